/*
 * Adapter for a list of SexInfo names, where each row is a freshly built TextView with 14sp text
 * and 10dp padding. The row matching the public gender field is shaded grey.
 */
package com.drasavia.mobile.me.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.ArrayListAdapter;
import com.drasavia.mobile.common.entity.SexInfo;
import com.drasavia.mobile.common.util.DensityUtil;

import java.util.List;

/**
 * 个人资料性别列表adapter
 */
public class SexListAdapter extends ArrayListAdapter<SexInfo> {

	public int gender;

	public SexListAdapter(List<SexInfo> list, Context context) {
		super(list, context);
	}
	public SexListAdapter(Context context){
		super(context);
	}
	@Override
	@SuppressLint("ResourceAsColor")
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textv = new TextView(mContext);
		textv.setText(getItem(position).getName());
		textv.setGravity(android.view.Gravity.CENTER_VERTICAL);
		textv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		// gender is compared with the 1-based position, so gender 1 highlights row 0 and gender 2
		// highlights row 1, while 0 or any value past the list highlights none. New views are
		// built on every call, so no shading carries over.
		if(position+1==gender)
		textv.setBackgroundResource(R.color.gray_f0);
		int padding = DensityUtil.dip2px(mContext, 10);
		textv.setPadding(padding, padding, padding,padding);
		return textv;
	}
}
