/*
 * Shows one tab of the user's orders, filtered by a state code read from the fragment arguments,
 * in a pull-to-refresh list. initData builds the request loader, the list and its adapter.
 * loadOrderList then posts page requests whose replies go to OrderListResponseHandler. Page 1 is
 * requested again when the fragment becomes the visible page, when it resumes while visible, or
 * when a started screen returns RESULT_OK. The adapter binds each OrderDetailBean to a recycled
 * row. It picks the action buttons from the order status and fits product thumbnails to the row
 * width. showEmptyView, deleteOrder and cancelOrder are package-visible operations that swap in
 * the empty layout or post their own requests.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.ImageLoader;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.module.common.adapter.PageArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.listener.ContactServiceClickListener;
import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;
import com.drasavia.mobile.utils.MoneyUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表的界面，不同的订单显示状态有一点的不同，所以公用之前也要判断每个Item的具体状态
 */
public class OrderListFragment extends BaseFragment {
    // 传入订单类型参数时使用的key
    public static final String ORDER_TYPE_KEY = "KEY_ORDER_TYPE";
    /**
     * 某些操作之后，需要刷新列表界面，这个是进入某个页面的Requestcode，进入之后决定是否需要对当前列表界面进行刷新
     */
    private static final int REQUEST_CODE_REFRESH = 0x0100;
    /**
     * Request code used when opening OrderDetailActivity from a row click. onActivityResult
     * reloads page 1 for this code only when the result is RESULT_OK and the returned extra
     * "order_status_change" is true.
     */
    private static final int REQUEST_CODE_ORDER_DETAIL = 0x0002;

    /**
     * 当前fragment所显示的订单列表的订单状态
     */
    private int orderType;
    /**
     * 展示订单列表
     */
    PullToRefreshListView listView;
    /**
     * 订单列表的适配器，用来对订单列表上的数据进行展示
     */
    OrderListAdapter adapter;
    // 放置联系客服按钮点击之后的监听事件
    private View.OnClickListener contactServiceListener;
    /**
     * 订单列表为空的时候，需要显示的界面的缓存
     */
    private SoftReference<View> emptyViewCache;
    /**
     * 管理订单列表界面的状态改变
     */
    RequestLoader emptyState;

