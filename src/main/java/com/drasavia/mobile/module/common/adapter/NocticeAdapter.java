/*
 * Binds NoticeInfo items to the platform's one-line list row. BaseAdapter inflates the row from
 * getContentView, and get(view, id) finds its text view.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drasavia.mobile.module.common.model.NoticeInfo;
import com.drasavia.mobile.module.common.ui.BaseAdapter;

import java.util.List;

/**
 * Rows of the notice list (NoticeActivity): one row per notice, showing its title.
 */
public class NocticeAdapter extends BaseAdapter<NoticeInfo> {

	public NocticeAdapter(Context context, List<NoticeInfo> notices) {
		super(context, notices);
	}

	@Override
	public int getContentView() {
		return android.R.layout.simple_list_item_1;
	}

	@Override
	public void onInitView(View view, int position) {
		TextView titleView = get(view, android.R.id.text1);
		// The title goes in as returned; nothing is added or trimmed.
		titleView.setText(getItem(position).getTitle());
	}
}
