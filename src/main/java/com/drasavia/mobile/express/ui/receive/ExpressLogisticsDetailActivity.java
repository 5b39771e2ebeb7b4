/*
 * Shows the tracking history of one shipment as a vertical timeline. initData reads the express
 * id, tracking number and company name from the launching intent, shows name and number above the
 * list, and posts the id and number to a trace query whose reply goes to
 * LogisticsSearchResponseHandler. LogisticsInformationAdapter draws rows from the shared traces
 * list: row 0 is styled as the latest status, the last row has no connector below it, and rows in
 * between have connectors on both sides. The shared order field decides whether row 0 shows the
 * extra express block and makes it clickable. Pull-down refresh and the loading view's retry and
 * empty clicks go to listener classes that are handed this activity.
 */
package com.drasavia.mobile.express.ui.receive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.ExpressSearchInfo;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流详情
 */
public class ExpressLogisticsDetailActivity extends BaseActivity implements View.OnClickListener{
	PullToRefreshListView logisListView;
	LogisticsInformationAdapter logisticsAdapter;
	private LinearLayout holderLayout;
	private TextView orderNumberView;
	private String expressName;
	String expressId,expressNo;
	AloadingView loadingView;
	/**
	 * Rows read by the adapter; getCount and getView index this list directly, and it starts
	 * empty, so the list shows no rows until it is filled.
	 */
	List<ExpressSearchInfo.Trarce> traces = new ArrayList<ExpressSearchInfo.Trarce>();
	/**
	 * Read only for row 0 in getView: null hides the express block, and non-null shows it with a
	 * click listener.
	 */
	ExpressSearchInfo.Order order;
	
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.activity_express_logistics_detail);
		orderNumberView = (TextView)findViewById(R.id.tv_orderNumber);
		holderLayout = (LinearLayout)findViewById(R.id.ll_logisticsInformationHolder);
		logisListView = (PullToRefreshListView)findViewById(R.id.xlv_logisticsInfomation);
		// Refresh is allowed only by pulling down from the top of the list.
		logisListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		logisListView.setOnRefreshListener(new DetailRefreshListener(this));
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title,R.string.express_msg);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv,R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
	}


	@Override
	public void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		if(intent!=null){
			expressId = intent.getStringExtra("express_id");
			expressNo = intent.getStringExtra("express_no");
			expressName = intent.getStringExtra("express_name");
			// Both id and number are required; if either is missing, nothing is queried and the
			// loading view never gets its listeners. A missing name shows as the text "null" in
			// the header line.
			if(expressId!=null&&expressNo!=null){
				orderNumberView.setText(expressName+"  "+expressNo);
				queryExpressTrace(expressNo,expressId);
				
				// The loading view's retry click gets a refresh listener, and its empty click gets
				// a retry listener; both are built with this activity.
				loadingView = (AloadingView)findViewById(R.id.loadingview);
				loadingView.setOnRetryClickListener(new DetailRefreshClickListener(this));
				loadingView.setOnEmptyClickListener(new DetailRetryClickListener(this));
			}
		}
	}
	//查询物流信息
	void queryExpressTrace(String exp_code,String expressId){
		Map<String, String> params = new HashMap<String, String>();
		params.put("express_id",expressId);
		params.put("exp_code", exp_code);
		CommonHttpHelper.postWithHandler(
				mContext,
				null,
				"http://api.express.example/cabzoo/app/order/get_express_trace",
				params,
				new LogisticsSearchResponseHandler(this, mContext));
	}
	
	/**
	 * Adapter over the outer traces list; getItem and getItemId both return the position, not the
	 * trace.
	 */
	class LogisticsInformationAdapter extends BaseAdapter{
		final ExpressLogisticsDetailActivity activity = ExpressLogisticsDetailActivity.this;

		@Override
		public int getCount() {
			return traces.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The position must be within traces, so the list has to hold the same rows the
			// adapter last reported.
			ExpressSearchInfo.Trarce trace = traces.get(position);
			ViewHolder viewHolder = null;
			// Rows are inflated once and their child views cached in the tag. A reused row keeps
			// the visibility, color and size from its last use, so each branch below sets these
			// again.
			if(convertView == null){
				convertView = LayoutInflater.from(ExpressLogisticsDetailActivity.this).inflate(R.layout.act_express_logistics_detail_list_item, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.topLine = convertView.findViewById(R.id.view_topLine);
				viewHolder.middleLine = convertView.findViewById(R.id.view_middleLine);
				viewHolder.indicator = (ImageView)convertView.findViewById(R.id.iv_indicator);
				viewHolder.statusDesc = (TextView)convertView.findViewById(R.id.tv_orderStatusDesc);
				viewHolder.expressNameView = (TextView)convertView.findViewById(R.id.tv_express_name);
				viewHolder.statusTime = (TextView)convertView.findViewById(R.id.tv_orderStatusTime);
				viewHolder.expressInfo = (LinearLayout)convertView.findViewById(R.id.ll_viewExpressInfo);
				viewHolder.holder = (RelativeLayout)convertView.findViewById(R.id.rl_logisticsInformationHolder);
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			
			// Row 0 is the newest status: no connector above, a 16dp "latest" indicator, and green
			// text at the larger 12 size.
			if(position == 0){
				viewHolder.expressInfo.setVisibility(View.VISIBLE);
				viewHolder.expressNameView.setVisibility(View.VISIBLE);
				viewHolder.topLine.setVisibility(View.GONE);
				viewHolder.indicator.setImageResource(R.drawable.express_order_status_latest);
				ViewGroup.LayoutParams params = viewHolder.indicator.getLayoutParams();
				params.width= dip2px(mContext,16);
				params.height= dip2px(mContext,16);
				viewHolder.indicator.setLayoutParams(params);
				viewHolder.statusTime.setTextColor(getResources().getColor(R.color.light_green));
				viewHolder.statusDesc.setTextColor(getResources().getColor(R.color.light_green));
				// getDimension returns pixels, and setTextSize reads its value as sp, so the value
				// is converted. For example, 24px at scaledDensity 2.0 becomes 12.
				viewHolder.statusDesc.setTextSize(px2sp(mContext,getResources().getDimension(R.dimen.textsize_12)));
				// With only one trace, row 0 is also the end of the timeline, so nothing connects
				// below it.
				if(1== getCount()){
					viewHolder.middleLine.setVisibility(View.GONE);
				}else{
					viewHolder.middleLine.setVisibility(View.VISIBLE);
				}
				
				if(order == null){//未绑定快递信息
					viewHolder.expressInfo.setVisibility(View.GONE);
				}else{
					viewHolder.expressInfo.setVisibility(View.VISIBLE);
					viewHolder.holder.setOnClickListener(new LogisticsItemClickListener(this));
				}
			}else if(getCount()-1 == position){
				viewHolder.expressInfo.setVisibility(View.GONE);
				viewHolder.topLine.setVisibility(View.VISIBLE);
				viewHolder.middleLine.setVisibility(View.GONE);
				viewHolder.expressNameView.setVisibility(View.GONE);
				viewHolder.indicator.setImageResource(R.drawable.express_order_status_normal);
				ViewGroup.LayoutParams params = viewHolder.indicator.getLayoutParams();
				params.width= dip2px(mContext,10);
				params.height= dip2px(mContext,10);	
				viewHolder.indicator.setLayoutParams(params);
				viewHolder.statusTime.setTextColor(getResources().getColor(R.color.txt_black));
				viewHolder.statusDesc.setTextColor(getResources().getColor(R.color.txt_black));
				viewHolder.statusDesc.setTextSize(px2sp(mContext,getResources().getDimension(R.dimen.textsize_10)));
			}else{
				viewHolder.expressNameView.setVisibility(View.GONE);
				viewHolder.expressInfo.setVisibility(View.GONE);
				viewHolder.topLine.setVisibility(View.VISIBLE);
				viewHolder.middleLine.setVisibility(View.VISIBLE);
				viewHolder.indicator.setImageResource(R.drawable.express_order_status_normal);
				ViewGroup.LayoutParams params = viewHolder.indicator.getLayoutParams();
				params.width= dip2px(mContext,10);
				params.height= dip2px(mContext,10);
				viewHolder.indicator.setLayoutParams(params);
				viewHolder.statusTime.setTextColor(getResources().getColor(R.color.txt_black));
				viewHolder.statusDesc.setTextColor(getResources().getColor(R.color.txt_black));
				viewHolder.statusDesc.setTextSize(px2sp(mContext,getResources().getDimension(R.dimen.textsize_10)));
			}
			
			// Text is set on every call so a reused row shows the current trace. The name line is
			// always filled but is visible only in row 0.
			viewHolder.statusTime.setText(trace.accept_time);
			viewHolder.statusDesc.setText(trace.accept_station);
			viewHolder.expressNameView.setText(expressName+"  订单号："+expressNo);
			return convertView;
		}
		
	}
	
	/**
	 * Child views of one row, cached in the row's tag to avoid repeated findViewById calls.
	 */
	private class ViewHolder{
		View topLine;
		ImageView indicator;
		TextView statusTime;
		TextView statusDesc;
		TextView expressNameView;
		LinearLayout expressInfo;
		RelativeLayout holder;
		View middleLine;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;

		default:
			break;
		}
	}
	
	 /**
     * 将px值转换为sp值，保证文字大小不变
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
    
    /**
	    * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	    */
	   public static int dip2px(Context context, float dpValue) {
	    final float scale = context.getResources().getDisplayMetrics().density;
	    return (int) (dpValue * scale + 0.5f);
	   }
}
