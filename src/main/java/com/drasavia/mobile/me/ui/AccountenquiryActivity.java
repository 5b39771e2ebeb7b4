/*
 * Shows the user's phone number, account balance and a pull-to-refresh list of account order
 * records, fetched ten per page. initData requests page 1, and every response goes through
 * handler1, which updates the balance, appends or replaces the records and advances mStart, the
 * next page to ask for. Pull-to-refresh and reRequest reset mStart to 1 and set isRefresh, which
 * tells the handler to clear the list and build a new adapter. Load-more leaves isRefresh false,
 * so the handler appends and notifies the existing adapter.
 */
package com.drasavia.mobile.me.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.Messager;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.Account;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.OrderDetail;
import com.drasavia.mobile.common.entity.OrderInfo;
import com.drasavia.mobile.common.entity.Receiver;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UnitUtil;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.me.adapter.AccountAdapter;
import com.drasavia.mobile.me.entity.UserInfo;
import com.drasavia.mobile.view.XListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 账户查询
 */
public class AccountenquiryActivity extends BaseActivity implements XListView.IXListViewListener, View.OnClickListener, RequestLoader1.JLBRequestListener {

    private XListView xListView;

    private TextView tvPhoneNum, tvAccountCoin, tv_ymbol;

    private AccountAdapter accountAdapter;

    private RequestLoader1 mRequestLoader1;

    /**
     * Next page to request; it starts at 1 and is raised by one after each successfully parsed
     * order-list response.
     */
    private int mStart = 1;

    private static final int REQUEST_ORDERINFO = 1;

    private List<OrderDetail> orderDetails;

    private LinearLayout requestcontent;

    /**
     * Total record count reported by the server; onLoadMore compares it with the pages already
     * fetched.
     */
    private int count;

