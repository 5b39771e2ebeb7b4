/*
 * Generic base for list adapters that keep rows in a mutable List and leave getView to subclasses.
 * Replacing the list or adding an element calls notifyDataSetChanged so the attached view
 * refreshes, and a null list reports zero rows.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.drasavia.lib.c.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class ArrayListAdapter<T> extends BaseAdapter
{
	protected final String TAG = ArrayListAdapter.class.getName();
	
	public Context mContext;
	/**
	 * May stay null until setList or addObject runs; subclasses read and mutate it directly.
	 */
	protected List<T> mList;

	public ArrayListAdapter(Context context)
	{
		mContext = context;
	}

	public ArrayListAdapter(List<T> list, Context context)
	{
		mList = list;
		mContext = context;
	}

	public List<T> getList()
	{
		return mList;
	}

	public void setList(List<T> list)
	{
		Logger.debug("lk_test","ArrayListAdapter.setList:: run...");
		mList = list;
		notifyDataSetChanged();
	}
	/**
	 * add an element to the adapter, unless it is already contained.
	 * @param o the element to add
	 */
	public void addObject(T o){
		// Creates the list on demand so addObject works on an adapter built without one.
		if(mList == null){
			mList = new ArrayList<T>();
		}
		// contains uses equals, so an equal element already present is skipped, though the
		// notification still fires.
		if(!mList.contains(o))
			mList.add(o);
		notifyDataSetChanged();
	}

	public void setList(T[] array)
	{
		// Copies the array into a new ArrayList, so later writes to the array do not change the
		// rows.
		List<T> list = new ArrayList<T>(array.length);
		for (T t : array)
		{
			list.add(t);
		}
		setList(list);
	}

	@Override
	public int getCount()
	{
		return mList != null ? mList.size() : 0;
	}

	@Override
	public T getItem(int position)
	{
		// Returns null while no list is set.
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
}
