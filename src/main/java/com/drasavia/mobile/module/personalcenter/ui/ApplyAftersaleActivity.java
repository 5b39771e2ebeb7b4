/*
 * Lets the user request after-sale service for goods in one order. The order arrives as a
 * serialized OrderDetailBean extra. When the order is present, an order-number header is added and
 * the first page of the order's items, 20 per page, is requested. Each top-level row is a seller,
 * bound by ShopListAdapter, and holds a nested list of that seller's goods bound by
 * OrderGoodsListAdapter. Goods without an active return get a clickable button wired to
 * ExchangeGoodsClickListener, and applyAftersale posts the return request for one goods item.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.ImageLoader;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.HeaderView;
import com.drasavia.mobile.library.view.ScrolledListView;
import com.drasavia.mobile.module.common.adapter.PageArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.drasavia.mobile.module.personalcenter.model.AfterSaleGoodsListBean;
import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请售后界面
 */
public class ApplyAftersaleActivity extends BaseActivity {

    /**
     * 订单商品详情对象的传值Key
     */
    public static final String EXTRA_ORDER_DETAIL_BEAN = "KEY_ORDER_DETAIL_BEAN";

    /**
     * View：标题视图
     */
    private HeaderView headerView;

    /**
     * View:下拉刷新列表视图
     */
    PullToRefreshListView listView;

    /**
     * View：订单数字
     */
    private TextView orderNumberView;

    /**
     * 数据加载器
     */
    RequestLoader goodsLoader;

    /**
     * ListView的Adapter
     */
    ShopListAdapter shopAdapter;

    /**
     * 订单详细信息
     */
    private OrderDetailBean orderDetail;

    /**
     * 申请售后的商品
     */
    List<AfterSaleGoodsListBean> shops;

