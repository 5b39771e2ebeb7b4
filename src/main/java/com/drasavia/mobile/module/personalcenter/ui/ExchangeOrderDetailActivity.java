/*
 * Shows the detail of one return or exchange order. The caller passes a summary bean under
 * ORDER_DETAIL_KEY; initData reads it, and loadOrderDetail posts its id as return_oid, with
 * ExchangeOrderDetailResponseHandler receiving the reply. refreshViews renders orderDetail into
 * the header text, recipient, address, seller block and a one-row goods list, and hides every
 * action button except contact service. A successful result for REQUEST_CODE_REFRESH triggers the
 * same load again.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.util.ImageLoader;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.HeaderView;
import com.drasavia.mobile.library.view.ScrolledListView;
import com.drasavia.mobile.module.common.adapter.PageArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.listener.ContactServiceClickListener;
import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.drasavia.mobile.module.personalcenter.model.ExchangeOrderDetailBean;
import com.drasavia.mobile.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退换货订单详情页
 *
 */
public class ExchangeOrderDetailActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller must put a serializable ExchangeOrderDetailBean;
     * only its id is read here.
     */
    public static final String ORDER_DETAIL_KEY = "KEY_ORDER_DETAIL";
    /**
     * Request code whose RESULT_OK result makes onActivityResult reload the detail.
     */
    private static final int REQUEST_CODE_REFRESH = 0x100;
    /**
     * Bean taken from the intent; it supplies the id for every detail request.
     */
    private ExchangeOrderDetailBean orderSummary;
    /**
     * Full record rendered by refreshViews; while it is null, refreshViews does nothing.
     */
    ExchangeOrderDetailBean orderDetail;
    
    private TextView orderNumberText;
    private TextView createTimeText;
    private TextView costText;
    private TextView statusText;
    private TextView deliveryWayText;
    private TextView receiverText;
    private TextView addressText;
    private TextView deliveryTimeText;
    private ImageView companyLogo;
    private TextView companyNameText;
    private ScrolledListView goodsListView;
    private Button contactServiceButton;
    private Button cancelButton;
    private Button payButton;
    private Button remindButton;
    private Button logisticsButton;
    private Button afterSaleButton;
    private Button deleteButton;
    /**
     * Wraps the content holder layout and reports retries to ExchangeOrderDetailRetryListener.
     */
    RequestLoader netStateHelper;
    private View deliveryWayLine;

    private OrderDetailGoodsListAdapter goodsAdapter;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_exchange_order_detail);
        HeaderView headerView = (HeaderView) findViewById(R.id.hv_headerView);
        headerView.setTitle(R.string.orderDetail);
        headerView.setLeftImg(R.drawable.common_back_nor);
        headerView.setOnLeftClickListener(new ExchangeOrderDetailBackListener(this));
        netStateHelper = new RequestLoader(this, (RelativeLayout) findViewById(R.id.rl_contentHolder),
                new ExchangeOrderDetailRetryListener(this));
        deliveryWayLine = findViewById(R.id.view_deliveryWayLine);
        orderNumberText = (TextView) findViewById(R.id.tv_orderNumber);
        createTimeText = (TextView) findViewById(R.id.tv_orderCreateTime);
        costText = (TextView) findViewById(R.id.tv_orderCost);
        statusText = (TextView) findViewById(R.id.tv_orderStatus);
        deliveryWayText = (TextView) findViewById(R.id.tv_deliveryWay);
        receiverText = (TextView) findViewById(R.id.tv_receiverInfo);
        addressText = (TextView) findViewById(R.id.tv_addressDetail);
        deliveryTimeText = (TextView) findViewById(R.id.tv_deliveryTime);
        companyLogo = (ImageView) findViewById(R.id.iv_companyLogo);
        companyNameText = (TextView) findViewById(R.id.tv_companyName);
        goodsListView = (ScrolledListView) findViewById(R.id.slv_goodsList);
        // The adapter starts empty and receives its single row in refreshViews.
        goodsAdapter = new OrderDetailGoodsListAdapter(this);
        goodsListView.setAdapter(goodsAdapter);
        contactServiceButton = (Button) findViewById(R.id.bt_contactCustomerService);
        cancelButton = (Button) findViewById(R.id.bt_cancelOrder);
        payButton = (Button) findViewById(R.id.bt_payForOrder);
        remindButton = (Button) findViewById(R.id.bt_remindForDeliveringGoods);
        logisticsButton = (Button) findViewById(R.id.bt_showLogisticsInformation);
        afterSaleButton = (Button) findViewById(R.id.bt_applyForAfterSale);
        deleteButton = (Button) findViewById(R.id.bt_deleteOrder);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();

        // Without an intent nothing is requested, and the screen keeps its unfilled views.
        if (null == intent) {
            return;
        }

        orderSummary = (ExchangeOrderDetailBean) intent.getSerializableExtra(ORDER_DETAIL_KEY);
        // loadOrderDetail reads orderSummary.id, so it must run after the extra is read.
        loadOrderDetail();
    }

    /**
     * Can run again from onActivityResult to refetch; each call posts a new request with the same
     * summary id. The id is joined with "" so any numeric type becomes its decimal text.
     */
    final void loadOrderDetail() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("return_oid", orderSummary.id + "");
        CommonHttpHelper.postWithHandler(mContext, null, "https://api.mall.example/eten/app/return/order/details", params,
                new ExchangeOrderDetailResponseHandler(this, mContext));
    }

    /**
     * Nullable strings such as return_order_num, status_desc and the delivery way fall back to ""
     * before they are formatted into their placeholders.
     */
    final void refreshViews() {
        if (null == orderDetail) {
            return;
        }

        // The long amount is formatted by MoneyUtils and wrapped in the price placeholder before
        // it goes into the cost line.
        String amount = getString(R.string.chinese_price_holder,
                MoneyUtils.formatLongAmount(orderDetail.amount));
        orderNumberText.setText(getString(R.string.order_number_holder,
                null == orderDetail.return_order_num ? "" : orderDetail.return_order_num));
        createTimeText.setText(getString(R.string.order_create_time_holder, orderDetail.create_time));
        costText.setText(getString(R.string.order_cost_holder, amount));
        statusText.setText(getString(R.string.order_status_holder,
                null == orderDetail.status_desc ? "" : orderDetail.status_desc));
        // delivery_way_desc sits under order_info, which may be absent; a missing order_info and a
        // null description both end up as "".
        String deliveryWay = null;
        if (orderDetail.order_info != null) {
            deliveryWay = orderDetail.order_info.delivery_way_desc;
        }
        deliveryWay = null == deliveryWay ? "" : deliveryWay;
        deliveryWayText.setText(getString(R.string.delivery_way_holder, deliveryWay));
        // The recipient line is the name, four spaces, then the phone, and the spaces are added
        // only when a name exists. Example: name "A" and phone "123" give "A    123", while a
        // missing name gives just "123".
        String recipient = "";
        if (orderDetail.order_info != null && orderDetail.order_info.address_info != null){
            if (orderDetail.order_info.address_info.name != null) {
                recipient = orderDetail.order_info.address_info.name;
            }
            if (!StringUtils.isEmpty(recipient)) {
                recipient += "    ";
            }
            if (orderDetail.order_info.address_info.phone != null) {
                recipient += orderDetail.order_info.address_info.phone;
            }
        }
        receiverText.setText(recipient);
        String prefix = "";
        String address = "";
        if (orderDetail.district_info != null) {
            prefix = orderDetail.district_info.name;
        }
        // Only the street address is shown, and a null address becomes "".
        if (orderDetail.order_info != null && orderDetail.order_info.address_info != null){
            address = orderDetail.order_info.address_info.address;
        }
        address = address == null ? "" : address;
        addressText.setText(address);
        
        // Delivery way line and delivery time are hidden on this screen regardless of the data.
        deliveryWayLine.setVisibility(View.GONE);
        deliveryTimeText.setVisibility(View.GONE);
        // A non-empty seller_img is loaded remotely. Otherwise a seller flag of 1 uses the bundled
        // logo. Anything else clears the image so no earlier bitmap stays.
        if (orderDetail.seller_info != null
                && !StringUtils.isEmpty(orderDetail.seller_info.seller_img)) {
            ImageLoader.displayImage(this, orderDetail.seller_info.seller_img, companyLogo);
        } else if(orderDetail.seller_info != null && 1 == orderDetail.seller_info.seller){
            companyLogo.setImageResource(R.drawable.order_company_logo);
        } else {
            companyLogo.setImageBitmap(null);
        }


        // An empty or missing seller name clears the text.
        if (orderDetail.seller_info != null
                && !StringUtils.isEmpty(orderDetail.seller_info.seller_name)) {
            companyNameText.setText(orderDetail.seller_info.seller_name);
        } else {
            companyNameText.setText(null);
        }

        // The detail carries a single item, so it is repackaged as one GoodsInfo to reuse the list
        // adapter.
        GoodsInfo goods = new GoodsInfo();
        goods.goods_img = orderDetail.goods_img;
        // goods_count is turned into text and parsed back to int, so any numeric type converts;
        // text that isn't a whole number in int range throws NumberFormatException.
        goods.goods_count =  Integer.parseInt(orderDetail.goods_count + "");
        goods.goods_id = orderDetail.goods_id;
        goods.goods_name = orderDetail.goods_name;
        goods.price = orderDetail.unit_price;
        goods.sku = orderDetail.sku;
        List<GoodsInfo> goodsList = new ArrayList<GoodsInfo>();
        goodsList.add(goods);

        goodsAdapter.setList(goodsList, 0);
        
        contactServiceButton = (Button) findViewById(R.id.bt_contactCustomerService);
        contactServiceButton.setOnClickListener(new ContactServiceClickListener(this));
        // Contact service is the only action offered; all other order actions stay hidden whatever
        // the status.
        contactServiceButton.setVisibility(View.VISIBLE);
        logisticsButton.setVisibility(View.GONE);
        afterSaleButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        remindButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result or request code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_REFRESH:
                    loadOrderDetail();
                    break;
            }
        }
    }

    /**
     * Row adapter for the goods list; rows are reused through a GoodsViewHolder stored in each
     * view's tag.
     */
    private class OrderDetailGoodsListAdapter extends PageArrayListAdapter<GoodsInfo> {
        public OrderDetailGoodsListAdapter(Context context) {
            super(context);
        }

        public OrderDetailGoodsListAdapter(List<GoodsInfo> data, Context context) {
            super(data, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsViewHolder holder;
            // Inflating with the parent and false applies the parent's layout params without
            // attaching the row. The holder caches the five child views so later binds skip
            // findViewById.
            if (null == convertView) {
                convertView = LayoutInflater.from(ExchangeOrderDetailActivity.this).inflate(R.layout.act_order_detail_goods_list_item, parent, false);
                holder = new GoodsViewHolder();
                holder.productIcon = (ImageView) convertView.findViewById(R.id.iv_productIcon);
                holder.productCountText = (TextView) convertView.findViewById(R.id.tv_productCount);
                holder.productNameText = (TextView) convertView.findViewById(R.id.tv_productName);
                holder.sellInfoText = (TextView) convertView.findViewById(R.id.tv_sellInfo);
                holder.productPriceText = (TextView) convertView.findViewById(R.id.tv_productPrice);
                convertView.setTag(holder);
            } else {
                holder = (GoodsViewHolder) convertView.getTag();
            }

            GoodsInfo item = (GoodsInfo) getItem(position);
            // A null item blanks every field so a recycled row doesn't keep the previous goods'
            // image or text.
            if (null != item) {
                ImageLoader.displayImage(ExchangeOrderDetailActivity.this, item.goods_img, holder.productIcon);
                holder.productCountText.setText(ExchangeOrderDetailActivity.this.getString(R.string.order_product_count_holder, item.goods_count));
                holder.sellInfoText.setText("");
                holder.productNameText.setText(item.goods_name);
                // The item price is a double formatted with formatDoubleAmount, unlike the long
                // order amount in refreshViews.
                holder.productPriceText.setText(ExchangeOrderDetailActivity.this.getString(R.string.chinese_price_holder,
                        MoneyUtils.formatDoubleAmount(item.price)));
            } else {
                holder.productIcon.setImageBitmap(null);
                holder.productCountText.setText("");
                holder.sellInfoText.setText("");
                holder.productNameText.setText("");
                holder.productPriceText.setText("");
            }

            return convertView;
        }
    }

    /**
     * Plain holder for one row's views, kept in the row's tag.
     */
    private class GoodsViewHolder {
        ImageView productIcon;
        TextView productCountText;
        TextView productNameText;
        TextView sellInfoText;
        TextView productPriceText;
    }
}
