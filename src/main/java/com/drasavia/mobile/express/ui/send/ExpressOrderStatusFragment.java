/*
 * Shows an order's status log as a pull-to-refresh timeline list. initData restores the order id
 * from the arguments, sets up the XListView with load-more turned off, attaches the adapter and a
 * RequestLoader, and posts the log request; pull-down refresh and the loader's retry both send
 * that same request again. The adapter draws row 0 as the latest entry, in green with its top
 * connector hidden, and older rows in gray. For a collect or sent event in row 0 it also shows the
 * courier name, tracking number and a query button, all read from statusInfo, so that field must
 * be set before such a row is drawn.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.ExpressOrderStatusBean;
import com.drasavia.mobile.express.entity.ExpressOrderStatusInfoBean;
import com.drasavia.mobile.express.util.ExpressInfoHelper;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.XListView;
import com.drasavia.mobile.module.common.adapter.ArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.utils.DateUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressOrderStatusFragment extends BaseFragment 
	implements RequestLoader.ReRequestListener, XListView.XListViewListener {
	
	
	XListView statusList;
	RequestLoader netHelper;
	
	/**
	 * Courier name and codes for the whole order, shared by all rows; read only for a row-0
	 * collect or sent entry and by the query button.
	 */
	ExpressOrderStatusInfoBean statusInfo;
	
	ExpressOrderStatusAdapter adapter;
	
	/**
	 * An Integer, so a fragment made by the empty constructor and given no arguments sends the
	 * text "null" as order_id.
	 */
	private Integer orderId;

	
	public ExpressOrderStatusFragment() {
	}

	public  ExpressOrderStatusFragment(int orderId) {
		super();
		this.orderId = orderId;
		Bundle args = new Bundle();
		args.putInt("orderId", orderId);
		setArguments(args);
	}

	@Override
	public void initData() {
		if (getArguments() != null) {
			orderId = getArguments().getInt("orderId");
		}
		statusList = (XListView) findView(R.id.xlv_expressOrderStatus);
		// Only pull-down refresh is used; load-more is off and onLoadMore merely stops its
		// indicator.
		statusList.setPullLoadEnable(false);
		statusList.setXListViewListener(this);
		adapter = new ExpressOrderStatusAdapter(context);
		statusList.setAdapter(adapter);
		netHelper = new RequestLoader(context, findView(R.id.ll_expressOrders), this);
		
		// Sent last, after the list, adapter and loader exist.
		loadStatusLog();
		
	}
	
	private void loadStatusLog() {
		Map<String, String> params=new HashMap<String, String>();
		params.put("order_id", "" + orderId);
		// 70161: 订单状态日志请求码
		CommonHttpHelper.postWithHandler(
				context, 
				Integer.valueOf(70161), 
				"http://api.parcel.example/cabzoo/app/sending/order/log",
				params,
				new OrderLogCallback(this, context));	
	}

	@Override
	public int getLayoutId() {
		return R.layout.frag_express_order_detail_status;
	}

	@Override
	public void reRequest() {
		// Retry hook from RequestLoader; it repeats the same log request.
		loadStatusLog();
	}
	
	//=============================================下拉刷新=============================================
	@Override
	public void onRefresh() {
		// Refresh sends the whole log request again rather than asking only for newer entries.
		loadStatusLog();
	}


	@Override
	public void onLoadMore() {
		statusList.stopLoadMore();
	}
	//=============================================下拉刷新=============================================
	
	
	//=============================================订单状态列表=============================================
	private class StatusViewHolder {
		public ImageView statusIcon;
		public View lineTop;
		public View lineBottom;
		public Button queryButton;
		public TextView statusText;
		public TextView codeText;
		public TextView dayText;
		public TextView hourText;
		public RelativeLayout infoLayout;
	}
	
	
	/**
	 * Each row's look depends on its position: row 0 is the latest event and the last row ends the
	 * timeline.
	 */
	class ExpressOrderStatusAdapter extends ArrayListAdapter<ExpressOrderStatusBean> implements View.OnClickListener {

		public ExpressOrderStatusAdapter(Context context) {
			super(context);
		}
		public ExpressOrderStatusAdapter(List<ExpressOrderStatusBean> list, Context context) {
			super(list, context);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			StatusViewHolder holder = null;
			View v = convertView;
			// Rows are inflated once and their child views kept in a StatusViewHolder tag; a
			// recycled row reuses it, so every branch below has to set each view's visibility,
			// color and listener again.
			if (v == null) {
				v = LayoutInflater.from(mContext).inflate(R.layout.act_express_order_status_item, parent, false);
				holder = new StatusViewHolder();
				holder.statusIcon = (ImageView) v.findViewById(R.id.iv_topStatusIcon);
				holder.statusText = (TextView) v.findViewById(R.id.tv_expressOrderStatus);
				holder.codeText = (TextView) v.findViewById(R.id.tv_expressCode);
				holder.dayText = (TextView) v.findViewById(R.id.tv_expressOrderTimeDay);
				holder.hourText = (TextView) v.findViewById(R.id.tv_expressOrderTimeHour);
				holder.lineBottom = v.findViewById(R.id.view_lineBottom);
				holder.lineTop = v.findViewById(R.id.view_lineTop);
				holder.queryButton = (Button) v.findViewById(R.id.bt_expressOrderQuery);
				holder.infoLayout = (RelativeLayout) v.findViewById(R.id.rl_orderStatusInfo);
				v.setTag(holder);
			}else {
				holder = (StatusViewHolder) v.getTag();
			}
			
			ExpressOrderStatusBean info = getItem(position);
			
			// Connector lines: with 3 rows, row 0 hides its top line, row 1 shows both and row 2
			// hides its bottom line; a single row hides both lines, because the position 0 test
			// runs before the last-row test.
			if (position == 0) {
				holder.lineTop.setVisibility(View.INVISIBLE);
				holder.statusIcon.setImageResource(R.drawable.express_order_status_latest);
				if (getCount() == 1) {
					holder.lineBottom.setVisibility(View.INVISIBLE);
				}else {
					holder.lineBottom.setVisibility(View.VISIBLE);
				}
			}else if (getCount()-1 == position) {
				holder.lineTop.setVisibility(View.VISIBLE);
				holder.statusIcon.setImageResource(R.drawable.express_order_status_normal);
				holder.lineBottom.setVisibility(View.INVISIBLE);
			}else {
				holder.lineTop.setVisibility(View.VISIBLE);
				holder.statusIcon.setImageResource(R.drawable.express_order_status_normal);
				holder.lineBottom.setVisibility(View.VISIBLE);
			}
			
			if (position == 0) {
				int color = getResources().getColor(R.color.light_green);
				holder.statusText.setTextColor(color);
				holder.codeText.setTextColor(color);
				holder.dayText.setTextColor(color);
				holder.hourText.setTextColor(color);
			}else {
				int color = getResources().getColor(R.color.gray_word);
				holder.statusText.setTextColor(color);
				holder.codeText.setTextColor(color);
				holder.dayText.setTextColor(color);
				holder.hourText.setTextColor(color);
			}
			
			// Only a collect or sent event in row 0 gets the courier line and query button; the
			// same event in an older row, and any other event, hides them and clears the listener.
			if (ExpressOrderStatusBean.ORDER_COLLECT == info.getEvent().intValue()
					|| ExpressOrderStatusBean.ORDER_SENDED == info.getEvent().intValue()) {
				if (position == 0) {
					holder.codeText.setVisibility(View.VISIBLE);
					holder.queryButton.setVisibility(View.VISIBLE);
					holder.queryButton.setOnClickListener(this);
					holder.statusText.setText(info.getEvent_desc());
					holder.codeText.setText(statusInfo.getExpress_name() + "    " + getString(R.string.express_order_number_detail, statusInfo.getExp_code()));
				}else {
					holder.codeText.setVisibility(View.INVISIBLE);
					holder.queryButton.setVisibility(View.GONE);
					holder.queryButton.setOnClickListener(null);
					holder.statusText.setText(info.getEvent_desc());
				}
			}else {
				holder.statusText.setText(info.getEvent_desc());
				holder.codeText.setVisibility(View.INVISIBLE);
				holder.queryButton.setVisibility(View.GONE);
				holder.queryButton.setOnClickListener(null);
			}
			
			// Parses the log time once with the yyyy-MM-dd HH:mm:ss pattern and formats that
			// instant twice, as a dotted date and as hours and minutes.
			long millis = DateUtils2.parseDateMillis("yyyy-MM-dd HH:mm:ss", info.getTime());
			holder.dayText.setText(DateUtils2.formatMillis("yyyy.MM.dd", millis));
			holder.hourText.setText(DateUtils2.formatMillis("HH:mm", millis));
			
			return v;
		}
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.bt_expressOrderQuery:
				 // The query needs both the courier name and exp100 code; the lookup gets the exp100
				 // code as the company and exp_code as the parcel number.
				 if (StringUtils.isEmpty(statusInfo.getExpress_name()) 
						 || StringUtils.isEmpty(statusInfo.getExp100_code())) {
						Toast.makeText(mContext, R.string.common_express_order_detail_null, Toast.LENGTH_SHORT).show();
						Logger.debug(TAG, "ExpressOrderStatusAdapter.onClick.bt_expressOrderQuery:: express name = [" +
								statusInfo.getExpress_name() + "] exp100 code = [" + statusInfo.getExp100_code() + "]");
					}else {
						ExpressInfoHelper.showExpressInfo(mContext, statusInfo.getExp100_code(), statusInfo.getExp_code());
					}
				break;
			default:
				break;
			}
		}
	}
	
	
	//=============================================订单状态列表=============================================

}
