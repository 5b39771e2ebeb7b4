/*
 * Lets the user pick a city from a list fetched from the server and stores the choice in
 * preferences. initUI wires the header, starts a POST with request code 20 through selectcityinfo,
 * and shows the stored city name. The response handler parses the JSON into an HttpResult holding
 * a CityInfo list and installs it in the list view when the result is usable. Tapping a row writes
 * the city code and name under the keys CallExpressActivity reads, sets result 102 and finishes.
 */
package com.drasavia.mobile.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.CityInfoAdapteer;
import com.drasavia.mobile.common.entity.CityInfo;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ChangeCityActivity extends BaseActivity implements View.OnClickListener {
  private ListView mListView;
  private TextView tv_city;
  /**
   * Backs the adapter; item clicks index into this list, so it is replaced together with the
   * adapter.
   */
  private ArrayList<CityInfo> mCity;
  private CityInfoAdapteer mCityadapter;


  /**
   * Request code 20 in the switch cases matches the code sent by selectcityinfo; other codes are
   * ignored.
   */
  private SimpleHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(this) {

    @Override
    public void requestSucc(int requestCode, String responseString, int action) {
      Gson g = new Gson();
      switch (requestCode) {
        case 20: {

          HttpResult<ArrayList<CityInfo>> cityInfoResult =
              g.fromJson(responseString, new TypeToken<HttpResult<ArrayList<CityInfo>>>() {
              }.getType());
          if (cityInfoResult != null) {

            // The list is replaced only when the server code is 0 and the body holds at least one
            // city; otherwise the view keeps whatever it showed before, which is nothing on the
            // first load.
            if (cityInfoResult.getCode() == 0 && cityInfoResult.getBody() != null && cityInfoResult.getBody().size() > 0) {
              mCity = cityInfoResult.getBody();
              mCityadapter = new CityInfoAdapteer(mContext, mCity);
              mListView.setAdapter(mCityadapter);
            }
          }

        }
        break;
      }
    }

    @Override
    public void requestError(int requestCode, String responseString, int errorCode, int action) {
      Gson g = new Gson();
      switch (requestCode) {
        case 20: {
          HttpResult<ArrayList<CityInfo>> cityInfoResult =
              g.fromJson(responseString, new TypeToken<HttpResult<ArrayList<CityInfo>>>() {
              }.getType());
          if (cityInfoResult != null) {
            if (cityInfoResult.getCode() == 0 && cityInfoResult.getBody() != null && cityInfoResult.getBody().size() > 0) {
              mCity = cityInfoResult.getBody();
              mCityadapter = new CityInfoAdapteer(mContext, mCity);
              mListView.setAdapter(mCityadapter);
            }
          }
        }
        break;
      }
    }

    @Override
    public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable,
        int action) {

    }
  };

  @Override
  public void initUI(Bundle savedInstanceState) {
    setContentView(R.layout.act_change_city);
    HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.chooseCity);
    HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
    HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
    mListView = (ListView) findViewById(R.id.listview_findjlb);
    tv_city = (TextView) findViewById(R.id.localCity);
    selectcityinfo();
    // The two-argument read is used here, and the label is only set when it returns a non-null
    // name.
    String city_name = PreferenceHelper.readString(mContext, "key_city_name");
    if (city_name != null) {
      tv_city.setText(city_name);
    }
    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mCity directly, the same list that was given to the adapter.
        CityInfo cityInfo = mCity.get(position);
        String cityName = cityInfo.getCity_name();
        String cityCode = cityInfo.getCity_code();
        PreferenceHelper.write(mContext, "key_city_code", cityCode);
        PreferenceHelper.write(mContext, "key_city_name", cityName);
        tv_city.setText(cityName);
        // Result 102 is the code CallExpressActivity watches for to reload the city name from
        // preferences.
        setResult(102);
        finish();
      }
    });
  }

  @Override
  public void initData(Bundle savedInstanceState) {

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.header_left_iv:
        // Back also returns 102, so the caller re-reads the stored name even when nothing was
        // picked.
        setResult(102);
        finish();
        break;

      default:
        break;
    }
  }

  private void selectcityinfo() {
    // The city list request sends no parameters.
    HashMap<String, String> params = new HashMap<String, String>();
    HttpHelper1.sendPostRequest(mContext, 20,
        "http://gateway.api.example/uc/scab/city/list", params, mRespHandler);
  }

}
