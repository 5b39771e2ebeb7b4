/*
 * Lists couriers near the device's location, loading results from the server one page at a time.
 * initUI asks LocationUtil for a location, and the reply arrives through the handler as message 1.
 * handleMessage stores the coordinates and requests the first page. The response handler appends
 * each page to courierInfo, advances mStart and turns pull-to-load on or off from the total.
 * onLoadMore asks for the next page after a two-second delay while pages remain, and tapping a
 * courier opens a dialog that calls that courier's phone.
 */
package com.drasavia.mobile.common.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.app.BaseFragment;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.DeviceUtil;
import com.drasavia.lib.utils.LocationUtil;
import com.drasavia.lib.utils.Messager;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.CourierAdapter;
import com.drasavia.mobile.common.entity.Courier;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.SimpleLocationInfo;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.view.XListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 快递员
 * 
 */
public class CourierFragment extends BaseFragment implements XListView.IXListViewListener,
    AdapterView.OnItemClickListener, Handler.Callback {
  /**
   * Holds the couriers from every page loaded so far; it is created on the first successful
   * response.
   */
  private List<Bill.CourierInfo> courierInfo;
  private CourierAdapter courierAdapter;
  private XListView mListView;
  /**
   * The 1-based page number of the next request; it goes up by one after each successful page.
   */
  private int mStart = 1;
  private double latitude, longitude;
  /**
   * Sent as the "circle" parameter with every search request.
   */
  private static final int CIRCLE = 500;
  /**
   * The total number of results reported by the server, used to decide whether more pages exist.
   */
  private int count;
  /**
   * The number and dialog of the most recent click, read later by the dialog's button listeners.
   */
  private String phone;
  private Dialog dialog;
  private double wedth;
  /**
   * Routes location messages to handleMessage through the Handler.Callback this fragment
   * implements.
   */
  private Handler handler = new Handler(this);

  private SimpleHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(getActivity()) {

    @Override
    public void requestSucc(int requestCode, String responseString, int action) {
      Gson g = new Gson();
      switch (requestCode) {
        case 16: {
          HttpResult<Courier> courierResult =
              g.fromJson(responseString, new TypeToken<HttpResult<Courier>>() {}.getType());
          Courier courier = courierResult.getBody();
          List<Bill.CourierInfo> info = courier.getCourier_info();
          // data_total arrives as a string. A total below the page size of 10 fits on one page, so
          // pull-to-load is turned off; for example, a total of 25 turns it on.
          count = Integer.parseInt(courier.getData_total());
          if (count < 10) {
            mListView.setPullLoadEnable(false);
          } else {
            mListView.setPullLoadEnable(true);
          }
          if (courierInfo == null) {
            courierInfo = new ArrayList<Bill.CourierInfo>();
          }
          // Each page is appended, so the list grows across requests instead of being replaced.
          courierInfo.addAll(info);
          mStart++;
          Logger.e(CourierFragment.this.TAG, "size " + courierInfo.size());
          // The first page creates the adapter over courierInfo; later pages only notify the
          // existing adapter that the data changed.
          if (courierAdapter == null) {
            courierAdapter = new CourierAdapter(getActivity(), courierInfo);
            mListView.setAdapter(courierAdapter);
          } else {
            courierAdapter.notifyDataSetChanged();
          }
        }
        break;
      }
    }

    @Override
    public void requestError(int requestCode, String responseString, int errorCode, int action) {
      switch (requestCode) {
        case 16:
          // The toast appears only when nothing has been loaded yet; errors on later pages stay
          // silent.
          if (courierInfo == null || courierInfo.size() == 0) {
            Toast.makeText(mContext, R.string.noMoreMsg, Toast.LENGTH_SHORT).show();
          }
          break;
        default:
          break;
      }
    }

    @Override
    public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable,
        int action) {

    }
  };

  @Override
  public View initUI(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.act_courier_list, null);
    // The result comes back as message 1 on the handler, which triggers the first page request.
    LocationUtil.getLocation(mContext, handler, 1);
    mListView = (XListView) view.findViewById(R.id.lv_courier);
    // Pull-to-load stays off until the first response shows at least 10 results. Refresh is never
    // turned on.
    mListView.setPullLoadEnable(false);
    mListView.setPullRefreshEnable(false);
    mListView.setXListViewListener(this);
    mListView.setOnItemClickListener(this);
    return view;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
    // position counts the list header
    Bill.CourierInfo info = courierInfo.get(position - 1);
    phone = info.phone;
    // The dialog is shown before its window is resized, and its attributes are applied afterwards.
    dialog = new Dialog(getActivity(), R.style.dialog);
    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_confirm_open, null);
    dialog.setContentView(view);
    dialog.show();
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    int screenWidth = DeviceUtil.getScreenWidth(mContext);
    int screenHight = DeviceUtil.getScreenHight(mContext);
    // The dialog takes 68% of the screen width and a fifth of its height; on a 1080 by 1920 screen
    // that is 734 by 384 pixels.
    wedth = screenWidth * 0.68;
    params.width = (int) wedth;
    params.height = screenHight / 5;
    dialog.getWindow().setAttributes(params);
    TextView tvphone = (TextView) view.findViewById(R.id.tv_open_info);
    tvphone.setText(mContext.getResources().getString(R.string.call) + phone);
    Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
    Button btn_no = (Button) view.findViewById(R.id.btn_no);
    ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
    iv_delete.setVisibility(View.GONE);
    btn_yes.setText(mContext.getResources().getString(R.string.nowAction));
    btn_no.setText(mContext.getResources().getString(R.string.laterSay));
    btn_yes.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        // ACTION_CALL needs the call permission. When it is refused, the SecurityException falls
        // back to ACTION_DIAL, which only opens the dialer with the number filled in.
        try {
          startActivity(intent);
        } catch (SecurityException e) {
          startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
        dialog.dismiss();
      }
    });
    btn_no.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

   
  }

  /**
   * Builds one page request from the stored coordinates, the radius, the page number and a page
   * size of 10. Request code 16 matches the case in the response handler.
   */
  private void serachcourierinfo(int start) {
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("longitude", "" + longitude);
    params.put("latitude", "" + latitude);
    params.put("circle", "" + CIRCLE);
    params.put("page", "" + start);
    params.put("psize", "" + 10);
    HttpHelper1.sendPostRequest(mContext, 16, "http://gateway.api.example/cabzoo/app/courier/find",
        params, mRespHandler);
  }


  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        // An arg1 of -1 shows the GPS message, and a reply with no object is ignored.
        if (msg.arg1 == -1) {
          Toast.makeText(mContext, R.string.location_no_open_gps, Toast.LENGTH_LONG).show();
        } else if (msg.obj != null) {
          try {
            SimpleLocationInfo info = (SimpleLocationInfo) msg.obj;
            if (info != null) {
              latitude = info.getLatitude();
              longitude = info.getLongitude();
              // The first page is requested only once coordinates are known.
              serachcourierinfo(mStart);
            } else {
              Messager.showToast(mContext, R.string.location_no_open_net, Toast.LENGTH_LONG);
            }
          } catch (Exception e) {
            Messager.showToast(mContext, R.string.location_no_open_net, Toast.LENGTH_LONG);
            Logger.e(TAG, "error " + e.getLocalizedMessage());
            Logger.e(TAG, "error ", e);
          }
        }
        break;
      default:
        break;
    }
    // Returning false lets the Handler's own handleMessage run after this callback.
    return false;
  }

  @Override
  public void onRefresh() {

  }

  @Override
  public void onLoadMore() {
    // A location of exactly 0, 0 counts as not yet located, so load-more does nothing.
    if (latitude != 0 || longitude != 0) {
      handler.postDelayed(new Runnable() {

        @Override
        public void run() {
          Log.e(TAG, mStart + "");
          // More pages remain while the results already requested are fewer than count. For
          // example, mStart 3 gives 20 loaded; a count of 25 requests page 3, and a count of 20
          // shows the no-more toast.
          if ((mStart - 1) * 10 < count) {
            serachcourierinfo(mStart);
          } else {
            Toast.makeText(mContext, R.string.noMoreMsg, Toast.LENGTH_SHORT).show();
          }
          // This runs right after the request is sent, not when its response arrives.
          onLoad();

        }
      }, 2000);
    }
  }

  /**
   * Stops the list's refresh and load-more indicators and stamps the current time as the refresh
   * time.
   */
  private void onLoad() {
    mListView.stopRefresh();
    mListView.stopLoadMore();
    mListView.setRefreshTime(new Date().toLocaleString());
  }

}
