/*
 * Shows one order's details and the actions its status allows. initData takes an OrderDetailBean
 * from the intent, and loadOrderDetail posts its id to the details endpoint.
 * OrderDetailResponseHandler, given this activity, handles the reply, and bindOrderDetail renders
 * orderData into the header fields, address, seller, goods list and action buttons. Each button
 * listener is given this activity; deleteOrder and cancelOrder post the order id with their own
 * response handlers. A RESULT_OK from a screen started with REQUEST_CODE_REFRESH_ORDER triggers a
 * fresh load.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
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
import android.widget.Toast;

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
import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;
import com.drasavia.mobile.utils.MoneyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity{
	public static final String orderDetailKey = "KEY_ORDER_DETAIL";
	
	/**
	 * onActivityResult reloads the order only when a screen started with this code returns
	 * RESULT_OK.
	 */
	private static final int REQUEST_CODE_REFRESH_ORDER = 0x100;
	
	/**
	 * 订单的详细信息
	 */
	private OrderDetailBean orderDetail;
	/**
	 * 订单数据
	 */
	OrderDetailBean orderData;
	/**
	 * 订单编号
	 */
	private TextView orderNumberView;
	/**
	 * 订单创建时间
	 */
	private TextView createTimeView;
	/**
	 * 订单价格
	 */
	private TextView costView;
	/**
	 * 订单状态
	 */
	private TextView statusView;
	/**
	 * 收货人信息
	 */
	private TextView receiverInfoView;
	/**
	 * 地址详情
	 */
	private TextView addressDetailView;
	/**
	 * 送达时间
	 */
	private TextView deliveryTimeView;
	/**
	 * 公司的logo
	 */
	private ImageView companyLogoView;
	/**
	 * 公司名称
	 */
	private TextView companyNameView;
	/**
	 * 商品列表
	 */
	private ScrolledListView goodsListView;
	/**
	 * 联系客服
	 */
	private Button contactServiceButton;
	/**
	 * 取消订单
	 */
	private Button cancelButton;
	/**
	 * 立即支付
	 */
	private Button payButton;
	/**
	 * 提醒发货 
	 */
	private Button remindButton;
	/**
	 * 物流信息 
	 */
	private Button logisticsButton;
	/**
	 * 申请售后
	 */
	private Button afterSaleButton;

	/**
	 * 删除订单
	 */
	private Button deleteButton;
	/**
	 * 订单商品适配器
	 */
	private OrderDetailGoodsListAdapter goodsAdapter;
	
	/**
	 * Wraps rl_contentHolder and is given an OrderDetailRetryListener, which receives this
	 * activity.
	 */
	RequestLoader contentLoader;
	private TextView deliveryWayView;
	/**
	 * Separator that bindOrderDetail shows or hides together with the predicted arrival time.
	 */
	private View deliveryWayLine;

	/**
	 * Looks up every view once and attaches the goods adapter; bindOrderDetail writes to these
	 * views, so this must run before any reply is bound.
	 */
	@Override
	public void initUI(Bundle savedInstance) {
		setContentView(R.layout.act_order_detail);
		
		HeaderView headerView = (HeaderView) findViewById(R.id.hv_headerView);
		headerView.setTitle(R.string.orderDetail);
		headerView.setLeftImg(R.drawable.common_back_nor);
		headerView.setOnLeftClickListener(new OrderDetailBackClickListener(this));
		contentLoader = new RequestLoader(this, (RelativeLayout) findViewById(R.id.rl_contentHolder),
				new OrderDetailRetryListener(this));
		
		deliveryWayLine = findViewById(R.id.view_deliveryWayLine);
		orderNumberView = (TextView) findViewById(R.id.tv_orderNumber);
		createTimeView = (TextView) findViewById(R.id.tv_orderCreateTime);
		costView = (TextView) findViewById(R.id.tv_orderCost);
		statusView = (TextView) findViewById(R.id.tv_orderStatus);
		deliveryWayView = (TextView) findViewById(R.id.tv_deliveryWay);
		receiverInfoView = (TextView) findViewById(R.id.tv_receiverInfo);
		addressDetailView = (TextView) findViewById(R.id.tv_addressDetail);
		deliveryTimeView = (TextView) findViewById(R.id.tv_deliveryTime);
		companyLogoView = (ImageView) findViewById(R.id.iv_companyLogo);
		companyNameView = (TextView) findViewById(R.id.tv_companyName);
		goodsListView = (ScrolledListView) findViewById(R.id.slv_goodsList);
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
	public void initData(Bundle intentContent) {
		Intent intent = getIntent();
		// Without an intent no request is made, so the screen keeps its initial views and only the
		// toast explains why.
		if (intent == null) {
			Toast.makeText(mContext, R.string.leak_of_order_info, Toast.LENGTH_SHORT).show();
		}else {
			// The bean from the intent only supplies the id for the request; the displayed fields
			// come from orderData.
			orderDetail = (OrderDetailBean) intent.getSerializableExtra(orderDetailKey);
			loadOrderDetail();
		}
	}

	/**
	 * Posts order_id to the details endpoint. It is called from initData and again from
	 * onActivityResult, and it reads orderDetail.id, so orderDetail must be set first.
	 */
	final void loadOrderDetail() {
		Map<String, String> param = new HashMap<String, String>();
		param.put("order_id", orderDetail.id);
		CommonHttpHelper.postWithHandler(mContext, null, "https://api.shop.example/eten/app/order/details", param, new OrderDetailResponseHandler(this, mContext));
	}
	
	/**
	 * Renders orderData into the views and returns at once while orderData is null; most missing
	 * text fields fall back to empty text, so a partial reply still binds.
	 */
	final void bindOrderDetail() {
		if (this.orderData == null) {
			return;
		}
		// 设置订单金额
		String moneyValue = getString(R.string.chinese_price_holder, MoneyUtils.formatLongAmount(orderData.amount));
		this.orderNumberView.setText(getString(R.string.order_number_holder, orderData.order_num == null ? "" :orderData.order_num));
		this.createTimeView.setText(getString(R.string.order_create_time_holder, orderData.create_time));
		this.costView.setText(getString(R.string.order_cost_holder, moneyValue));
		// Builds the status line: a null description becomes empty, and a non-empty out_time is
		// appended in parentheses. Description "A" with out_time "B" gives "A (B)"; a null
		// description with the same out_time gives " (B)".
		String status = orderData.status_desc;
		if (status==null) {
			status = "";
		}
		if (StringUtils.isEmpty(orderData.out_time)) {
			
		}else {
			status+=" (";
			status+=orderData.out_time;
			status+=")";
		}
		this.statusView.setText(getString(R.string.order_status_holder, status));
		// delivery_way 1 and 2 pick fixed strings; any other value shows the holder text filled
		// with "unknown".
		if (1 == orderData.delivery_way) {
			this.deliveryWayView.setText(R.string.delivery_way_take_back_from_cabinet_self);
		}else if (2 == orderData.delivery_way) {
			this.deliveryWayView.setText(R.string.delivery_way_send_to_your_house);
		}else {
			this.deliveryWayView.setText(getString(R.string.delivery_way_holder, "unknown"));
		}

		
		// The receiver line is the name, four spaces, then the phone. An empty name drops the
		// spaces so only the phone shows, and with neither value the line is empty.
		String consignee = "";
		if (orderData.address_info != null && orderData.address_info.name!=null) {
			consignee = orderData.address_info.name;	
		}
		if (!StringUtils.isEmpty(consignee)) {
			consignee+="    ";
		}
		String phone = "";
		if (orderData.address_info != null && orderData.address_info.phone!=null) {
			phone = orderData.address_info.phone;
		}
		consignee+=phone;
		this.receiverInfoView.setText(consignee);
		
		// District and street address are joined with no separator, each null becoming empty; for
		// example, "D" and "12 Road" give "D12 Road".
		String district_name = null;
		String address = null;
		if (orderData.district_info!=null) {
			district_name = orderData.district_info.name;
		}
		if (orderData.address_info!=null) {
			address = orderData.address_info.address;
		}
		if (district_name==null) {
			district_name = "";
		}
		if (address==null) {
			address = "";
		}
		this.addressDetailView.setText(district_name + address);
		// Statuses 3, 4 and 8 show the predicted arrival time and its separator; every other
		// status hides both.
		if (3 == orderData.status || 
			4 == orderData.status ||
			8 == orderData.status) {
			this.deliveryWayLine.setVisibility(View.VISIBLE);
			this.deliveryTimeView.setVisibility(View.VISIBLE);
			this.deliveryTimeView.setText(getString(R.string.predict_arrive_time_holder, orderData.arriving_time));
		}else {
			this.deliveryWayLine.setVisibility(View.GONE);
			this.deliveryTimeView.setVisibility(View.GONE);
		}
		
		// The seller image URL wins. Without one, seller flag 1 shows the bundled logo; otherwise
		// the image is cleared so that a reload does not keep an earlier logo.
		if (this.orderData.seller_info != null
				&& !StringUtils.isEmpty(this.orderData.seller_info.seller_img)) {
			ImageLoader.displayImage(this, orderData.seller_info.seller_img , this.companyLogoView);
		}else {
			
			if (this.orderData.seller_info != null && 1==this.orderData.seller_info.seller) {
				this.companyLogoView.setImageResource(R.drawable.order_company_logo);
			}else {
				this.companyLogoView.setImageBitmap(null);
			}
			
		}
		// Shows the seller name, or empty text, so a rebind never leaves an earlier name in place.
		if (this.orderData.seller_info != null
				&& !StringUtils.isEmpty(this.orderData.seller_info.seller_name)) {
			this.companyNameView.setText(this.orderData.seller_info.seller_name);
		}else {
			this.companyNameView.setText("");
		}
		// Hands item_list to the goods adapter on each bind.
		goodsAdapter.setList(orderData.item_list, 0);
		// Buttons are looked up again and get fresh listeners on every bind; each listener is
		// given this activity, which holds the current orderData.
		this.contactServiceButton = (Button) this.findViewById(R.id.bt_contactCustomerService);
		this.contactServiceButton.setOnClickListener(new ContactServiceClickListener(this));
		this.cancelButton = (Button) this.findViewById(R.id.bt_cancelOrder);
		cancelButton.setOnClickListener(new CancelOrderClickListener(this));
		this.payButton = (Button) this.findViewById(R.id.bt_payForOrder);
		payButton.setOnClickListener(new PayOrderClickListener(this));
		this.remindButton = (Button) this.findViewById(R.id.bt_remindForDeliveringGoods);
		remindButton.setOnClickListener(new SendDeliveryNoticeClickListener(this));
		this.logisticsButton = (Button) this.findViewById(R.id.bt_showLogisticsInformation);
		logisticsButton.setOnClickListener(new ShowLogisticsClickListener(this));
		this.afterSaleButton = (Button) this.findViewById(R.id.bt_applyForAfterSale);
		afterSaleButton.setOnClickListener(new ApplyAftersaleClickListener(this));
		this.deleteButton = (Button) this.findViewById(R.id.bt_deleteOrder);
		deleteButton.setOnClickListener(new DeleteOrderClickListener(this));
		// 配置显示内容
		if (1 == orderData.status) {
			// Visibility is chosen by status. Contact service shows in every branch, and every
			// branch sets all seven buttons, so a rebind after a status change leaves no button
			// from the previous state. Status 1 shows cancel and pay.
			this.contactServiceButton.setVisibility(View.VISIBLE);
			this.cancelButton.setVisibility(View.VISIBLE);
			this.payButton.setVisibility(View.VISIBLE);
			this.afterSaleButton.setVisibility(View.GONE);
			this.deleteButton.setVisibility(View.GONE);
			this.remindButton.setVisibility(View.GONE);
			this.logisticsButton.setVisibility(View.GONE);
		}else if (3 == orderData.status) {
			// Status 3 shows cancel and the delivery reminder.
			this.contactServiceButton.setVisibility(View.VISIBLE);
			this.cancelButton.setVisibility(View.VISIBLE);
			this.remindButton.setVisibility(View.VISIBLE);
			this.afterSaleButton.setVisibility(View.GONE);
			this.deleteButton.setVisibility(View.GONE);
			this.logisticsButton.setVisibility(View.GONE);
			this.payButton.setVisibility(View.GONE);
		}else if (4 == orderData.status) {
			// Status 4 shows logistics.
			this.contactServiceButton.setVisibility(View.VISIBLE);
			this.logisticsButton.setVisibility(View.VISIBLE);
			this.afterSaleButton.setVisibility(View.GONE);
			this.deleteButton.setVisibility(View.GONE);
			this.remindButton.setVisibility(View.GONE);
			this.cancelButton.setVisibility(View.GONE);
			this.payButton.setVisibility(View.GONE);
		}else if (5 == orderData.status) {
			// Status 5 shows logistics, after-sale and delete.
			this.contactServiceButton.setVisibility(View.VISIBLE);
			this.logisticsButton.setVisibility(View.VISIBLE);
			this.afterSaleButton.setVisibility(View.VISIBLE);
			this.deleteButton.setVisibility(View.VISIBLE);
			this.remindButton.setVisibility(View.GONE);
			this.cancelButton.setVisibility(View.GONE);
			this.payButton.setVisibility(View.GONE);
		}else if (6 == orderData.status||
				7 == orderData.status ) {
			// Statuses 6 and 7 show delete.
			this.contactServiceButton.setVisibility(View.VISIBLE);
			this.logisticsButton.setVisibility(View.GONE);
			this.afterSaleButton.setVisibility(View.GONE);
			this.deleteButton.setVisibility(View.VISIBLE);
			this.remindButton.setVisibility(View.GONE);
			this.cancelButton.setVisibility(View.GONE);
			this.payButton.setVisibility(View.GONE);
		}else if (12 == orderData.status){
			// Status 12 shows delete, matching statuses 6 and 7.
			this.contactServiceButton.setVisibility(View.VISIBLE);
			this.logisticsButton.setVisibility(View.GONE);
			this.afterSaleButton.setVisibility(View.GONE);
			this.deleteButton.setVisibility(View.VISIBLE);
			this.remindButton.setVisibility(View.GONE);
			this.cancelButton.setVisibility(View.GONE);
			this.payButton.setVisibility(View.GONE);
			
		}else if (8 == orderData.status||
				9 == orderData.status ||
				10 == orderData.status ||
				11 == orderData.status ||
				2 == orderData.status ||
				13 == orderData.status ||
				14 == orderData.status) {
			// Statuses 2, 8 to 11, 13 and 14 show contact service alone; status 8 still shows the
			// arrival time set above.
			this.contactServiceButton.setVisibility(View.VISIBLE);
			this.logisticsButton.setVisibility(View.GONE);
			this.afterSaleButton.setVisibility(View.GONE);
			this.deleteButton.setVisibility(View.GONE);
			this.remindButton.setVisibility(View.GONE);
			this.cancelButton.setVisibility(View.GONE);
			this.payButton.setVisibility(View.GONE);
		}else {
			// Any other status, such as 0 or 15, also shows contact service alone.
			this.contactServiceButton.setVisibility(View.VISIBLE);
			this.logisticsButton.setVisibility(View.GONE);
			this.afterSaleButton.setVisibility(View.GONE);
			this.deleteButton.setVisibility(View.GONE);
			this.remindButton.setVisibility(View.GONE);
			this.cancelButton.setVisibility(View.GONE);
			this.payButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Does nothing until details have been bound. It sends the id as a string built by
	 * concatenation, and DeleteOrderResponseHandler receives a progress message from resources.
	 */
	final void deleteOrder() {
		if (this.orderData == null) {
			return;
		}
		Map<String, String> param = new HashMap<String, String>();
		param.put("order_id", ""+orderData.id);
		CommonHttpHelper.postWithHandler(mContext, null, "https://api.shop.example/eten/app/order/delete", param, 
				new DeleteOrderResponseHandler(this, mContext, getString(R.string.order_is_being_deleted), false));
	}
	
	/**
	 * Same flow as deleteOrder, but it posts to the cancel endpoint with
	 * CancelOrderResponseHandler.
	 */
	final void cancelOrder() {
		if (this.orderData == null) {
			return;
		}
		Map<String, String> param = new HashMap<String, String>();
		param.put("order_id", ""+orderData.id);
		CommonHttpHelper.postWithHandler(mContext, null, "https://api.shop.example/eten/app/order/cancel", param, 
				new CancelOrderResponseHandler(this, mContext, getString(R.string.order_is_being_canceled), false));
	}

	/**
	 * Renders each GoodsInfo row using the view holder pattern.
	 */
	private class OrderDetailGoodsListAdapter extends PageArrayListAdapter<GoodsInfo> {

		public OrderDetailGoodsListAdapter(Context context) {
			super(context);
		}
		
		public OrderDetailGoodsListAdapter(List<GoodsInfo> list, Context context) {
			super(list, context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// The row is inflated with attachToRoot false so the ListView attaches it itself;
			// later calls reuse the holder stored in the tag instead of calling findViewById
			// again.
			if (convertView == null) {
				convertView = LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.act_order_detail_goods_list_item, parent, false);
				holder = new ViewHolder();
				holder.iconView = (ImageView) convertView.findViewById(R.id.iv_productIcon);
				holder.countView = (TextView) convertView.findViewById(R.id.tv_productCount);
				holder.nameView = (TextView) convertView.findViewById(R.id.tv_productName);
				holder.sellInfoView = (TextView) convertView.findViewById(R.id.tv_sellInfo);
				holder.priceView = (TextView) convertView.findViewById(R.id.tv_productPrice);
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}
			GoodsInfo info = getItem(position);
			// A null item leaves the row's views unchanged.
			if (info != null) {
				ImageLoader.displayImage(OrderDetailActivity.this, info.goods_img, holder.iconView);
				// Count and unit price go through string templates; the price uses the same
				// formatting as the order amount.
				holder.countView.setText(getString(R.string.order_product_count_holder, info.goods_count));
				holder.sellInfoView.setText("服务器qing告诉我");
				holder.nameView.setText(info.goods_name);
				holder.priceView.setText(getString(R.string.chinese_price_holder, MoneyUtils.formatLongAmount(info.unit_price)));
			}
			return convertView;
		}
		
	}
	
	/**
	 * Caches a row's five child views on the row's tag.
	 */
	private class ViewHolder {
		ImageView iconView;
		TextView nameView;
		TextView sellInfoView;
		TextView priceView;
		TextView countView;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other result codes or request codes are ignored, so cancelling the child screen does not
		// reload.
		if (resultCode==Activity.RESULT_OK) {
			if (REQUEST_CODE_REFRESH_ORDER == requestCode) {
				loadOrderDetail();	
			}
		}
	}

}
