/*
 * List adapter that shows each SexInfo as a row with its name, and marks the row whose id equals
 * the public gender field with an indicator and red text.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.adapter.ArrayListAdapter;
import com.drasavia.mobile.module.common.model.SexInfo;

import java.util.List;

public class SexListAdapter extends ArrayListAdapter<SexInfo>
{

	public SexListAdapter(List<SexInfo> array, Context context)
	{
		super(array, context);
	}

	public SexListAdapter(Context context)
	{
		super(context);
	}

	/**
	 * Id of the currently chosen option, set by the caller before the list is drawn; it is 0
	 * unless assigned.
	 */
	public int gender;

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Every call inflates a new row and ignores convertView, so no indicator or colour state
		// carries over from one row to another.
		convertView = LayoutInflater.from(mContext).inflate(R.layout.common_sex_list_item, parent, false);
		TextView sexDesc = (TextView) convertView.findViewById(R.id.tv_sexDesc);
		SexInfo sex = getItem(position);
		sexDesc.setText(sex.getName());
		if (sex.getId() == gender) {
			convertView.findViewById(R.id.iv_currentSexIndicator).setVisibility(View.VISIBLE);
			sexDesc.setTextColor(mContext.getResources().getColor(R.color.txt_color_red));
		} else {
			convertView.findViewById(R.id.iv_currentSexIndicator).setVisibility(View.GONE);
			sexDesc.setTextColor(mContext.getResources().getColor(R.color.txt_color_black));
		}
		// The last row hides its divider; e.g. with 2 options, only position 1 does.
		if (position == getCount() - 1)
			convertView.findViewById(R.id.line_sexDivider).setVisibility(View.INVISIBLE);
		return convertView;
	}
}
