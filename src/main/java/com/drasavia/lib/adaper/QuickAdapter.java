/*
 * Binds a list of T items to rows built from one layout resource. getView asks BaseAdapterHelper
 * for a row, hands that row and the item to the subclass's convert, and returns the row's view.
 * The adapter owns its item list, and addAll and clear notify the list view after each change.
 */
package com.drasavia.lib.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one row layout. Each row gets a BaseAdapterHelper (kept in the row's tag), and
 * subclasses fill it in convert. The items are held in the adapter's own list, so addAll and clear
 * refresh the list view.
 */
public abstract class QuickAdapter<T> extends BaseAdapter {

	protected final Context context;
	protected final int layoutResId;
	/**
	 * The adapter's own copy, so only addAll and clear change it, and each is followed by a change
	 * notification.
	 */
	protected final List<T> data;

	public QuickAdapter(Context context, int layoutResId) {
		this(context, layoutResId, null);
	}

	/**
	 * The given items are copied; a null list starts empty.
	 */
	public QuickAdapter(Context context, int layoutResId, List<T> data) {
		this.context = context;
		this.layoutResId = layoutResId;
		// Because the list is copied, later changes to the caller's list are not seen here.
		this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids are not stable across addAll or clear.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The list view's convertView is passed on, so convert must set every view of the row, or
		// values from an earlier item can remain.
		BaseAdapterHelper helper = BaseAdapterHelper.getWithPosition(context, convertView, parent, layoutResId, position);
		convert(helper, getItem(position));
		return helper.getConvertView();
	}

	/**
	 * Appends the items after the ones already shown.
	 */
	public void addAll(List<T> elements) {
		// A null list throws NullPointerException from ArrayList.addAll before anything is
		// notified.
		data.addAll(elements);
		notifyDataSetChanged();
	}

	public void clear() {
		data.clear();
		notifyDataSetChanged();
	}

	/**
	 * 将对象数据加载到每个Item View中
	 */
	protected abstract void convert(BaseAdapterHelper helper, T item);
}
