/*
 * Screen showing the account balance and a paged list of account records, ten per page. loadOrders
 * posts the page request with a response handler built for that page. handleReceiver turns a
 * Receiver into the balance text and appends or replaces list rows. page and refreshing are shared
 * between the pull-to-refresh, load-more and response paths.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.library.view.XListView;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.Account;
import com.drasavia.mobile.module.common.model.OrderDetail;
import com.drasavia.mobile.module.common.model.OrderInfo;
import com.drasavia.mobile.module.common.model.Receiver;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.MoneyUtils;
import com.drasavia.mobile.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class AccountenquiryActivity extends BaseActivity implements XListView.XListViewListener {

   
    private TextView balanceView;
    PullToRefreshListView listView;
    private List<OrderDetail> orderDetails;
    private AccountAdapter adapter;
    /**
     * Total record count reported by the server. onLoadMore compares it against the pages already
     * loaded.
     */
    private int totalCount;
    AloadingView loadingView;
    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page arrives.
     */
    int page = 1;
    /**
     * True after onRefresh, so the next result replaces the list. onLoadMore sets it back to false
     * so results are appended.
     */
    boolean refreshing = false;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_accounten_quiry);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.account_balance);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, new AccountenquiryBackListener(this));
        ((Button) findViewById(R.id.bt_toDoRecharge)).setOnClickListener(new RechargeClickListener(this));
        balanceView = (TextView) findViewById(R.id.tv_accountBalance);
        listView = (PullToRefreshListView) findViewById(R.id.accountInfos);
        listView.getRefreshableView().setHeaderDividersEnabled(false);
        listView.setOnRefreshListener(new AccountEnquiryPullListener(this));
        loadingView = (AloadingView) findViewById(R.id.loadingview);
        loadingView.setOnRetryClickListener(new AccountEnquiryClickListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadOrders(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        refreshing = true;
        loadOrders(page);
    }

    void loadOrders(final int pageNum) {
        // The page size of 10 here must match the factor of 10 used in handleReceiver and
        // onLoadMore.
        RequestBuilder.create(AccountenquiryActivity.this).setUrl("https://api.shop.example/acc/app/account/order/list").addParam("psize", "10")
                .addParam("page", "" + pageNum)
                .setHandler(new AccountEnquiryResponseHandler(this, Receiver.class,pageNum)).execute();
    }
    
    void handleReceiver(Receiver receiver) {
    	// A null receiver shows the empty state and skips onRefreshComplete.
    	if(receiver == null)
    	{
    	    loadingView.showEmpty();
    	    return;
    	}
        Account account = receiver.account;
        if (account != null) {
            balanceView.setText(getString(R.string.money_chinese_hodler, MoneyUtils.normalizeAmount(account.getBalance())));
            // The balance is both displayed and stored in UserManager.
            UserManager.setBalance(account.getBalance());
        }
        OrderInfo orderInfo = receiver.order_info;
        // The list is created once and kept across pages. The adapter holds this same instance, so
        // addAll shows up in the rows.
        if (orderDetails == null) {
            orderDetails = new ArrayList<OrderDetail>();
        }
        if (orderInfo != null && orderInfo.getList() != null && orderInfo.getList().size() > 0) {
            if (refreshing) {
                orderDetails.clear();
            }
            orderDetails.addAll(orderInfo.getList());

            totalCount = orderInfo.getCount();
            // On the first load or after a refresh, a new adapter is built and set. When
            // appending, the existing adapter is only notified.
            if (adapter != null && !refreshing) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new AccountAdapter(mContext, orderDetails);
                listView.setAdapter(adapter);
            }
            // Fewer rows than page*10 means the last page has arrived; a short first page disables
            // pulling altogether. For example, on page 1 with 10 rows, 10 is not less than 10, so
            // pull-from-end is enabled. On page 2 with 15 rows, 15 < 20, so the mode is left
            // unchanged.
            if (adapter.getCount() < page * 10) {
                if (page == 1) {
                    listView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            } else {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

            }
            loadingView.showContent();
           page++;
        } else {
            // An empty result shows the empty view on page 1, and a toast on later pages.
            if (page == 1) {
                loadingView.showEmpty();
            }else
            {
                toast("没有更多数据");
            }

        }
        listView.onRefreshComplete();
   
    }
    @Override
    public void onLoadMore() {
        refreshing = false;
        Logger.info(TAG, page+"");
        // page is already one past the last loaded page. With page 3 and totalCount 25, 20 < 25,
        // so page 3 is requested. With totalCount 20, the toast is shown instead.
        if ((page - 1) * 10 < totalCount) {
            loadOrders(page);
        } else {
            toast(R.string.noMoreMsg);
        }
    }

}
