/*
 * Shows a list of GardenInfo items as one line of text per item. Storing and indexing the list is
 * left to ArrayListAdapter, and this class only builds each row's view.
 */
package com.drasavia.mobile.module.common.model;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavia.mobile.module.common.adapter.ArrayListAdapter;
import com.drasavia.mobile.utils.ScreenUtils;

import java.util.List;

public class SchoolListAdapter extends ArrayListAdapter<GardenInfo> {

    public SchoolListAdapter(List<GardenInfo> data,Context context) {
        super(data,context);
    }

    public SchoolListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call and convertView is ignored, so rows are never
        // reused. Each row shows the item's name at 16sp.
        TextView textView = new TextView(mContext);
        textView.setText(getItem(position).getName());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 10dp is converted to pixels for the current screen density and applied to all four
        // sides.
        int padding = ScreenUtils.dpToPx(mContext, 10);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

}
