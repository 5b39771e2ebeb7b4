/*
 * Generic base for list adapters. Subclasses supply a row layout id and a binding method; this
 * class handles counting, item lookup, row inflation and view lookup caching.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one row layout (getContentView). Subclasses fill a row in onInitView and look
 * its views up with get, which caches them in the row's tag. The list is kept by reference, so
 * changes the caller makes to it show after notifyDataSetChanged.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
	protected Context context;
	protected List<T> list;

	public BaseAdapter(Context context) {
		// A fresh ArrayList is made, so clear and addAll work on a list this adapter owns.
		this(context, new ArrayList<T>());
	}

	public BaseAdapter(Context context, List<T> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not stay stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Passing parent with attachToRoot false lets the row take its layout params from the
			// parent, while the list view adds the row itself.
			convertView = LayoutInflater.from(context).inflate(getContentView(), parent, false);
		}
		// This runs for new and recycled rows alike, so onInitView must set every view it uses or
		// old values remain.
		onInitView(convertView, position);
		return convertView;
	}

	/**
	 * Does not refresh the list view; the caller calls notifyDataSetChanged.
	 */
	public void clear() {
		list.clear();
	}

	/**
	 * Does not refresh the list view; the caller calls notifyDataSetChanged.
	 */
	public void addAll(List<T> items) {
		list.addAll(items);
	}

	/**
	 * 每一行的布局
	 */
	public abstract int getContentView();

	/**
	 * 填充一行
	 */
	public abstract void onInitView(View view, int position);

	/**
	 * Finds a view in a row, caching it in a SparseArray kept as the row's tag. Static, so it
	 * keeps its generic type in subclasses that extend this class raw.
	 */
	@SuppressWarnings("unchecked")
	public static <V extends View> V get(View view, int id) {
		// The row's tag belongs to this cache. A subclass that stores anything else in it makes
		// this cast fail.
		SparseArray<View> holder = (SparseArray<View>) view.getTag();
		if (holder == null) {
			holder = new SparseArray<View>();
			view.setTag(holder);
		}
		View child = holder.get(id);
		if (child == null) {
			child = view.findViewById(id);
			// A missing id caches null, so it is looked up again on every call.
			holder.put(id, child);
		}
		return (V) child;
	}
}
