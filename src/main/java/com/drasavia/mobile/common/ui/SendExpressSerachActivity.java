/*
 * Shows a paged list of send-reservation records fetched by POST, 10 per page, in an XListView
 * that only supports pull-to-load-more. initUI builds the header, the list and an empty
 * SenderAdapter, then initData requests page 1. onLoadMore and reRequest ask the adapter which
 * page comes next. Each request passes its page number to the response handler as the action. The
 * handler parses the JSON into HttpResult<Send>, hands the list, action and server count to the
 * adapter, and switches RequestLoader1 between loading, empty, error and content views by how many
 * rows the adapter now holds. Tapping a row opens the details screen with that row's Sendinfo.
 */
package com.drasavia.mobile.common.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.SenderAdapter;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.entity.Send;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.express.ui.send.SendExpressSerachDetailsActivity;
import com.drasavia.mobile.view.XListView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SendExpressSerachActivity extends BaseActivity implements XListView.IXListViewListener,
        View.OnClickListener, RequestLoader1.JLBRequestListener, Handler.Callback {
    /**
     * Request code given to HttpHelper1 and echoed back to every handler callback; each callback
     * acts only when it matches.
     */
    private static final int REQUEST_SEND_LIST_INFO = 1;
    private LinearLayout ll_info;
    private SenderAdapter sendAdapter;
    /**
     * Created during field initialisation on the main thread, so posted Runnables run there; its
     * callback returns false for every message, so it is used only to post work.
     */
    private Handler handler = new Handler(this);
    private XListView mListView;

    private RequestLoader1 mRequestLoader;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_express_serach);
        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.sendrserach);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
        this.ll_info = ((LinearLayout) findViewById(R.id.no_infos));
        this.mListView = ((XListView) findViewById(R.id.xListView));
        this.mListView.setPullLoadEnable(true);
        this.mListView.setPullRefreshEnable(false);
        this.mListView.setXListViewListener(this);

        // Starts with no data and Integer.MAX_VALUE as the count argument, the same fallback
        // requestSucc passes when a response has no body.
        sendAdapter = new SenderAdapter(null, this, Integer.MAX_VALUE);
        mListView.setAdapter(sendAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is shifted by one to index into the adapter, so list position
                // 1 maps to item 0; this relies on exactly one row ahead of the data.
                Send.Sendinfo sendinfo = (Send.Sendinfo) sendAdapter.getItem(position - 1);
                Intent intent = new Intent(SendExpressSerachActivity.this, SendExpressSerachDetailsActivity.class);
                // The whole record travels to the details screen under the key sendinfo.
                intent.putExtra("sendinfo", sendinfo);
                startActivity(intent);
            }
        });

        // RequestLoader1 swaps its loading, error and empty pages into ll_info, and takes this
        // activity as its JLBRequestListener, which supplies reRequest.
        mRequestLoader = new RequestLoader1(mContext, ll_info, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getSendInfoList(1);
    }

    /**
     * Sends page=start with psize=10. The same start becomes the handler's action, so a response
     * knows which page it answers; for example getSendInfoList(3) posts page=3 and updateList
     * later receives action 3.
     */
    private void getSendInfoList(int start) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("psize", "10");
        params.put("page", start + "");
        SendExpressListHttpResponseHandler1 mRespHandler = new SendExpressListHttpResponseHandler1(this, start);
        HttpHelper1.sendPostRequest(mContext, REQUEST_SEND_LIST_INFO,
                "http://gateway.service.example/cabzoo/app/sending2/reserve_list", params, mRespHandler);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_iv:
                this.finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        getSendInfoList(1);
    }

    @Override
    public void onLoadMore() {
        // A zero delay still defers the request until the current callback has returned on the
        // main thread, instead of running it inside the list's load-more dispatch.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The adapter chooses the next page from what it already holds; stopLoadAndRefresh
                // runs right after the request is sent, not when its response arrives.
                getSendInfoList(sendAdapter.getPageToLoad());
                stopLoadAndRefresh();
            }
        }, 0);
    }

    private void stopLoadAndRefresh() {
        this.mListView.stopRefresh();
        this.mListView.stopLoadMore();
        // Date.toLocaleString formats with the device's default locale.
        this.mListView.setRefreshTime(new Date().toLocaleString());
    }

    @Override
    public void reRequest() {
        // Retries the page the adapter would load next, or page 1 when there is no adapter.
        getSendInfoList(sendAdapter == null ? 1 : sendAdapter.getPageToLoad());
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * The action given to super is the requested page number, and it comes back as the action
     * argument of each callback.
     */
    private class SendExpressListHttpResponseHandler1 extends SimpleHttpResponseHandler1 {

        public SendExpressListHttpResponseHandler1(Context context, int action) {
            super(context, action);
        }

        @Override
        public void requestStart(int requestCode, int action) {
            switch (requestCode) {
                case REQUEST_SEND_LIST_INFO:
                    // The full-screen loading page appears only while nothing is shown, so loading
                    // later pages keeps the existing rows visible.
                    if (sendAdapter == null || sendAdapter.getCount() <= 0) {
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
            HttpResult<Send> sendResult = null;
            switch (requestCode) {
                case REQUEST_SEND_LIST_INFO:
                    // The anonymous TypeToken subclass keeps the generic type HttpResult<Send> at
                    // runtime; a plain class literal would lose the Send parameter.
                    sendResult = g.fromJson(responseString, new TypeToken<HttpResult<Send>>() {
                    }.getType());
                    if (sendResult != null) {
                        Send send = sendResult.getBody();
                        // A missing body gives a null list, and Integer.MAX_VALUE is passed on as
                        // the count.
                        List<Send.Sendinfo> sends = send == null ? null : send.getList();
                        if (sendAdapter == null) {
                            sendAdapter = new SenderAdapter(sends, mContext, send == null ? Integer.MAX_VALUE : send
                                    .getCount());
                            mListView.setAdapter(sendAdapter);
                        } else {
                            // The adapter receives the page number as action, together with the
                            // list and the server's count.
                            sendAdapter.updateList(sends, action, send == null ? Integer.MAX_VALUE : send.getCount());
                        }

                        // Emptiness is judged on the adapter's total after the update, not on this
                        // response alone, so an empty later page still leaves earlier rows on
                        // screen.
                        if (sendAdapter.getCount() <= 0) {
                            LayoutInflater inflater = LayoutInflater.from(SendExpressSerachActivity.this);
                            View dataEmptyView = inflater.inflate(R.layout.a_express_no_orders, ll_info, false);
                            mRequestLoader.showCustomPromptPage(dataEmptyView);
                        } else {
                            mRequestLoader.showLoadingSuccPage();
                            // Compares the total row count with the page size: 7 rows turns
                            // load-more off, while 23 rows keeps it on even if the last page held
                            // only 3.
                            if (sendAdapter.getCount() < 10) {
                                mListView.setPullLoadEnable(false);
                            } else {
                                mListView.setPullLoadEnable(true);
                            }
                            Logger.e(TAG, "size = " + (sends == null ? "0" : sends.size()));
                        }

                    } else {
                        // With no parsed result, rows already loaded stay visible; otherwise the
                        // empty page is shown.
                        if (sendAdapter != null && sendAdapter.getCount() > 0) {
                            mRequestLoader.showLoadingSuccPage();
                        } else {
                            LayoutInflater inflater = LayoutInflater.from(SendExpressSerachActivity.this);
                            View dataEmptyView = inflater.inflate(R.layout.a_express_no_orders, ll_info, false);
                            mRequestLoader.showCustomPromptPage(dataEmptyView);
                        }

                    }

                    break;
                default:
                    break;
            }
        }

        @Override
        public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable,
                int action) {
            switch (requestCode) {
                case REQUEST_SEND_LIST_INFO:
                    // Failures replace the screen only when there is nothing to show; with rows
                    // loaded they leave the list as it is.
                    if (sendAdapter == null || sendAdapter.getCount() <= 0) {
                        mRequestLoader.showLoadingException(exceptionCode);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void requestError(int requestCode, String msg, int errorCode, int action) {
            switch (requestCode) {
                case REQUEST_SEND_LIST_INFO:
                    // Server errors follow the same rule as exceptions, passing the server's error
                    // code to the error page.
                    if (sendAdapter == null || sendAdapter.getCount() <= 0) {
                        mRequestLoader.showLoadingException(errorCode);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
