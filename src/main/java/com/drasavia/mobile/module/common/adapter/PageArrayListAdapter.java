package com.drasavia.mobile.module.common.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the server's record count and the current page alongside the list. currentPage starts at 1
 * and rises once per non-empty append.
 */
public abstract class PageArrayListAdapter<T> extends
		ArrayListAdapter<T> {
	/**
	 * Number of records reported by the server.
	 */
	private int serverCount = 0;
	/**
	 * Record the most current page.
	 */
	private int currentPage = 1;

	public PageArrayListAdapter(Context context) {
		super(context);
	}


	public PageArrayListAdapter(List<T> list,
								Context context) {
		super(list, context);
	}

	/**
	 * @see ArrayListAdapter#setList(List)
	 * */
	@SuppressWarnings("javadoc")
	@Override
	public void setList(List<T> list) {
		// Always throws, so every caller has to pass a server count; internal code goes through
		// super.setList.
		throw new RuntimeException(
				"Do not use this function for server count is missing...");

	}
	/**
	 * 
	 * @param list
	 * @param serverCount the actual number of records fetched by the server.
	 */
	public void setList(List<T> list, Integer serverCount){
		if(serverCount == null)
			throw new IllegalArgumentException("Illegal server count value...");
		this.serverCount = serverCount;
		// Replacing the list resets paging to page 1.
		currentPage = 1;
		super.setList(list);
	}

	/**
	 * Appends to the existing list only; does nothing while no list is set.
	 * @param list
	 */
	public void appendList(List<T> list) {
		// A null or empty list changes nothing, and the page is not advanced.
		if ((list != null) && (list.size() > 0)) {
			List<T> oldList = getList();
			if(oldList != null) {
				// Items are added into the list object already held, not into a copy.
				oldList.addAll(list);
				currentPage++;
				notifyDataSetChanged();
			}
		}	
	}
	
	/**
	 * @param list
	 * @param serverCount the number of records on the server, or null to keep the current one.
	 */
	public void appendList(List<T> list, Integer serverCount ){
		if ((list != null) && (list.size() > 0)) {
			List<T> oldList = getList();
			if(oldList == null){
				//Avoid setList() method.
				oldList = new ArrayList<T>();
				// Calls super.setList because the override here throws. The adapter is then
				// notified a second time below.
				super.setList(oldList);
			}
			
			oldList.addAll(list);
			currentPage++;
			// A null count keeps the previous one.
			if (serverCount != null) this.serverCount = serverCount;
			notifyDataSetChanged();
		}
	}

	public int getServerCount() {
		return serverCount;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	
	
	
}
