/*
 * Adapter for a list of GardenInfo names, where each row is a freshly built TextView with 14sp
 * text and 10dp padding. The row whose id equals the public gardenId field gets a grey background,
 * so gardenId should be set before the list is drawn.
 */
package com.drasavia.mobile.me.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.ArrayListAdapter;
import com.drasavia.mobile.common.entity.GardenInfo;
import com.drasavia.mobile.common.util.DensityUtil;

import java.util.List;

/**
 * 设置当前园弹框列表
 */
public class GradenListAdapter extends ArrayListAdapter<GardenInfo> {

	public int gardenId;

	public GradenListAdapter(List<GardenInfo> list, Context context) {
		super(list, context);

	}
	public GradenListAdapter(Context context){
		super(context);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is built on every call and convertView is ignored, so no highlight carries
		// over from a recycled row.
		TextView textv = new TextView(mContext);
		textv.setText(getItem(position).getName());
		textv.setGravity(android.view.Gravity.CENTER_VERTICAL);
		textv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		if(getItem(position).getId()==gardenId)
		textv.setBackgroundResource(R.color.gray_f0);
		int padding = DensityUtil.dip2px(mContext, 10);
		textv.setPadding(padding, padding, padding,padding);
		return textv;
	}
}
