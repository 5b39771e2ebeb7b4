/*
 * Lists JlbInfo entries, each row showing an address and a distance line. Row views are looked up
 * once per inflated row and reused through a holder in the view tag.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.JlbInfo;

import java.util.List;

public class FindJlbAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	/**
	 * Held by reference as passed in; a null list gives zero rows.
	 */
	private List<JlbInfo> mList;
	private Context mContext;

	public FindJlbAdapter(Context context, List<JlbInfo> list) {
		mContext = context;
		mList = list;
		mInflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the JlbInfo, so callers must index their own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FindJlbViewHolder holder = null;
		if (convertView == null) {
			holder = new FindJlbViewHolder();
			// Inflated with a null parent, so the row root's XML layout params are not applied.
			convertView = mInflater.inflate(R.layout.listview_findjlb_item, null);
			holder.addressView = (TextView) convertView.findViewById(R.id.tv_findjib_adress);
			holder.propertyPhoneView = (TextView) convertView.findViewById(R.id.tv_findjlb_propertyphone);
			holder.distanceView = (TextView) convertView.findViewById(R.id.tv_distance);
			convertView.setTag(holder);
		} else {
			holder = (FindJlbViewHolder) convertView.getTag();
		}

		JlbInfo jlbInfo = mList.get(position);
		String address = jlbInfo.getAddr();
		// Concatenates a label resource, the raw distance and a unit resource; e.g. label L,
		// distance 350 and unit U give "L350U".
		String distance = mContext.getResources().getString(R.string.distance) + jlbInfo.getDistance()
				+ mContext.getResources().getString(R.string.m);
		holder.addressView.setText(address);
		holder.distanceView.setText(distance);
		return convertView;
	}

	class FindJlbViewHolder {
		public TextView addressView;
		public TextView propertyPhoneView;
		public TextView distanceView;
	}

}
