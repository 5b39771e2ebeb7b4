/*
 * Shows the user's send reservations as a list that loads more pages on demand. loadPage posts a
 * page number with a page size of 10. Each response goes to a ReserveListHandler bound to that
 * page, which parses the JSON with Gson, fills or updates the SenderAdapter, and switches the
 * RequestLoader between its loading, content, empty and error states. Pulling up posts
 * SendExpressSearchRunnable through the handler, a retry from the RequestLoader reloads the
 * adapter's next page, and tapping a row opens the details screen for that Sendinfo.
 */
package com.drasavia.mobile.module.common.ui;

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
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.ui.send.SendExpressSerachDetailsActivity;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.view.XListView;
import com.drasavia.mobile.module.common.adapter.SenderAdapter;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Send;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendExpressSerachActivity extends BaseActivity implements Handler.Callback, View.OnClickListener,
    RequestLoader.ReRequestListener, XListView.XListViewListener {

  private LinearLayout noInfoLayout;
  private XListView listView;
  /**
   * Wraps noInfoLayout to show loading, empty or error states, and calls reRequest when the user
   * retries.
   */
  private RequestLoader emptyViewHelper;
  SenderAdapter adapter;
  /**
   * The Handler uses this activity as its Callback, but handleMessage returns false, so it only
   * serves to post the load-more runnable.
   */
  private Handler handler = new Handler(this);

  @Override
  public void initUI(Bundle savedInstanceState) {
    setContentView(R.layout.act_express_serach);
    HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.sendrserach);
    HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
    HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
    noInfoLayout = (LinearLayout) findViewById(R.id.no_infos);
    listView = (XListView) findViewById(R.id.xListView);
    // Only pull-up loading is on; pull-down refresh is off from the start.
    listView.setPullLoadEnable(true);
    listView.setPullRefreshEnable(false);
    listView.setXListViewListener(this);
    // The adapter starts with no rows and a total of Integer.MAX_VALUE, so no total is known until
    // the first response supplies send.getCount().
    adapter = new SenderAdapter(null, this, Integer.MAX_VALUE);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Data rows start at list position 1, so position 1 maps to adapter item 0.
        Send.Sendinfo sendinfo = (Send.Sendinfo) adapter.getItem(position - 1);
        Intent intent = new Intent(SendExpressSerachActivity.this,
            SendExpressSerachDetailsActivity.class);
        intent.putExtra("sendinfo", sendinfo);
        startActivity(intent);
      }
    });
    emptyViewHelper = new RequestLoader(this.mContext, noInfoLayout, this);

  }

  @Override
  public void initData(Bundle savedInstanceState) {
    loadPage(1);
  }

  final void loadPage(int page) {
    Map<String, String> params = new HashMap<String, String>();
    params.put("psize", "10");
    params.put("page", page + "");
    // A new handler per request carries the page number, so each response knows which page it
    // fills.
    SimpleHttpResponseHandler1 handler = new ReserveListHandler(this, page);
    CommonHttpHelper.postWithHandler(this.mContext, 1,
        "http://api.app.example/cabzoo/app/sending2/reserve_list", params, handler);
  }

  @Override
  public boolean handleMessage(Message msg) {
    return false;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.header_left_iv:
        finish();
        break;
    }
  }

  @Override
  public void reRequest() {
    // Retries the adapter's next page, falling back to page 1 when there is no adapter.
    loadPage(adapter == null ? 1 : adapter.getPageToLoad());
  }

  @Override
  public void onRefresh() {
    loadPage(1);
  }

  @Override
  public void onLoadMore() {
    SendExpressSearchRunnable task = new SendExpressSearchRunnable(this);
    // A delay of 0 runs the task on the next pass of the main thread's message loop, not inside
    // the listener call.
    handler.postDelayed(task, 0);

  }

  /**
   * Stops both the refresh and the load-more indicators, then stamps the current time as the last
   * refresh.
   */
  final void finishLoading() {
    listView.stopRefresh();
    listView.stopLoadMore();
    listView.setRefreshTime(new Date().toLocaleString());
  }

  class ReserveListHandler extends SimpleHttpResponseHandler1 {
    public ReserveListHandler(Context context, int page) {
      super(context, page);
    }

    @Override
    public void onProgress(int requestCode, int progress) {
      switch (requestCode) {
        case 1:
          // The loading view is shown only while the list is empty, so rows already on screen stay
          // visible during later page loads.
          if (adapter == null || adapter.getCount() <= 0)
            emptyViewHelper.showLoading();
          break;
      }
    }

    @Override
    public void onSuccess2(int requestCode, String content, int requestPage) {
      Gson gson = new Gson();
      HttpResult httpResult = null;
      switch (requestCode) {
        case 1:
          // SendResultType supplies the generic Type, so that Gson builds the body as a Send.
          httpResult = gson.fromJson(content, new SendResultType(this).getType());
          if (httpResult != null) {
            Send send = (Send) httpResult.getBody();
            // A missing body gives a null list and leaves the total at Integer.MAX_VALUE.
            List<Send.Sendinfo> list = send == null ? null : send.getList();
            if (adapter == null) {
              adapter = new SenderAdapter(list, SendExpressSerachActivity.this, send == null ? Integer.MAX_VALUE
                  : send.getCount());
              listView.setAdapter(adapter);
            } else {
              adapter.updateList(list, requestPage, send == null ? Integer.MAX_VALUE
                  : send.getCount());
            }
            // With no rows, the no-orders layout is inflated without being attached, and the
            // RequestLoader shows it as a custom prompt.
            if (adapter.getCount() <= 0) {
              View v = LayoutInflater.from(SendExpressSerachActivity.this).inflate(
                  R.layout.a_express_no_orders, noInfoLayout, false);
              emptyViewHelper.showCustomPrompt(v);
            } else {
              emptyViewHelper.showContent();
              // Tests the adapter's total row count, not this page's size. For example, a first
              // page of 7 rows turns load-more off, and 10 rows keep it on.
              if (adapter.getCount() < 10)
                listView.setPullLoadEnable(false);
              else
                listView.setPullLoadEnable(true);
              Logger.errorSection(TAG, "size = " + (list == null ? 0 : list.size()));
            }

          } else if (adapter == null || adapter.getCount() <= 0) {
            View v = LayoutInflater.from(SendExpressSerachActivity.this).inflate(
                R.layout.a_express_no_orders, noInfoLayout, false);
            emptyViewHelper.showCustomPrompt(v);
          } else
            emptyViewHelper.showContent();
          break;
      }
    }

    @Override
    public void onSuccessWithExtra(int requestCode, String content, int requestPage, int extra) {
      switch (requestCode) {
        case 1:
          // Like onFailure2, this replaces the view with an error state only when no rows are
          // shown; existing rows are left alone.
          if (adapter == null || adapter.getCount() <= 0)
            emptyViewHelper.showLoadingException(requestPage);
          break;
      }
    }

    @Override
    public void onFailure2(int requestCode, int statusCode, String content, Throwable error,
        int requestPage) {
      switch (requestCode) {
        case 1:
          if (adapter == null || adapter.getCount() <= 0)
            emptyViewHelper.showLoadingException(statusCode);
          break;
      }
    }
  }
}
