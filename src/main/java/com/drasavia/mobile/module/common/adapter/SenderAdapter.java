/*
 * Binds Send.Sendinfo records into search result rows showing the start and end times, the id as
 * serial number and the express company. List storage and paging come from
 * PullLoadArrayListAdapter.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.Send;

import java.util.List;

/**
 * 下单查询
 */
public class SenderAdapter extends PullLoadArrayListAdapter<Send.Sendinfo> {

	/**
	 * The int is boxed for the parent constructor, which turns 0 into Integer.MAX_VALUE.
	 */
	public SenderAdapter(List<Send.Sendinfo> list, Context context, int serverCount) {
		super(list, context, serverCount);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SenderViewHolder holder = null;
		if (convertView == null) {
			holder = new SenderViewHolder();
			// Inflated from mContext with a null parent, so the row root's XML layout params are
			// not applied.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_serach_item, null);
			holder.firstTimeView = (TextView) convertView.findViewById(R.id.tv_frist_time);
			holder.latestTimeView = (TextView) convertView.findViewById(R.id.tv_latests_time);
			holder.serialNumberView = (TextView) convertView.findViewById(R.id.tv_serial_number);
			holder.companyView = (TextView) convertView.findViewById(R.id.tv_companys);
			convertView.setTag(holder);
		} else {
			holder = (SenderViewHolder) convertView.getTag();
		}

		// The typed getItem from the base adapter returns the element itself. getView runs only
		// for positions below getCount, which is 0 while no list is set.
		Send.Sendinfo sendinfo = getItem(position);
		holder.firstTimeView.setText(sendinfo.getPre_start_time());
		holder.latestTimeView.setText(sendinfo.getPre_end_time());
		holder.companyView.setText(sendinfo.getExpress());
		holder.serialNumberView.setText(sendinfo.getId());
		return convertView;
	}

	class SenderViewHolder {
		public TextView firstTimeView;
		public TextView latestTimeView;
		public TextView serialNumberView;
		public TextView companyView;
	}

}