    /**
     * The seller adapter is attached while still empty, and rows appear once it receives data. The
     * RequestLoader wraps the goods list holder view and is given a re-request listener.
     */
    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_apply_aftersale);
        headerView = (HeaderView) findViewById(R.id.hv_headerView);
        headerView.setTitle(R.string.apply_aftersale);
        headerView.setLeftImg(R.drawable.ic_arrow_left);
        headerView.setOnLeftClickListener(new ApplyAftersaleFinishListener(this));
        listView = (PullToRefreshListView) findViewById(R.id.ptrl_shopList);
        // Only pulling down from the top is enabled. There is no pull-from-end paging on this
        // screen.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new ApplyAftersaleRefreshListener(this));
        shopAdapter = new ShopListAdapter(this);
        listView.setAdapter(shopAdapter);
        goodsLoader = new RequestLoader(mContext, findViewById(R.id.ll_goodsListHolder), new ApplyAftersaleReRequestListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // orderDetail stays null when there is no intent or no extra. In that case no header is
        // added and nothing is requested. loadShopList and applyAftersale both read
        // orderDetail.id, so they need it to be set.
        Intent intent = getIntent();
        if (intent != null) {
            orderDetail = (OrderDetailBean) intent.getSerializableExtra(EXTRA_ORDER_DETAIL_BEAN);
        }
        if (orderDetail != null) {
            // Inflated against the list's inner view so parent layout rules are used, but not
            // attached. It is added explicitly as a header view below.
            View contentView = LayoutInflater.from(this).inflate(R.layout.act_apply_aftersale_order_number_holder, listView.getRefreshableView(), false);
            orderNumberView = (TextView) contentView.findViewById(R.id.tv_orderNumber);
            // Replaces the inflated layout params with full width and a fixed height taken from
            // the spacing_34 dimension.
            orderNumberView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.spacing_34)));
            orderNumberView.setText(getString(R.string.order_number_holder, orderDetail.order_num));
            orderNumberView.setBackgroundResource(R.color.white);
            listView.getRefreshableView().addHeaderView(contentView);
            loadShopList(1);
        }
    }

    /**
     * 加载店铺信息
     *
     * @param pageNum 页码
     */
    void loadShopList(int pageNum) {
        // Posts the order id, the page number and a page size of 20. The page number is also
        // passed separately to postWithHandler.
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderDetail.id);
        params.put("page", "" + pageNum);
        params.put("psize", "20");
        CommonHttpHelper.postWithHandler(mContext, pageNum, "https://api.shop.example/eten/app/order/item_list", params, new OrderListResponseHandler2(this, mContext));

    }

    /**
     * 申请售后
     *
     * @param mGoodsInfo 申请售后的商品信息
     */
    void applyAftersale(GoodsInfo mGoodsInfo) {
        // Sends the order id and the id of the chosen goods item. The handler is given the
        // applying_exchange_goods text.
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderDetail.id);
        params.put("goods_id", "" + mGoodsInfo.goods_id);
        CommonHttpHelper.postWithHandler(mContext, null,
                "https://api.shop.example/eten/app/return/order/apply", params, new ExchangeGoodsResponseHandler(this, mContext,
                        getString(R.string.applying_exchange_goods), false));
    }

    /**
     * 商品信息视图辅助类
     */
    private class GoodsViewHolder {

        /**
         * 商品图片
         */
        ImageView imageView;

        /**
         * 商品名称
         */
        TextView nameView;

        /**
         * 申请售后Button
         */
        TextView applyButton;

    }

    /**
     * 订单商品列表的Adapter
     */
    class OrderGoodsListAdapter extends PageArrayListAdapter<GoodsInfo> {
        /**
         * Makes the enclosing activity reachable from the adapter instance, which is what the
         * click listener below is constructed with.
         */
        final ApplyAftersaleActivity activity = ApplyAftersaleActivity.this;

        public OrderGoodsListAdapter(Context context) {
            super(context);
        }

        public OrderGoodsListAdapter(List list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsViewHolder goodsViewHolder;
            if (convertView == null) {
                goodsViewHolder = new GoodsViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.act_apply_aftersale_goods_detal_item, parent, false);
                goodsViewHolder.applyButton = (TextView) convertView.findViewById(R.id.bt_applyForAfterSale);
                goodsViewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_productIcon);
                goodsViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_productName);
                convertView.setTag(goodsViewHolder);
            } else {
                goodsViewHolder = (GoodsViewHolder) convertView.getTag();
            }
            GoodsInfo mGoodsInfo = (GoodsInfo) getItem(position);
            Logger.debug("lk_test", "mGoodsInfo = " + mGoodsInfo);
            // A goods item with no return_info, or with return status 0, gets the red, clickable
            // button. The item is stored as the button's tag so the listener knows which item was
            // tapped. Any other status shows a grey button whose tag and listener are cleared.
            // Without that reset, a recycled row would keep the previous item's listener.
            if (mGoodsInfo.return_info == null || mGoodsInfo.return_info.status == 0) {
                goodsViewHolder.applyButton.setBackgroundResource(R.drawable.common_btn_bg_selector_red2);
                goodsViewHolder.applyButton.setTextColor(ApplyAftersaleActivity.this.getResources().getColor(R.color.txt_color_red));
                goodsViewHolder.applyButton.setTag(mGoodsInfo);
                goodsViewHolder.applyButton.setOnClickListener(new ExchangeGoodsClickListener(this));
            } else {
                goodsViewHolder.applyButton.setBackgroundResource(R.drawable.shape_solid_gray_rectangle);
                goodsViewHolder.applyButton.setTextColor(ApplyAftersaleActivity.this.getResources().getColor(R.color.txt_color_gray));
                goodsViewHolder.applyButton.setTag(null);
                goodsViewHolder.applyButton.setOnClickListener(null);

            }
            // The image is requested on every bind, because a recycled row may still show another
            // item's picture.
            ImageLoader.displayImage(mContext, mGoodsInfo.goods_img, goodsViewHolder.imageView);
            goodsViewHolder.nameView.setText(mGoodsInfo.goods_name);
            return convertView;

        }

    }

    /**
     * 订单视图辅助类
     */
    private class ShopViewHolder {

        /**
         * 卖家Logo图片
         */
        ImageView logoView;

        /**
         * 卖家名称
         */
        TextView sellerNameView;

        /**
         * 商品列表
         */
        ScrolledListView goodsListView;


    }

    /**
     * 申请售后订单Adapter
     */
    class ShopListAdapter extends PageArrayListAdapter<AfterSaleGoodsListBean> {

        public ShopListAdapter(Context context) {
            super(context);
        }

        public ShopListAdapter(List list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each seller row owns one goods adapter, created together with the row. A recycled
            // row reuses that adapter and only swaps its list.
            ShopViewHolder shopViewHolder;
            OrderGoodsListAdapter orderGoodsListAdapter;
            if (convertView == null) {
                convertView = LayoutInflater.from(ApplyAftersaleActivity.this).inflate(R.layout.act_apply_aftersale_item, parent, false);
                shopViewHolder = new ShopViewHolder();
                shopViewHolder.logoView = (ImageView) convertView.findViewById(R.id.iv_companyLogo);
                shopViewHolder.sellerNameView = (TextView) convertView.findViewById(R.id.tv_companyName);
                shopViewHolder.goodsListView = (ScrolledListView) convertView.findViewById(R.id.slv_goodsList);
                orderGoodsListAdapter = new OrderGoodsListAdapter(ApplyAftersaleActivity.this);
                shopViewHolder.goodsListView.setAdapter(orderGoodsListAdapter);
                // The tag on the nested list is how the recycled path gets its adapter back.
                shopViewHolder.goodsListView.setTag(orderGoodsListAdapter);
                convertView.setTag(shopViewHolder);
            } else {
                shopViewHolder = (ShopViewHolder) convertView.getTag();
                orderGoodsListAdapter = (OrderGoodsListAdapter) shopViewHolder.goodsListView.getTag();
            }
            AfterSaleGoodsListBean mItem = (AfterSaleGoodsListBean) getItem(position);
            Logger.debug("lk_tests", "goodsList = " + mItem);
            if (mItem != null) {
                // With no seller image, seller value 1 shows the app's home logo and any other
                // value clears the logo. A non-empty image URL is loaded instead.
                if (StringUtils.isEmpty(mItem.seller_img)) {
                    if (1 == mItem.seller) {
                        shopViewHolder.logoView.setImageResource(R.drawable.home_logo);
                    } else {
                        shopViewHolder.logoView.setImageBitmap(null);
                    }
                } else {
                    ImageLoader.displayImage(ApplyAftersaleActivity.this, mItem.seller_img, shopViewHolder.logoView);
                }
                // An empty seller name clears the text, so a recycled row does not keep the
                // previous seller's name.
                if (StringUtils.isEmpty(mItem.seller_name)) {
                    shopViewHolder.sellerNameView.setText(null);
                } else {
                    shopViewHolder.sellerNameView.setText(mItem.seller_name);
                }
                // Points the nested goods list at this seller's items.
                orderGoodsListAdapter.setList(mItem.item_list, 0);
            } else {
                // A null item clears the logo, the name and the nested goods list.
                shopViewHolder.logoView.setImageBitmap(null);
                shopViewHolder.sellerNameView.setText(null);
                orderGoodsListAdapter.setList(new ArrayList<GoodsInfo>(), 0);
            }
            return convertView;
        }
    }
}
