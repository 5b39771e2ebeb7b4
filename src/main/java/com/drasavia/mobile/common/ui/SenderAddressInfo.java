/*
 * Lists the user's saved sender addresses and hands the chosen one back to the calling screen.
 * initData posts request code 23 with no parameters. The shared mRespHandler parses the body into
 * a list of SenderInfo, stores it in list and builds a SenderAddressAdapter over it, or shows a
 * toast when the body is missing or the server reports an error. Tapping a row returns that
 * SenderInfo as result 10014 and closes the screen. The right header button opens
 * AddExpressInfoActivity for a result, and onActivityResult reloads the list when a screen answers
 * with 10014.
 */
package com.drasavia.mobile.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.utils.Messager;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.SenderAddressAdapter;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.SenderInfo;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.express.ui.addr.AddExpressInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SenderAddressInfo extends BaseActivity implements View.OnClickListener {

    private SenderAddressAdapter adapter;
    /**
     * Filled by a successful response; rows only exist once an adapter is built from it, so a row
     * click always finds it set.
     */
    private ArrayList<SenderInfo> list;
    private ListView listview;
    /**
     * Keeps its default of false, which makes onActivityResult re-request the list.
     */
    private boolean isfrist;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_sender_address);
        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.send_site_addrs_list);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);

        // The right header slot shows a yellow text label instead of an icon.
        HeaderHelper.setTitle(this, R.id.header_right_iv, R.string.add_senderinfo);
        HeaderHelper.setClickListener(this, R.id.header_right_iv, this);
        HeaderHelper.setTitleColor(mContext, R.id.header_right_iv, getResources().getColor(R.color.yellow));

        listview = (ListView) findViewById(R.id.listview);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A plain ListView has no header rows, so the position indexes list directly.
                SenderInfo senderInfo = list.get(position);
                Intent intent = new Intent();
                intent.putExtra("senderInfo", senderInfo);
                // The caller receives result code 10014, with the record under the key senderInfo.
                setResult(10014, intent);
                finish();
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        serachsenderinfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_iv:
                finish();
                break;
            case R.id.header_right_iv:
                Intent intent = new Intent(this, AddExpressInfoActivity.class);
                startActivityForResult(intent, 10013);
                break;

            default:
                break;
        }
    }

    /**
     * One handler object serves every request from this screen, and its callbacks branch on
     * request code 23.
     */
    private CommonHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(this) {


        @Override
        public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable,
                int action) {
        }
        @Override
        public void requestSucc(int requestCode, String responseString, int action) {
            Gson g = new Gson();
            HttpResult<ArrayList<SenderInfo>> senderResult = null;
            switch (requestCode) {
                case 23:
                    // The TypeToken subclass keeps the full generic type, so Gson builds
                    // SenderInfo objects rather than untyped maps.
                    senderResult = g.fromJson(responseString, new TypeToken<HttpResult<ArrayList<SenderInfo>>>() {
                    }.getType());
                    // A missing body is reported with the same toast as a server error.
                    if (senderResult != null && senderResult.getBody() != null) {
                        list = senderResult.getBody();
                        // Each successful load replaces any earlier adapter with a new one over
                        // the new list.
                        adapter = new SenderAddressAdapter((Activity) mContext, SenderAddressInfo.this, list);
                        listview.setAdapter(adapter);
                    } else {
                        Messager.showToast(mContext, getResources().getString(R.string.not_pickup_address),Toast.LENGTH_SHORT);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void requestError(int requestCode, String msg, int errorCode, int action) {
            switch (requestCode) {
                case 23:
                    Messager.showToast(mContext, getResources().getString(R.string.not_pickup_address),Toast.LENGTH_SHORT);
                    break;
                default:
                    break;
            }
        }
    };

    private void serachsenderinfo() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Request code 23 is the value the handler's switch matches.
        HttpHelper1.sendPostRequest(mContext, 23, "http://gateway.service.example/cabzoo/app/sending/addr_info",
                params, mRespHandler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode rather than requestCode, so any screen started from here that
        // finishes with 10014 triggers the reload.
        switch (resultCode) {
            case 10014:
                if (!isfrist) {
                    serachsenderinfo();
                } else {
                    adapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
