/*
 * Lets any list feed BaseAdapter, which inflates each row from getContentView and binds it through
 * onInitView. Rows use the platform's one-line list item.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drasavia.mobile.module.common.ui.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of JlbSpinner's dialog list: each row shows its item's toString(); no list shows no rows.
 */
public class ListviewAdapter extends BaseAdapter<Object> {

	@SuppressWarnings("unchecked")
	public ListviewAdapter(Context context, List<?> list) {
		// The unchecked cast is only read from, through toString, so any element type works.
		super(context, list == null ? new ArrayList<Object>() : (List<Object>) list);
	}

	@Override
	public int getContentView() {
		return android.R.layout.simple_list_item_1;
	}

	@Override
	public void onInitView(View view, int position) {
		TextView textView = get(view, android.R.id.text1);
		// Items must be non-null, since toString is called on each one.
		textView.setText(getItem(position).toString());
	}
}
