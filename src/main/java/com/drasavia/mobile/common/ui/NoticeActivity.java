/*
 * Shows the notice list for the signed-in user's garden and opens a notice's page when it is
 * tapped. initData posts the app's package, version, channel and device identifiers plus the
 * garden ID with request code 29. The success callback stores the returned list in the list field
 * and binds it to the ListView through NocticeAdapter. Item clicks read from that same field, so
 * positions match the adapter. A missing body, an empty list or an error each show the no_noctice
 * toast.
 */
package com.drasavia.mobile.common.ui;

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
import com.drasavia.mobile.common.adapter.NocticeAdapter;
import com.drasavia.mobile.common.config.Constans;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.Notice;
import com.drasavia.mobile.common.entity.NoticeInfo;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.me.entity.UserInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 通知中心
 */
public class NoticeActivity extends BaseActivity implements View.OnClickListener {
    private ListView mListView;
    /**
     * Set only from a successful response and null until then; the item listener indexes it by the
     * clicked position.
     */
    private List<NoticeInfo> list;
    private NocticeAdapter adapter;

    private CommonHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(
            this) {
        @Override
        public void requestSucc(int requestCode, String responseString,
                int action) {
            Gson gson = new Gson();
            switch (requestCode) {
            case 29:
                HttpResult<Notice> notice = gson.fromJson(responseString,
                        new TypeToken<HttpResult<Notice>>() {
                        }.getType());
                // A null body and an empty list are treated alike: a toast is shown, and any
                // adapter already set stays in place.
                if (notice != null && notice.getBody() != null) {
                    Notice n = notice.getBody();
                    list = n.getList();
                    if (list != null && list.size() > 0) {
                        adapter = new NocticeAdapter(mContext, list);
                        mListView.setAdapter(adapter);
                    } else {
                        Messager.showToast(mContext, R.string.no_noctice,
                                Toast.LENGTH_SHORT);
                    }
                } else {
                    Messager.showToast(mContext, R.string.no_noctice,
                            Toast.LENGTH_SHORT);
                }

                break;

            }
        }

        @Override
        public void requestException(int requestCode, int exceptionCode,
                String responseStr, Throwable throwable, int action) {
        }

        @Override
        public void requestError(int requestCode, String msg, int errorCode,
                int action) {
            switch (requestCode) {
            case 29:
                // Any error for this request is shown as "no notices", never as the server's
                // message.
                Messager.showToast(mContext, R.string.no_noctice,
                        Toast.LENGTH_SHORT);
                break;
            }
        }
    };

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_noctice);
        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.noctice);//通知中心
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
        mListView = (ListView) findViewById(R.id.listview);
        // The clicked NoticeInfo is passed whole under "noticeinfo", which NoticeDetailsActivity
        // reads back with getSerializableExtra.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                Intent intent = new Intent(NoticeActivity.this,
                        NoticeDetailsActivity.class);
                NoticeInfo noticeInfo = list.get(position);
                intent.putExtra("noticeinfo", noticeInfo);
                startActivity(intent);

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        nocticeinfo();
    }

    /**
     * 方法描述：网络请求，获取当前花园的通知列表
     */
    private void nocticeinfo() {
        // Without a signed-in user or a garden, no request is sent and the list stays empty
        // without any toast.
        UserInfo userInfo = UserUtils.getUserInfo();
        if (userInfo != null&&userInfo.getGarden()!=null) {
            // The numeric ID is turned into text by concatenation because all request params are
            // strings.
            String gardenId = userInfo.getGarden().getId() + "";

            if (gardenId != null) {
                HashMap<String, String> params = new HashMap<String, String>();

                params.put("pkg_name", Constans.APP_PKG);// App的包名
                params.put("version_id", Constans.VERSION_ID);// 版本号
                params.put("channel_id", Constans.CHANNEL_ID);// 安卓标识
                params.put("device", Constans.DEVICE);// 设备号
                params.put("garden_id", gardenId);//花园ID
                HttpHelper1.sendPostRequest(mContext,
                        29, "http://gateway.example/gaea/sapp/notice_list",
                        params, mRespHandler);
            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.header_left_iv:// 返回
            NoticeActivity.this.finish();

            break;
        }

    }
}
