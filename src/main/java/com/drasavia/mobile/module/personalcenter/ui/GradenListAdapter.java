/*
 * Renders each garden as a plain TextView showing its name, and gives a grey background to the row
 * whose id equals gardenId, a value the owning activity sets.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.adapter.ArrayListAdapter;
import com.drasavia.mobile.module.common.model.GardenInfo;
import com.drasavia.mobile.utils.ScreenUtils;

import java.util.List;

public class GradenListAdapter extends ArrayListAdapter<GardenInfo> {

    public GradenListAdapter(List<GardenInfo> dataList, Context context) {
        super(dataList, context);
    }

    public GradenListAdapter(Context context) {
        super(context);
    }

    public int gardenId;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call; convertView is not reused.
        TextView mTextView = new TextView(mContext);
        GardenInfo mGardenInfo = this.getItem(position);
        mTextView.setText(mGardenInfo.getName());
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (getItem(position).getId() == gardenId) {
            mTextView.setBackgroundResource(R.color.gray_f0);
        }
        // The 10dp padding is converted to pixels for the screen's density.
        int size = ScreenUtils.dpToPx(mContext, 10.0F);
        mTextView.setPadding(size, size, size, size);
        return mTextView;
    }
}
