/*
 * Lists the user's sender addresses and returns the tapped one to the calling screen. initData
 * posts request 23 with no parameters, and addressHandler handles the response. A row tap puts
 * that SenderInfo into the result with code 10014 and finishes. The header's right button opens
 * AddExpressInfoActivity in sender mode, and onActivityResult reloads the list after an address
 * was added or updated.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.express.ui.addr.AddExpressInfoActivity;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.module.common.adapter.SenderAddressAdapter;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.SenderInfo;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SenderAddressInfo extends BaseActivity implements View.OnClickListener {

  /**
   * Created at field setup with this activity, so it can answer request 23 as soon as initData
   * runs.
   */
  private CommonHttpResponseHandler1 addressHandler = new SenderAddressResponseHandler(
      SenderAddressInfo.this, this);

  ListView listView;
  SenderAddressAdapter adapter;
  /**
   * A row tap reads senderInfos.get(position), so this list must be non-null and in the adapter's
   * order by the time rows can be tapped.
   */
  ArrayList<SenderInfo> senderInfos;
  /**
   * Read in onActivityResult: while false, a 10014 result reloads the list instead of just
   * refreshing the adapter.
   */
  private boolean listLoaded;

  @Override
  public void initUI(Bundle savedInstanceState) {
    setContentView(R.layout.act_sender_address);
    HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.send_site_addrs_list);
    HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
    HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
    HeaderViews.setHeaderTextRes(this, R.id.header_right_iv, R.string.add_senderinfo);
    HeaderViews.setViewClickListener(this, R.id.header_right_iv, this);
    HeaderViews.setTextColor(this.mContext, R.id.header_right_iv, getResources().getColor(
        R.color.yellow));
    listView = (ListView) findViewById(R.id.listview);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SenderInfo senderInfo = senderInfos.get(position);
        Intent intent = new Intent();
        intent.putExtra("senderInfo", senderInfo);
        // The caller receives result code 10014 with the chosen address under the "senderInfo"
        // key.
        setResult(10014, intent);
        finish();
      }
    });
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    loadAddresses();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.header_left_iv:
        finish();
        break;
      case R.id.header_right_iv:
        // Opened for result with request code 10013 and the sender type, so that the add screen
        // treats the entry as a sender address.
        startActivityForResult(new Intent(this, AddExpressInfoActivity.class).putExtra(
            AddExpressInfoActivity.EXTRA_USER_TYPE, AddExpressInfoActivity.TYPE_SENDFROM), 10013);
        break;
    }
  }

  private void loadAddresses() {
    Map<String, String> params = new HashMap<String, String>();
    CommonHttpHelper.postWithHandler(mContext, 23,
        "http://api.app.example/cabzoo/app/sending/addr_info", params, addressHandler);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Switches on the result code, not the request code, so a 10014 result from any child screen
    // takes the first branch.
    switch (resultCode) {
      case 10014:
        if (!listLoaded) {
          loadAddresses();
        } else
          adapter.notifyDataSetChanged();
        break;
      case AddExpressInfoActivity.RESULT_ADDED:
      case AddExpressInfoActivity.RESULT_UPDATED:
        loadAddresses();
        break;
    }

    // The base handling runs after this activity has reacted to the result.
    super.onActivityResult(requestCode, resultCode, data);
  }
}
