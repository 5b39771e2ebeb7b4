/*
 * Shows the signed-in user's exchange orders as a pull-to-refresh list that loads its first page
 * whenever the fragment becomes visible or resumes while visible. loadPage posts the page number
 * and a fixed page size of 20 through CommonHttpHelper, and ExchangeOrderListResponseHandler
 * receives the reply. OrderListAdapter draws each ExchangeOrderDetailBean as a card with seller,
 * price, status and a single goods picture, and tapping a card opens ExchangeOrderDetailActivity
 * with that bean. showEmptyView builds a placeholder with a go-home button and hands it to the
 * RequestLoader, keeping the inflated view only softly so memory pressure can reclaim it.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.util.ImageLoader;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.module.common.adapter.PageArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.listener.ContactServiceClickListener;
import com.drasavia.mobile.module.personalcenter.model.ExchangeOrderDetailBean;
import com.drasavia.mobile.utils.MoneyUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeOrderListFragment  extends BaseFragment {

    /**
     * Created in initData with a retry listener bound to this fragment; showEmptyView shows its
     * prompt through it, so it must exist before that method is called.
     */
    RequestLoader requestHelper;
    /**
     * Stays null until initData runs, and setUserVisibleHint tests it to tell whether the views
     * are ready for a load.
     */
    OrderListAdapter orderListAdapter;
    PullToRefreshListView listView;

    /**
     * One ContactServiceClickListener built from the host activity, shared by the contact-service
     * button on every row instead of one per bind.
     */
    private View.OnClickListener customerServiceListener;

    /**
     * The visibility hint can arrive before initData has created the list, so the first page is
     * requested only once the adapter exists; otherwise the reload is left to onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && orderListAdapter != null) {
            loadPage(1);
        }
    }

    /**
     * Reloads the first page on every resume, but only while the base class's userVisible flag is
     * set, so a hidden page in a pager does not fetch.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (userVisible) {
            loadPage(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_my_order_list;
    }

    /**
     * Wires the views and listeners; the request loader, list and adapter made here are what
     * loadPage, showEmptyView and the row click all depend on.
     */
    @Override
    public void initData() {
        customerServiceListener = new ContactServiceClickListener(getActivity());
        requestHelper = new RequestLoader(context, rootView, new ExchangeOrderListRetryListener(this));
        listView = (PullToRefreshListView) findView(R.id.ptrl_orderList);
        // Turns off the platform over-scroll glow so it does not compete with the pull-to-refresh
        // gesture.
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setOnRefreshListener(new ExchangeOrderListRefreshListener(this));

        orderListAdapter = new OrderListAdapter(context);
        listView.setAdapter(orderListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The pull-to-refresh list counts its own header row in position, so the first
                // order arrives as position 1 and maps to adapter index 0.
                ExchangeOrderDetailBean bean = orderListAdapter.getItem(position - 1);
                Intent intent = new Intent(context, ExchangeOrderDetailActivity.class);
                // The bean goes into the intent whole, so ExchangeOrderDetailBean has to be
                // Serializable or Parcelable for this putExtra call to exist.
                intent.putExtra("KEY_ORDER_DETAIL", bean);
                startActivity(intent);
            }
        });
    }

    /**
     * 加载指定页的内容
     *
     * @param pageIndex 页码，从1开始
     */
    final void loadPage(int pageIndex) {
        // Builds the request parameters as strings; the page number is turned to text by
        // concatenation, so page 1 goes out as "1".
        Map<String ,String> params = new HashMap<String, String>();
        params.put("page", pageIndex + "");
        // Fixed page size; the response handler has to use the same 20 if it decides whether more
        // pages remain.
        params.put("psize", "20");
        // The page index is also passed as the request code, so the response handler can tell a
        // first-page refresh from a later page.
        CommonHttpHelper.postWithHandler(context, pageIndex, "https://api.shop.example/eten/app/return/order/list", params, new ExchangeOrderListResponseHandler(this, context));
    }

    /*-----------------------private---------------------*/

    private class ExchangeOrderViewHolder {
        ImageView companyIcon;
        TextView companyName;
        TextView orderPriceHolder;
        TextView orderStatus;

        RelativeLayout singleGoodsPicHolder;
        ImageView goodsImg;
        TextView goodsName;

        RelativeLayout manyGoodsPicHolder;
        LinearLayout goodsImgHolder;
        ImageView moreGoodsTag;

        Button contactServiceButton;
        Button cancelOrderButton;
        Button payForOrderButton;
        Button remindDeliveryButton;
        Button logisticsButton;
        Button afterSaleButton;
        Button deleteOrderButton;
    }

    /**
     * Paging adapter over ExchangeOrderDetailBean; it only binds views, and the list contents are
     * filled in by other code.
     */
    class OrderListAdapter extends PageArrayListAdapter<ExchangeOrderDetailBean> {

        public OrderListAdapter(Context context) {
            super(context);
        }

        public OrderListAdapter(List<ExchangeOrderDetailBean> list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ExchangeOrderViewHolder holder;
            // Rows are inflated and their child views looked up once, then reused through the tag
            // on later binds.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.frag_exchange_order_list_item, parent, false);
                holder = new ExchangeOrderViewHolder();
                holder.companyIcon = (ImageView) convertView.findViewById(R.id.iv_companyIcon);
                holder.companyName = (TextView) convertView.findViewById(R.id.tv_companyName);
                holder.orderPriceHolder = (TextView) convertView.findViewById(R.id.tv_orderPriceHolder);
                holder.orderStatus = (TextView) convertView.findViewById(R.id.tv_orderStatus);
                holder.singleGoodsPicHolder = (RelativeLayout) convertView.findViewById(R.id.rl_singleGoodsPicHolder);
                holder.goodsImg = (ImageView) convertView.findViewById(R.id.iv_goodsImg);
                holder.goodsName = (TextView) convertView.findViewById(R.id.tv_goodsName);
                holder.manyGoodsPicHolder = (RelativeLayout) convertView.findViewById(R.id.rl_manyGoodsPicHolder);
                holder.goodsImgHolder = (LinearLayout) convertView.findViewById(R.id.ll_goodsImgHolder);
                holder.moreGoodsTag = (ImageView) convertView.findViewById(R.id.iv_moreGoodsTag);

                holder.contactServiceButton = (Button) convertView.findViewById(R.id.bt_contactCustomerService);
                holder.cancelOrderButton = (Button) convertView.findViewById(R.id.bt_cancelOrder);
                holder.payForOrderButton = (Button) convertView.findViewById(R.id.bt_payForOrder);
                holder.remindDeliveryButton = (Button) convertView.findViewById(R.id.bt_remindForDeliveringGoods);
                holder.logisticsButton = (Button) convertView.findViewById(R.id.bt_showLogisticsInformation);
                holder.afterSaleButton = (Button) convertView.findViewById(R.id.bt_applyForAfterSale);
                holder.deleteOrderButton = (Button) convertView.findViewById(R.id.bt_deleteOrder);
                convertView.setTag(holder);
            } else {
                holder = (ExchangeOrderViewHolder) convertView.getTag();
            }

            ExchangeOrderDetailBean orderDetailBean = getItem(position);

            // Every status, 1 to 4 and any other, currently yields the same button set: contact
            // service visible and all other actions hidden.
            if (1 == orderDetailBean.status) {
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                holder.payForOrderButton.setVisibility(View.GONE);
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteOrderButton.setVisibility(View.GONE);
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.logisticsButton.setVisibility(View.GONE);
            } else if (2 == orderDetailBean.status) {
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                holder.payForOrderButton.setVisibility(View.GONE);
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteOrderButton.setVisibility(View.GONE);
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.logisticsButton.setVisibility(View.GONE);
            } else if (3 == orderDetailBean.status) {
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                holder.payForOrderButton.setVisibility(View.GONE);
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteOrderButton.setVisibility(View.GONE);
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.logisticsButton.setVisibility(View.GONE);
            } else if (4 == orderDetailBean.status) {
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                holder.payForOrderButton.setVisibility(View.GONE);
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteOrderButton.setVisibility(View.GONE);
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.logisticsButton.setVisibility(View.GONE);
            } else {
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                holder.payForOrderButton.setVisibility(View.GONE);
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteOrderButton.setVisibility(View.GONE);
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.logisticsButton.setVisibility(View.GONE);
            }
            // Set on each bind because a recycled row keeps whatever listener it had, and the
            // shared listener needs no row data.
            holder.contactServiceButton.setOnClickListener(customerServiceListener);

            // Each field is cleared when absent so a recycled row does not show the seller of the
            // order it displayed before.
            if (orderDetailBean.seller_info == null) {
                holder.companyIcon.setImageBitmap(null);
                holder.companyName.setText(null);
            } else {
                // Without an image URL, seller value 1 gets the bundled company logo and any other
                // seller shows no icon.
                if (StringUtils.isEmpty(orderDetailBean.seller_info.seller_img)) {
                    if (1 == orderDetailBean.seller_info.seller) {
                        holder.companyIcon.setImageResource(R.drawable.order_company_logo);
                    } else {
                        holder.companyIcon.setImageBitmap(null);
                    }
                } else {
                    ImageLoader.displayImage(mContext, orderDetailBean.seller_info.seller_img, holder.companyIcon);
                }

                if (StringUtils.isEmpty(orderDetailBean.seller_info.seller_name)) {
                    holder.companyName.setText(null);
                } else {
                    holder.companyName.setText(orderDetailBean.seller_info.seller_name);
                }
            }

            // The amount is formatted by MoneyUtils and then inserted into a localized currency
            // string resource.
            holder.orderPriceHolder.setText(getString(R.string.money_chinese_hodler, MoneyUtils.formatLongAmount(orderDetailBean.amount)));
            holder.orderStatus.setText(orderDetailBean.status_desc);

            // Rows always use the single-goods layout with one picture and name; the multi-picture
            // holder is hidden on every bind.
            holder.manyGoodsPicHolder.setVisibility(View.GONE);
            holder.singleGoodsPicHolder.setVisibility(View.VISIBLE);
            ImageLoader.displayImage(mContext, orderDetailBean.goods_img, holder.goodsImg);
            holder.goodsName.setText(orderDetailBean.goods_name);
            return convertView;
        }
    }

    /**
     * A soft reference, so the garbage collector may drop the inflated empty view under memory
     * pressure; showEmptyView rebuilds it when get() returns null.
     */
    private SoftReference<View> emptyViewCache;

    /**
     * Reuses the cached empty view when it is still reachable and otherwise inflates and caches a
     * new one.
     */
    final void showEmptyView() {
        View emptyView = null;
        if (emptyViewCache != null) {
            emptyView = emptyViewCache.get();
        }
        if (emptyView == null) {
            // The root view is passed only for layout parameters and is not attached here; this
            // cast requires the fragment's root layout to be a LinearLayout.
            emptyView = LayoutInflater.from(context).inflate(R.layout.frag_order_list_empty, (LinearLayout)rootView, false);
            emptyViewCache = new SoftReference<View>(emptyView);
        }

        Button buyGoodsButton = (Button) emptyView.findViewById(R.id.bt_goToHomePage);
        // A new GoHomeClickListener is attached on every call, replacing the one set the last time
        // the cached view was shown.
        buyGoodsButton.setOnClickListener(new GoHomeClickListener(this));

        // The request loader shows the view as its custom prompt in place of the list content.
        requestHelper.showCustomPrompt(emptyView);
    }
}
