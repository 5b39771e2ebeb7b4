/*
 * Adapts a list of GardenInfo items for a list view, showing each item's name as one line of
 * vertically centred 16sp text. Only getView is defined here; the list handling comes from
 * ArrayListAdapter.
 */
package com.drasavia.mobile.common.entity;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavia.mobile.common.adapter.ArrayListAdapter;
import com.drasavia.mobile.common.util.DensityUtil;

import java.util.List;

public class SchoolListAdapter extends ArrayListAdapter<GardenInfo> {

    public SchoolListAdapter(List<GardenInfo> list, Context context) {
        super(list, context);
    }
    
    public SchoolListAdapter(Context context){
    	super(context);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call builds a new TextView instead of filling convertView, and applies the same
        // padding on all four sides.
        TextView textv = new TextView(mContext);
        textv.setText(getItem(position).getName());
        textv.setGravity(Gravity.CENTER_VERTICAL);
        textv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.f);
        int padding = DensityUtil.dip2px(mContext, 10.f);
        textv.setPadding(padding, padding, padding, padding);
        return textv;
    }
}
