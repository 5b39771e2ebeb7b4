/*
 * Shows the delivery tracking history for one order, which is passed in through the
 * ORDER_DETAIL_EXTRA intent extra. initUI builds the header, a RequestLoader for error and retry
 * states, and a pull-to-refresh list whose header row carries the order number. initData then
 * reads the order, fills that header and calls loadLogistics, which posts the order id and hands
 * the reply to LogisticsInfoHandler. The adapter draws the entries as a timeline: the first entry
 * is styled as the latest status, and an express-info link is offered only when the signed-in
 * user's phone matches the phone in the order's address.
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
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.HeaderView;
import com.drasavia.mobile.module.common.adapter.PageArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.model.LogisticsDetailBean;
import com.drasavia.mobile.module.personalcenter.model.LogisticsInformationBean;
import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowLogisticsInfomationActivity extends BaseActivity {
	/**
	 * Key under which callers put a Serializable OrderDetailBean; without it no request is made.
	 */
	public static final String ORDER_DETAIL_EXTRA = "KEY_ORDER_DETAIL";
	
	PullToRefreshListView listView;
	LogisticsInformationAdapter adapter ;
	RequestLoader loadingHelper;
	private TextView orderNumberView;
	
	private OrderDetailBean orderDetail;
	/**
	 * Extra delivery data read by the adapter for row 0; while it is null, the express-info link
	 * stays hidden.
	 */
	LogisticsDetailBean logisticsDetail ;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_show_logistics_infomation);
		HeaderView headerView = (HeaderView) findViewById(R.id.hv_headerView);
		headerView.setTitle(R.string.logistics_information);
		headerView.setLeftImg(R.drawable.ic_arrow_left);
		headerView.setOnLeftClickListener(new LogisticsFinishListener(this));
		// The loader wraps the holder layout and calls LogisticsRetryListener when the user
		// retries after an error.
		loadingHelper = new RequestLoader(mContext, (LinearLayout) findViewById(R.id.ll_logisticsInformationHolder),new LogisticsRetryListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.ptrl_logisticsInfomation);
		// Only pull-down from the top is enabled, since the request carries no page parameter and
		// returns the whole history at once.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		listView.setOnRefreshListener(new LogisticsRefreshListener(this));
		adapter = new LogisticsInformationAdapter(this);
		listView.setAdapter(adapter);
		// The order number header is inflated against the inner ListView with attachToRoot false
		// and then added as a list header, so it scrolls with the entries; its TextView is kept
		// for initData.
		View headerHolder = LayoutInflater.from(ShowLogisticsInfomationActivity.this).inflate(R.layout.act_show_logistics_info_order_number_holder, listView.getRefreshableView(), false);
		orderNumberView = (TextView) headerHolder.findViewById(R.id.tv_orderNumber);
		listView.getRefreshableView().addHeaderView(headerHolder);

	}

	/**
	 * Needs initUI to have run first, because it writes into orderNumberView; a missing intent or
	 * extra leaves the screen without any request.
	 */
	@Override
	public void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		if(intent != null){
			orderDetail = (OrderDetailBean) intent.getSerializableExtra(ORDER_DETAIL_EXTRA);
			if(orderDetail != null){
				Logger.debug("lk_test", "before " + ShowLogisticsInfomationActivity.this.getString(R.string.order_number_holder, orderDetail.order_num));
				orderNumberView.setText(ShowLogisticsInfomationActivity.this.getString(R.string.order_number_holder, orderDetail.order_num));
				Logger.debug("lk_test", "after " + ShowLogisticsInfomationActivity.this.getString(R.string.order_number_holder, orderDetail.order_num));
				loadLogistics();
			}
		}
	}

	/**
	 * Guarded on orderDetail, so retry and refresh callbacks do nothing until an order is known;
	 * only order_id is posted, so each call fetches the full history.
	 */
	final void loadLogistics() {
		if(orderDetail != null){
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("order_id", orderDetail.id);
			CommonHttpHelper.postWithHandler(mContext, null, "http://api.shop.example/eten/app/order/logistics", urlParams, new LogisticsInfoHandler(this,mContext));
		}
	}

	/**
	 * Inner adapter tied to the enclosing activity, so its rows can read logisticsDetail,
	 * orderDetail and the activity's resources.
	 */
	class LogisticsInformationAdapter extends PageArrayListAdapter<LogisticsInformationBean>	{
		final ShowLogisticsInfomationActivity activity = ShowLogisticsInfomationActivity.this;
		public LogisticsInformationAdapter(Context context){	super(context);	}
		public LogisticsInformationAdapter(List<LogisticsInformationBean> array, Context context) {	super(array, context);	}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Holder pattern: child views are looked up once for each inflated row and stored in
			// its tag, and recycled rows reuse them; this is why every branch below resets all
			// visibilities and colours.
			LogisticsViewHolder holder = null;
			if(convertView == null){
				convertView = LayoutInflater.from(ShowLogisticsInfomationActivity.this).inflate(R.layout.act_show_logistics_infomation_list_item, parent, false);
				holder = new LogisticsViewHolder();
				holder.topLine = convertView.findViewById(R.id.view_topLine);
				holder.middleLine = convertView.findViewById(R.id.view_middleLine);
				holder.indicator = (ImageView) convertView.findViewById(R.id.iv_indicator);
				holder.statusDesc = (TextView) convertView.findViewById(R.id.tv_orderStatusDesc);
				holder.expressName = (TextView) convertView.findViewById(R.id.tv_express_name);
				holder.statusTime = (TextView) convertView.findViewById(R.id.tv_orderStatusTime);
				holder.expressInfoLayout = (LinearLayout) convertView.findViewById(R.id.ll_viewExpressInfo);
				convertView.setTag(holder);
			}else
				holder =(LogisticsViewHolder) convertView.getTag();
			
			// Row 0 is the latest status: it has no line above it, green text and the
			// latest-status indicator icon.
			if(0 == position){
				UserInfo userInfo = UserManager.getUserInfo();
				// The express-info link needs delivery data with exp_info, a signed-in user whose
				// phone equals the order's address phone ignoring case, and delivery_way equal to
				// 1; otherwise the listener is cleared so a recycled row cannot keep it.
				if(logisticsDetail != null && logisticsDetail.exp_info != null && userInfo != null && userInfo.getPhone() != null && userInfo.getPhone().equalsIgnoreCase(orderDetail.address_info.phone) && 1 == logisticsDetail.exp_info.delivery_way ){
					holder.expressInfoLayout.setVisibility(View.VISIBLE);
					holder.expressInfoLayout.setOnClickListener(new LogisticsDetailClickListener(this));	
				}else{
					holder.expressInfoLayout.setVisibility(View.GONE);
					holder.expressInfoLayout.setOnClickListener(null);	
				}
				holder.topLine.setVisibility(View.GONE);
				holder.indicator.setImageResource(R.drawable.express_order_status_latest);
				// A single entry has nothing below it, so its connector line is hidden.
				if( 1 == getCount()){
					holder.middleLine.setVisibility(View.GONE);
				}else{
					holder.middleLine.setVisibility(View.VISIBLE);
				}
				holder.statusDesc.setTextColor(getResources().getColor(R.color.txt_color_green));
				holder.statusTime.setTextColor(getResources().getColor(R.color.txt_color_green));
				holder.expressName.setTextColor(getResources().getColor(R.color.txt_color_green));
			}else if(getCount() - 1 == position){
				holder.expressInfoLayout.setVisibility(View.GONE);
				holder.topLine.setVisibility(View.VISIBLE);
				holder.middleLine.setVisibility(View.GONE);
				holder.indicator.setImageResource(R.drawable.express_order_status_normal);
				holder.statusDesc.setTextColor(getResources().getColor(R.color.txt_color_black));
				holder.statusTime.setTextColor(getResources().getColor(R.color.txt_color_gray));
				holder.expressName.setTextColor(getResources().getColor(R.color.txt_color_gray));
			}else{
				holder.expressInfoLayout.setVisibility(View.GONE);
				holder.topLine.setVisibility(View.VISIBLE);
				holder.middleLine.setVisibility(View.VISIBLE);
				holder.indicator.setImageResource(R.drawable.express_order_status_normal);
				holder.statusDesc.setTextColor(getResources().getColor(R.color.txt_color_black));
				holder.statusTime.setTextColor(getResources().getColor(R.color.txt_color_gray));
				holder.expressName.setTextColor(getResources().getColor(R.color.txt_color_gray));
			}
			// Only remark and accept_time are written into the row's text.
			LogisticsInformationBean logisticsInformationBean = getItem(position);
			holder.statusDesc.setText(logisticsInformationBean.remark);
			holder.statusTime.setText(logisticsInformationBean.accept_time);
			return convertView;
		}
	}
	/**
	 * Cached child views of one timeline row, stored as that row's tag.
	 */
	private class LogisticsViewHolder {
		View topLine;		View middleLine;		ImageView indicator;
		TextView statusDesc;		TextView expressName;		TextView statusTime;
		LinearLayout expressInfoLayout;
	}
}
