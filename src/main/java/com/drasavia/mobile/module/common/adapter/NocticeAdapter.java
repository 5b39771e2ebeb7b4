package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasavia.mobile.module.common.model.NoticeInfo;

import java.util.List;

/**
 * Rows of the notice list (NoticeActivity): one row per notice, showing its title.
 */
public class NocticeAdapter extends BaseAdapter {
	private Context context;
	private List<NoticeInfo> notices;

	public NocticeAdapter(Context context, List<NoticeInfo> notices) {
		this.context = context;
		this.notices = notices;
	}

	@Override
	public int getCount() {
		return notices.size();
	}

	@Override
	public NoticeInfo getItem(int position) {
		return notices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		TextView titleView = (TextView) convertView.findViewById(android.R.id.text1);
		titleView.setText(getItem(position).getTitle());
		return convertView;
	}
}