    private Handler handler = new Handler();

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_accounten_quiry);

        tvPhoneNum = (TextView) findViewById(R.id.tv_account_number);
        tv_ymbol = (TextView) findViewById(R.id.tv_ymbol);
        tvAccountCoin = (TextView) findViewById(R.id.tv_account_coin);

        HeaderHelper.setTitle(AccountenquiryActivity.this, R.id.header_middle_title, R.string.frag_personal_query);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);

        xListView = (XListView) findViewById(R.id.accountInfos);
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(true);
        xListView.setXListViewListener(this);
        requestcontent = (LinearLayout) findViewById(R.id.requestcontent);

        // The loader switches requestcontent between loading, prompt, error and content pages;
        // reRequest is this activity's side of the listener interface passed to it.
        mRequestLoader1 = new RequestLoader1(mContext, requestcontent, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserInfo info = UserUtils.getUserInfo();
        if (info != null) {
            tvPhoneNum.setText(info.getPhone());
        }
        getAccountInfo(mStart);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.lb_data_empty:
        case R.id.tv_data_empty:
            // Shows the loading page first, then asks for page 1 again, leaving mStart and
            // isRefresh as they are.
            mRequestLoader1.showLoadingPage();
            getAccountInfo(1);
            break;
        case R.id.header_left_iv:
            finish();
            break;
        }
    }

    @Override
    public void onRefresh() {
        mStart = 1;
        isRefresh = true;
        getAccountInfo(mStart);
        // onLoad runs right after the request is sent, not from the response handler, so the
        // refresh indicator is stopped here.
        onLoad();
    }

    private void getAccountInfo(int start) {
        HashMap<String, String> params = new HashMap<String, String>();
        // This page size of 10 must match the multiplier in onLoadMore, or its more-pages check
        // gets out of step with what was fetched.
        params.put("psize", "10");
        params.put("page", "" + start);
        String url = "https://gateway.shop.example/acc/app/account/order/list";
        HttpHelper1.sendPostRequest(mContext, REQUEST_ORDERINFO, url, params, handler1);
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // The check runs after a 2000 ms delay posted on the activity's Handler.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Log.e(TAG, "" + mStart);
                // mStart - 1 pages have been fetched so far. Example: after pages 1 and 2, mStart
                // is 3 and 20 < count decides; with count 25 page 3 is requested, with count 20
                // loading stops and the no-more toast shows.
                if ((mStart - 1) * 10 < count) {

                    getAccountInfo(mStart);
                }else {
                    xListView.stopLoadMore();
                Messager.showToast(mContext, getResources().getString(R.string.noMoreMsg), 1);
                }

            }
        }, 2000);
    }

    private void onLoad() {
        xListView.stopRefresh();
        xListView.stopLoadMore();
        xListView.setRefreshTime(new Date().toLocaleString());
    }

    CommonHttpResponseHandler1 handler1 = new SimpleHttpResponseHandler1(this) {

        @Override
        public void requestStart(int requestCode, int action) {
            super.requestStart(requestCode, action);
            Logger.d(TAG, "SimpleJLBResponse.requestStart run...");
            // Shows the full loading page only while the list is empty, so rows already shown stay
            // visible during paging.
            if (accountAdapter == null || accountAdapter.getCount() <= 0) mRequestLoader1.showLoadingPage();
        }

        @Override
        public void requestFinish(int requestCode, int action) {

        }

        @Override
        public void requestSucc(int requestCode, String responseString, int action) {
            Logger.d(TAG, "SimpleJLBResponse.requestSucc run...");
            Gson g = new Gson();
            switch (requestCode) {
            case REQUEST_ORDERINFO:
                // The body is parsed as a Receiver that holds both the account and one page of
                // order records.
                HttpResult<Receiver> receiverResult = g.fromJson(responseString, new TypeToken<HttpResult<Receiver>>() {
                }.getType());

                Receiver receiver = receiverResult.getBody();
                if (receiver != null) {
                    Account account = receiver.account;
                    if (account != null) {
                        // The currency sign is set only once a balance arrives; the screen shows
                        // UnitUtil's conversion, while UserUtils stores the raw balance.
                        tv_ymbol.setText("￥");
                        tvAccountCoin.setText(UnitUtil.convertCent2Dollar(account.getBalance()));
                        UserUtils.setBalance(account.getBalance());
                    }

                    OrderInfo orderInfo = receiver.order_info;

                    // Created lazily and shared with every adapter, so clearing it on refresh also
                    // empties what the adapter shows.
                    if (orderDetails == null) orderDetails = new ArrayList<OrderDetail>();
                    if (orderInfo != null && orderInfo.getList() != null && orderInfo.getList().size() > 0) {
                        // The list is cleared only when a non-empty page arrives on refresh, so a
                        // refresh that returns no records keeps the old rows.
                        if (isRefresh) {
                            orderDetails.clear();
                        }
                        orderDetails.addAll(orderInfo.getList());
                        count = orderInfo.getCount();

                        // Example: 10 loaded of a count of 25 enables pull-to-load; 25 of 25
                        // disables it.
                        if (orderDetails.size() < count) {
                            xListView.setPullLoadEnable(true);
                        } else {
                            xListView.setPullLoadEnable(false);
                        }

                        // A refresh or first load binds a new adapter to the same list; a
                        // load-more only notifies the existing one.
                        if (accountAdapter != null && !isRefresh) {
                            accountAdapter.notifyDataSetChanged();
                        } else {
                            accountAdapter = new AccountAdapter(mContext, orderDetails);
                            xListView.setAdapter(accountAdapter);
                        }

                        mRequestLoader1.showLoadingSuccPage();
                    } else {
                        // An empty page shows the recharge-history prompt page in place of the
                        // list.
                        mRequestLoader1.showCommonPromptPage(R.string.common_recharge_history);
                    }
                }

                // Advances even when the body or its list is empty, as long as parsing succeeded.
                mStart++;
                break;
            }
        }

        @Override
        public void requestError(int requestCode, String responseString, int failResponseCode, int action) {
            Logger.d(TAG, "AccountenquiryActivity.requestError:: run...");
            // Both failure paths show an error page through the loader and leave mStart unchanged,
            // so a retry asks for the same page.
            mRequestLoader1.showServerErrorPage(R.string.server_is_busy_for_exception);
        }

        @Override
        public void requestException(int requestCode, int exceptionCode, String responseString, Throwable throwable, int action) {
            Logger.d(TAG, "AccountenquiryActivity.requestException:: run...");
            mRequestLoader1.showLoadingException(exceptionCode);
        }
    };
    /**
     * Shared by onRefresh, onLoadMore, reRequest and the response handler; the handler reads it
     * when the response arrives, so it holds whatever the last of those calls set.
     */
    boolean isRefresh = false;

    @Override
    public void reRequest() {
        // Same reset as onRefresh, but without calling onLoad.
        mStart = 1;
        isRefresh = true;
        getAccountInfo(mStart);
    }

    @Override
    protected void onDestroy() {
        // Cancels requests sent with this activity's context before the activity is torn down.
        HttpHelper1.cancel(mContext);
        super.onDestroy();
    }

}