    // 判断用户当前帧是否可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.debug("lk_test", "setUserVisibleHint:: currentType[" + orderType + "] isVisiable = [" + userVisible +
                "] isResumed() = [" + isResumed() + "] isVisible() = [" + isVisible() + "]");
        // adapter is assigned only at the end of initData, so this check skips the reload when the
        // visibility hint arrives before the views exist.
        if (isVisibleToUser && adapter != null) {
            // 选中当前帧的时候进行一次刷新数据的操作
            loadOrderList(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload happens only while userVisible is set, so a resumed fragment that is not the
        // shown page sends no request.
        if (userVisible) {
            loadOrderList(1);
        }
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // A missing arguments bundle and a missing key both give state 0, so such a fragment asks
        // for state "0".
        if (bundle != null) {
            orderType = bundle.getInt(ORDER_TYPE_KEY, 0);
        } else {
            orderType = 0;
        }
        // 联系客服按钮的点击事件
        contactServiceListener = new ContactServiceClickListener(getActivity());
        // 管理列表界面的加载、重试和空数据状态
        emptyState = new RequestLoader(context, rootView, new OrderListRetryListener(this));
        listView = (PullToRefreshListView) findView(R.id.ptrl_orderList);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 设置点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Positions reported by the pull-to-refresh list count its header row, so position - 1
            // is used to fetch the order. Only a non-null bean opens the detail screen.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击查看订单的详情
                OrderDetailBean bean = (OrderDetailBean) adapter.getItem(position - 1);
                if (bean != null) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    // The whole bean is sent under "KEY_ORDER_DETAIL", so OrderDetailBean must be
                    // storable in an Intent extra.
                    intent.putExtra("KEY_ORDER_DETAIL", bean);
                    startActivityForResult(intent, REQUEST_CODE_ORDER_DETAIL);
                }
            }
        });
        // The refresh listener gets the fragment itself, so pull actions can call back into this
        // fragment.
        listView.setOnRefreshListener(new OrderListRefreshListener(this));
        // The adapter is created after all listeners are set. Until this line runs,
        // setUserVisibleHint does not load data.
        adapter = new OrderListAdapter(context);
        listView.setAdapter(adapter);
    }

    /**
     * 根据orderType对订单列表进行加载，第几页就获取第几页的数据
     */
    void loadOrderList(final int targetPages) {
        // The request sends three string fields: the fragment's state code, the requested page and
        // a fixed page size of 20. For example, orderType 3 and targetPages 2 send state=3,
        // page=2, psize=20.
        Map<String, String> params = new HashMap<>();
        params.put("state", orderType + "");
        params.put("page", targetPages + "");
        params.put("psize", "20");
        // targetPages is also passed as the second argument of postWithHandler, where deleteOrder
        // and cancelOrder pass null. The handler gets both this fragment and the context.
        CommonHttpHelper.postWithHandler(context, targetPages, "https://api.shop.example/eten/app/order/list", params,
                new OrderListResponseHandler(this, context));
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_my_order_list;
    }

    /**
     * 当订单列表中的数据没有一条的时候，显示订单列表的空数据界面，通过软引用缓存复用这个view
     */
    final void showEmptyView() {
        View emptyView = null;
        // The empty layout is reused while the SoftReference still holds it. If the reference was
        // never set or the garbage collector cleared it, the layout is inflated again. rootView is
        // cast to LinearLayout and passed as the parent only for layout parameters, without
        // attaching, so rootView must be a LinearLayout.
        if (emptyViewCache == null || (emptyView = emptyViewCache.get()) == null) {
            // 对界面进行加载
            emptyView = LayoutInflater.from(context).inflate(R.layout.frag_order_list_empty, (LinearLayout) rootView, false);
            emptyViewCache = new SoftReference<>(emptyView);
        }
        // The home button's listener is set on every call, whether the view came from the cache or
        // was just inflated.
        Button goToHomePage = (Button) emptyView.findViewById(R.id.bt_goToHomePage);
        goToHomePage.setOnClickListener(new OrderListHomeClickListener(this));
        // emptyState, not the list, decides where the empty view is placed.
        emptyState.showCustomPrompt(emptyView);
    }

    /**
     * 删除某个订单
     */
    void deleteOrder(OrderDetailBean order) {
        // A null order is ignored and no request is sent. The order id goes out as the "order_id"
        // string field.
        if (order != null) {
            Map<String, String> params = new HashMap<>();
            params.put("order_id", "" + order.id);
            // Unlike loadOrderList, the second argument is null. The handler receives the
            // fragment, the context, the "being deleted" prompt text and a false flag.
            CommonHttpHelper.postWithHandler(context,
                    null,
                    "https://api.shop.example/eten/app/order/delete",
                    params,
                    new DeleteOrderListResponseHandler(this, context,
                            getString(R.string.order_is_being_deleted), false));
        }
    }

    /**
     * 取消某个订单
     */
    void cancelOrder(OrderDetailBean order) {
        // Mirrors deleteOrder: a null order is ignored, the id is sent as "order_id", and the
        // handler gets the "being canceled" prompt text and a false flag.
        if (order != null) {
            Map<String, String> params = new HashMap<>();
            params.put("order_id", "" + order.id);
            CommonHttpHelper.postWithHandler(context,
                    null,
                    "https://api.shop.example/eten/app/order/cancel",
                    params,
                    new CancelOrderListResponseHandler(this, context,
                            getString(R.string.order_is_being_canceled), false));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonHttpHelper.init(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on. For the detail screen, data is read without a null check, so
        // that screen must return an Intent together with RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (REQUEST_CODE_REFRESH == requestCode) {
                // 刷新订单列表
                loadOrderList(1);
            } else if (REQUEST_CODE_ORDER_DETAIL == requestCode) {
                boolean isdelete = data.getBooleanExtra("order_status_change", false);
                if (isdelete) {
                    loadOrderList(1);
                }
            }
        }
    }

    /**
     * Holds the child views of one inflated row so that findViewById runs once per row. It is
     * stored as the row's tag and fetched again when the row is recycled.
     */
    private class OrderItemHolder {
        // 店铺图标
        ImageView companyIcon;
        // 公司名称
        TextView companyName;
        // 订单价格
        TextView orderPriceHolder;
        // 订单的状态
        TextView orderStatus;
        // 当订单商品数不超过1的时候展示的布局
        RelativeLayout singleGoodsPicHolder;
        // 订单可展示的第一张图片
        ImageView goodsImage;
        // 订单第一件商品的名称
        TextView goodsName;
        // 当订单商品数大于1的时候展示的布局
        LinearLayout goodsImgHolder;
        // 下面那根线
        View goodsImgHolderLine;
        // 联系客服
        Button contactServiceButton;
        // 取消该订单
        Button cancelButton;
        // 付款
        Button payButton;
        // 提醒发货
        Button remindDeliveryButton;
        // 查看物流
        Button logisticsButton;
        // 申请售后
        Button afterSaleButton;
        // 删除订单
        Button deleteButton;
    }

    /**
     * 用于进行订单列表内容的展示，同一份数据在不同状态下显示的操作按钮也不相同，需要在列表内部判断订单的状态
     */
    class OrderListAdapter extends PageArrayListAdapter<OrderDetailBean> {
        /**
         * getView builds listeners with the adapter rather than the fragment. This field keeps a
         * path from the adapter back to the enclosing fragment.
         */
        final OrderListFragment fragment = OrderListFragment.this;

        public OrderListAdapter(Context context) {
            super(context);
        }

        /**
         * Same as the single-argument constructor, but starts with an existing list of orders
         * handed to PageArrayListAdapter.
         */
        public OrderListAdapter(List<OrderDetailBean> list, Context context) {
            super(list, context);
        }

        /**
         * Binding runs in a fixed order: get or create the holder, choose button visibility from
         * the status, tag the buttons and attach listeners, lay out the goods area, then fill in
         * the seller, price and status text. Every step sets each view it touches, because a
         * recycled row still shows the previous order.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            OrderItemHolder holder;
            // A new row is inflated with parent only for layout parameters, not attached, since
            // the ListView adds the returned view itself.
            if (convertView == null) {
                // 首次刷新该界面的时候需要
                View layout = LayoutInflater.from(mContext).inflate(R.layout.frag_order_list_item, parent, false);
                holder = new OrderItemHolder();
                holder.companyIcon = (ImageView) layout.findViewById(R.id.iv_companyIcon);
                holder.companyName = (TextView) layout.findViewById(R.id.tv_companyName);
                holder.orderPriceHolder = (TextView) layout.findViewById(R.id.tv_orderPriceHolder);
                holder.orderStatus = (TextView) layout.findViewById(R.id.tv_orderStatus);
                holder.singleGoodsPicHolder = (RelativeLayout) layout.findViewById(R.id.rl_singleGoodsPicHolder);
                holder.goodsImage = (ImageView) layout.findViewById(R.id.iv_goodsImg);
                holder.goodsName = (TextView) layout.findViewById(R.id.tv_goodsName);
                holder.goodsImgHolder = (LinearLayout) layout.findViewById(R.id.ll_goodsImgHolder);
                holder.goodsImgHolderLine = layout.findViewById(R.id.view_goodsImgHolderLine);
                holder.contactServiceButton = (Button) layout.findViewById(R.id.bt_contactCustomerService);
                holder.cancelButton = (Button) layout.findViewById(R.id.bt_cancelOrder);
                holder.payButton = (Button) layout.findViewById(R.id.bt_payForOrder);
                holder.remindDeliveryButton = (Button) layout.findViewById(R.id.bt_remindForDeliveringGoods);
                holder.logisticsButton = (Button) layout.findViewById(R.id.bt_showLogisticsInformation);
                holder.afterSaleButton = (Button) layout.findViewById(R.id.bt_applyForAfterSale);
                holder.deleteButton = (Button) layout.findViewById(R.id.bt_deleteOrder);
                layout.setTag(holder);
                convertView = layout;
            } else {
                holder = (OrderItemHolder) convertView.getTag();
            }
            // Button sets by status: 1 shows contact, cancel and pay. 3 shows contact, cancel and
            // remind-delivery. 4 shows contact and logistics. 5 shows contact, logistics,
            // after-sale and delete. 6, 7 and 12 show contact and delete. 2, 8–11 and 13–14 show
            // contact only.
            final OrderDetailBean data = (OrderDetailBean) getItem(position);
            // 在展示界面的时候，需要判断一下当前是那个状态
            if (1 == data.status) {
                // 显示联系客服，取消订单和付款按钮
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                // Each branch sets all seven buttons either VISIBLE or GONE. Leaving any out would
                // let a recycled row keep the button state of the order it showed before.
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.payButton.setVisibility(View.VISIBLE);
                // 其余按钮状态的界面不显示
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.logisticsButton.setVisibility(View.GONE);
            } else if (3 == data.status) {
                // 显示联系客服，取消订单和提醒发货
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.remindDeliveryButton.setVisibility(View.VISIBLE);
                // 其余按钮状态的界面不显示
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.logisticsButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
            } else if (4 == data.status) {
                // 显示联系客服，查看物流
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.logisticsButton.setVisibility(View.VISIBLE);
                // 其余按钮状态的界面不显示
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
            } else if (5 == data.status) {
                // 显示联系客服，查看物流、发起售后申请和删除订单
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.logisticsButton.setVisibility(View.VISIBLE);
                holder.afterSaleButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                // 其余按钮状态的界面不显示
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
            } else if (6 == data.status) {
                // 显示联系客服，删除订单
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.logisticsButton.setVisibility(View.GONE);
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                // 其余按钮状态的界面不显示
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
            } else if (7 == data.status) {
                // 显示联系客服，删除订单
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.logisticsButton.setVisibility(View.GONE);
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                // 其余按钮状态的界面不显示
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
            } else if (12 == data.status) {
                // 显示联系客服，删除订单
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.logisticsButton.setVisibility(View.GONE);
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                // 其余按钮状态的界面不显示
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
            } else if ((8 <= data.status && 11 >= data.status) || 2 == data.status ||
                    (13 <= data.status && 14 >= data.status)) {
                // 只显示联系客服
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.logisticsButton.setVisibility(View.GONE);
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                // 其余按钮状态的界面不显示
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
            } else {
                // Any status not matched above, for example 0 or 15, gets the same contact-only
                // set as the 2/8–11/13–14 branch.
                holder.contactServiceButton.setVisibility(View.VISIBLE);
                holder.logisticsButton.setVisibility(View.GONE);
                holder.afterSaleButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.remindDeliveryButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
            }
            // 设置好之后相应的数据
            holder.contactServiceButton.setTag(data);
            // Every action button is tagged with the same bean, so a listener can read the order
            // from the clicked view. Tags are rewritten on each bind because the row may have held
            // another order.
            holder.logisticsButton.setTag(data);
            holder.afterSaleButton.setTag(data);
            holder.deleteButton.setTag(data);
            holder.remindDeliveryButton.setTag(data);
            holder.cancelButton.setTag(data);
            holder.payButton.setTag(data);
            //设置对应的监听事件
            holder.contactServiceButton.setOnClickListener(contactServiceListener);
            // New cancel, pay, after-sale, delete, remind and logistics listeners are made on
            // every bind, each given this adapter. The contact listener is the single instance
            // created in initData.
            holder.cancelButton.setOnClickListener(new OrderListCancelClickListener(this));
            holder.payButton.setOnClickListener(new OrderPayClickListener(this));
            holder.afterSaleButton.setOnClickListener(new ApplyAftersaleClickListener2(this));
            holder.deleteButton.setOnClickListener(new DeleteOrderClickListener2(this));
            holder.remindDeliveryButton.setOnClickListener(new SendNotificationClickListener(this));
            holder.logisticsButton.setOnClickListener(new LogisticsClickListener(this));
            // The thumbnail strip is used only for more than one product. A null, empty or
            // single-item list falls through to the single-product layout.
            if (data.item_list != null && data.item_list.size() > 1) {
                // 商品的数目大于一件的情况
                holder.goodsImgHolder.setVisibility(View.VISIBLE);
                holder.goodsImgHolderLine.setVisibility(View.VISIBLE);
                holder.singleGoodsPicHolder.setVisibility(View.GONE);
                // 需要计算goodsImgHolder在最终显示出来的item界面上有多大的位置空间，然后对要显示的图片进行计算
                // 先测量整个item，获得可以放置图标和文字说明的真实宽度
                convertView.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST));
                // The whole row is measured with AT_MOST specs taken from the parent's size, so
                // goodsImgHolder has a measured width before layout. That width sets how many
                // thumbnails fit.
                int imgHolderWidth = holder.goodsImgHolder.getMeasuredWidth();
                // 获得每个图片小控件的大小
                int imgSize = getResources().getDimensionPixelSize(R.dimen.spacing_52);
                int margin = getResources().getDimensionPixelOffset(R.dimen.spacing_5);
                // n thumbnails need n*imgSize + (n-1)*margin pixels, so n ≤ (width + margin) /
                // (imgSize + margin). Example: width 280, imgSize 52, margin 5 gives 285 / 57 = 5
                // thumbnails.
                int maxImgCount = (imgHolderWidth + margin) / (imgSize + margin);
                Logger.debug("lk_test", "Position[" + position + "] imgHolderWidth = " + imgHolderWidth +
                        " imgSize = " + imgSize + " maxImgCount = " + maxImgCount + " item_list.size() = " + data.item_list.size());
                // 最后一个控件为显示...的文字
                TextView moreLook = new TextView(mContext);
                // The "..." label is as tall as a thumbnail and centred in the strip. Its text
                // sits at the bottom-left so it lines up with the icons' lower edge.
                LinearLayout.LayoutParams moreParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imgSize);
                moreParams.gravity = Gravity.CENTER;
                moreLook.setLayoutParams(moreParams);
                moreLook.setText("...");
                moreLook.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                moreLook.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.textsize_11));
                moreLook.setTextColor(getResources().getColor(R.color.txt_color_black));
                moreLook.setSingleLine();
                moreLook.setPadding(0, 0, 0, 0);
                moreLook.setIncludeFontPadding(false);
                // measure(0, 0) passes UNSPECIFIED for both sides, so moreLookWidth is the natural
                // width of the "..." text. That width is reserved when not all products fit.
                moreLook.measure(0, 0);
                int moreLookWidth = moreLook.getMeasuredWidth();
                // 对控件的情况进行说明：
                // imgSize--一个图标
                // margin--图标中间的间隔
                // moreLookWidth--更多控件的宽度
                int showImageCount;
                boolean hasMoreLook = false;
                // Example: width 280 holds 5 thumbnails but the order has 7 items. With
                // moreLookWidth 20, (280 - 20 + 5) / 57 = 4 thumbnails are shown, followed by the
                // "...".
                if (maxImgCount < data.item_list.size()) {
                    // 界面放不下，需要给更多控件留出位置
                    showImageCount = (imgHolderWidth - moreLookWidth + margin) / (imgSize + margin);
                    hasMoreLook = true;
                } else {
                    // 能存下显示就行了
                    showImageCount = data.item_list.size();
                }
                // 先去除上次添加在最后的更多控件
                if (holder.goodsImgHolder.getChildCount() > 0 &&
                        holder.goodsImgHolder.getChildAt(holder.goodsImgHolder.getChildCount() - 1) instanceof TextView) {
                    // 去除最后的一个更多控件
                    holder.goodsImgHolder.removeViewAt(holder.goodsImgHolder.getChildCount() - 1);
                }
                // Only a trailing TextView, the "..." added by a previous bind, was removed. So
                // count is the number of thumbnail ImageViews this recycled row already holds.
                int count = holder.goodsImgHolder.getChildCount();
                int padding = getResources().getDimensionPixelOffset(R.dimen.line_height);
                // Surplus thumbnails are removed from the end, count - showImageCount times,
                // keeping the first showImageCount.
                if (showImageCount < count) {
                    // 只保留前面showImageCount个控件
                    for (int i = showImageCount; i < count; i++) {
                        holder.goodsImgHolder.removeViewAt(holder.goodsImgHolder.getChildCount() - 1);
                    }
                } else {
                    // 需要添加多些控件出来
                    for (int i = 0; i < showImageCount - count; i++) {
                        // New thumbnails copy the strip's own layout parameters, then get a fixed
                        // square size. Every image added in this loop after the first gets a left
                        // margin.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.goodsImgHolder.getLayoutParams());
                        layoutParams.width = imgSize;
                        layoutParams.height = imgSize;
                        if (i != 0) {
                            layoutParams.leftMargin = margin;
                        }
                        ImageView imageView = new ImageView(mContext);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setPadding(padding, padding, padding, padding);
                        imageView.setBackgroundResource(R.drawable.shape_gray_rectangle);
                        holder.goodsImgHolder.addView(imageView);
                    }
                }
                // 加载各个商品的图片
                for (int i = 0; i < showImageCount; i++) {
                    // The cast holds because the strip now contains exactly showImageCount
                    // ImageViews; any "..." label was removed above and is re-added only after
                    // this loop.
                    ImageView imageView = (ImageView) holder.goodsImgHolder.getChildAt(i);
                    ImageLoader.displayImage(mContext, data.item_list.get(i).goods_img, imageView);
                }
                // 放不下的时候在最后加上更多控件
                if (hasMoreLook) {
                    // The "..." view is always appended last, so the next bind finds it as the
                    // final child and removes it before counting thumbnails.
                    holder.goodsImgHolder.addView(moreLook);
                }
            } else {
                // 订单中不超过一件商品的情况，仅仅显示一个展示界面就OK了
                holder.goodsImgHolder.setVisibility(View.GONE);
                holder.goodsImgHolderLine.setVisibility(View.GONE);
                holder.singleGoodsPicHolder.setVisibility(View.VISIBLE);
                // With no products, the image and name are cleared so a recycled row does not show
                // the previous order's goods.
                if (data.item_list != null && data.item_list.size() > 0) {
                    ImageLoader.displayImage(mContext, data.item_list.get(0).goods_img, holder.goodsImage);
                    holder.goodsName.setText(data.item_list.get(0).goods_name);
                } else {
                    holder.goodsImage.setImageBitmap(null);
                    holder.goodsName.setText("");
                }
            }
            // 对店铺的数据也需要进行处理，如果存在图片链接那就进行加载，要是不存在就使用默认图标
            if (data.seller_info != null) {
                // Icon choice: a non-empty seller image URL is loaded. Otherwise seller == 1 uses
                // the bundled logo. Anything else clears the icon.
                if (!StringUtils.isEmpty(data.seller_info.seller_img)) {
                    ImageLoader.displayImage(mContext, data.seller_info.seller_img, holder.companyIcon);
                } else if (1 == data.seller_info.seller) {
                    holder.companyIcon.setImageResource(R.drawable.order_company_logo);
                } else {
                    holder.companyIcon.setImageBitmap(null);
                }
                // 判断公司的名字如果没有的话取消显示
                if (!StringUtils.isEmpty(data.seller_info.seller_name)) {
                    holder.companyName.setText(data.seller_info.seller_name);
                } else {
                    holder.companyName.setText("");
                }
            } else {
                //为空的情况下
                holder.companyIcon.setImageBitmap(null);
                // With no seller info, both the icon and the name are cleared so a recycled row
                // does not keep the previous seller.
                holder.companyName.setText(null);
            }
            // 设置订单总价
            holder.orderPriceHolder.setText(getString(R.string.order_cost_holder, getString(R.string.chinese_price_holder,
                    MoneyUtils.formatLongAmount(data.amount))));
            //订单状态
            holder.orderStatus.setText(data.status_desc);
            // 返回视图
            return convertView;
        }
    }
}
