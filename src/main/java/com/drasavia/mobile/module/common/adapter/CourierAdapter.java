/*
 * Lists courier records from Bill.CourierInfo, one row each with name, phone and express company.
 * Views are found once per inflated row and kept in a holder in the view tag for reuse while
 * scrolling.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;

import java.util.List;

/**
 * 快递员信息
 */
public class CourierAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	/**
	 * Held by reference as passed in; a null list gives zero rows.
	 */
	private List<Bill.CourierInfo> expressInfos;

	public CourierAdapter(Context context, List<Bill.CourierInfo> list) {
		expressInfos = list;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return expressInfos == null ? 0 : expressInfos.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the CourierInfo, so callers must index their own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CourierViewHolder holder = null;
		if (convertView == null) {
			holder = new CourierViewHolder();
			// Inflated with a null parent, so the row root's XML layout params are not applied.
			convertView = mInflater.inflate(R.layout.courier_list_item, null);
			holder.headImage = (ImageView) convertView.findViewById(R.drawable.courier_head);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_courierName);
			holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phonenum);
			holder.companyView = (TextView) convertView.findViewById(R.id.tv_express_company_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (CourierViewHolder) convertView.getTag();
		}

		// Each bind overwrites the name, phone and company texts, so a recycled row shows only the
		// current courier's values.
		Bill.CourierInfo courierInfo = expressInfos.get(position);
		holder.nameView.setText(courierInfo.name);
		holder.phoneView.setText(courierInfo.phone);
		holder.companyView.setText(courierInfo.express);
		return convertView;
	}

	/**
	 * The outer class can read these private fields because the holder is nested inside it.
	 */
	class CourierViewHolder {
		private ImageView headImage;
		private TextView nameView;
		private TextView phoneView;
		private TextView companyView;
		private TextView timeView;
		private TextView extraView;
	}
}
