/*
 * Shows system notices in a list, fetched ten at a time by a POST to a notice-list endpoint.
 * initUI sets up the header back button, an XListView with only load-more enabled, and a
 * RequestLoader1 that switches the request content area between loading, content, empty and error
 * pages. initData asks for page 1. Each request creates a MsgHttpResponseHandler1 that carries the
 * page number as its action, and its callbacks act only on request code 18. Load-more and
 * reRequest take the next page number from the adapter's getPageToLoad, and onDestroy cancels
 * requests registered under the context.
 */
package com.drasavia.mobile.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.SystemMsgAdapter;
import com.drasavia.mobile.common.config.Constans;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.entity.SystemMsg;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.view.XListView;

import java.util.Date;
import java.util.HashMap;

/**
 * 系统消息界面
 */
public class SystemMsgActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener,
        Handler.Callback, RequestLoader1.JLBRequestListener {

    /** 用于实现上拉下拉刷新功能 */
    private XListView mListView;
    /** 消息Adapter */
    private SystemMsgAdapter msgAdapter;
    /**
     * The Handler uses this activity as its Callback, whose handleMessage returns false; in this
     * class it only posts the delayed load-more Runnable.
     */
    private Handler handler = new Handler(this);
    private RequestLoader1 mRequestLoader;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_system_msg);
        HeaderHelper.setTitle(SystemMsgActivity.this, R.id.header_middle_title, R.string.msg);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
        mListView = (XListView) findViewById(R.id.xListView);
        // Pull-down refresh is off and pull-up load-more is on, so onLoadMore is the gesture that
        // fetches further pages; requestSucc later switches load-more off or on depending on how
        // many items the adapter holds.
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        msgAdapter = new SystemMsgAdapter(null, this, Integer.MAX_VALUE);
        mListView.setAdapter(msgAdapter);
        // The activity is the loader's JLBRequestListener, so the loader's retry comes back
        // through reRequest.
        mRequestLoader = new RequestLoader1(mContext, findViewById(R.id.requestcontent), this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getNoticeInfos(1);
    }

    /**
     * 调用网络接口获取消息列表
     * 
     * @param start 请求的页码
     */
    public void getNoticeInfos(int start) {
        // The page number becomes the handler's action; every callback receives it back, and
        // requestSucc passes it to updateList so the adapter knows which page the result belongs
        // to.
        MsgHttpResponseHandler1 mRespHandler = new MsgHttpResponseHandler1(this, start);
        HashMap<String, String> params = new HashMap<String, String>();
        // A page size of 10 matches the threshold of 10 in requestSucc; the page number is sent as
        // a string, so 3 becomes "3".
        params.put("psize", "10");
        params.put("page", start + "");
        params.put("pkg_name", Constans.APP_PKG);
        params.put("version_id", Constans.VERSION_ID);
        params.put("channel_id", Constans.CHANNEL_ID);
        params.put("device", Constans.DEVICE);
        params.put("type", "1");
        // Request code 18 is the value each callback in MsgHttpResponseHandler1 switches on; any
        // other code is ignored.
        HttpHelper1.sendPostRequest(mContext, 18, "https://gateway.shopapp.example/gaea/sapp/notice_list", params, mRespHandler);
    }

    /** 用于获取消息信息的回调对象 */
    private class MsgHttpResponseHandler1 extends SimpleHttpResponseHandler1 {

        public MsgHttpResponseHandler1(Context context, int action) {
            super(context, action);
        }

        @Override
        public void requestStart(int requestCode, int action) {
            super.requestStart(requestCode, action);
            switch (requestCode) {
            case 18:
                // The full-screen loading page is shown only while the adapter holds nothing, so
                // fetching a later page keeps the current items visible.
                if (msgAdapter == null || msgAdapter.getCount() <= 0) {
                    mRequestLoader.showLoadingPage();
                }
                break;

            default:
                break;
            }
        }

        @Override
        public void requestSucc(int requestCode, String responseString, int action) {
            Gson g = new Gson();
            switch (requestCode) {
            case 18:
                try {
                    // The anonymous TypeToken subclass keeps the generic type
                    // HttpResult<SystemMsg> at runtime, so Gson builds a SystemMsg body instead of
                    // a generic map.
                    HttpResult<SystemMsg> notice = g.fromJson(responseString, new TypeToken<HttpResult<SystemMsg>>() {
                    }.getType());

                    if (notice != null && notice.getBody() != null) {
                        SystemMsg systemMsg = notice.getBody();
                        if (systemMsg != null) {
                            msgAdapter.updateList(systemMsg.list, action, systemMsg.count);
                        }
                        // The test uses the adapter's total count after the update, not the size
                        // of the page just received; for example, a first page of 7 items turns
                        // load-more off, while 10 leaves it on.
                        if (msgAdapter.getCount() < 10) {
                            mListView.setPullLoadEnable(false);
                        } else {
                            mListView.setPullLoadEnable(true);
                        }
                        if (msgAdapter != null && msgAdapter.getCount() > 0) {
                            mRequestLoader.showLoadingSuccPage();
                        } else {
                            mRequestLoader.showCommonPromptPage(R.string.list_is_empty);
                        }
                    } else {
                        // A response without a body gives both a toast and the noMoreMsg prompt
                        // page, which replaces the list area even if earlier pages were loaded.
                        Toast.makeText(mContext, R.string.noMoreMsg, Toast.LENGTH_SHORT).show();
                        mRequestLoader.showCommonPromptPage(R.string.noMoreMsg);
                    }

                } catch (Exception e) {
                    // Parse or update failures are only printed; no loader page is changed, so a
                    // loading page shown by requestStart stays visible.
                    e.printStackTrace();
                }
                break;

            default:
                break;
            }
        }

        @Override
        public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {
            switch (requestCode) {
            case 18:
                // The exception code is handed to the loader, which chooses the exception page to
                // show.
                mRequestLoader.showLoadingException(exceptionCode);
                break;

            default:
                break;
            }
        }

        @Override
        public void requestError(int requestCode, String msg, int errorCode, int action) {
            switch (requestCode) {
            case 18:
                Toast.makeText(mContext, R.string.noMoreMsg, Toast.LENGTH_SHORT).show();
                mRequestLoader.showServerErrorPage(msg);
                break;

            default:
                break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.header_left_iv:
            SystemMsgActivity.this.finish();
            break;
        }
    }

    @Override
    public void onRefresh() {
        // 刷新消息
        getNoticeInfos(1);
    }

    @Override
    public void onLoadMore() {
        // After 2000 ms the next page is requested, and stopLoadAndRefresh runs as soon as
        // sendPostRequest returns, not when the response arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 加载更多
                getNoticeInfos(msgAdapter.getPageToLoad());
                stopLoadAndRefresh();
            }
        }, 2000);
    }

    private void stopLoadAndRefresh() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        // The refresh label is stamped with the current time, formatted for the device locale.
        mListView.setRefreshTime(new Date().toLocaleString());
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void reRequest() {
        // A retry asks for the adapter's next page, or page 1 if there is no adapter.
        getNoticeInfos(msgAdapter == null ? 1 : msgAdapter.getPageToLoad());
    }

    @Override
    protected void onDestroy() {
        // Requests registered under mContext are cancelled before the base teardown runs.
        HttpHelper1.cancel(mContext);
        super.onDestroy();
    }

}
