/*
 * Adds page tracking for refresh and load-more on top of the list adapter. updateList replaces the
 * rows for page 1 and appends only the page equal to pageToLoad, then advances it. serverCount
 * records the total reported by the server. clear and clearList reset state differently, and
 * updateList and clearList are synchronized on the adapter.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;

import com.drasavia.lib.c.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class PullLoadArrayListAdapter<T> extends ArrayListAdapter<T>
{
	protected final String TAG = PullLoadArrayListAdapter.class.getName();

	/**
	 * 表示数据表中共有多少条记录
	 */
	private int serverCount;

	// next page
	private int pageToLoad = 1;

	/**
	 * Starts with no list and an unbounded server count.
	 */
	public PullLoadArrayListAdapter(Context context)
	{
		this(null, context);
	}

	public PullLoadArrayListAdapter(List<T> list, Context context)
	{
		this(list, context, Integer.MAX_VALUE);
	}

	public PullLoadArrayListAdapter(List<T> list, Context context, Integer serverCount)
	{

		super(list, context);
		// Both null and 0 become Integer.MAX_VALUE; e.g. 0 gives 2147483647, while 35 stays 35.
		this.serverCount = (serverCount == null) ? Integer.MAX_VALUE : (serverCount == 0 ? Integer.MAX_VALUE
				: serverCount);
		this.pageToLoad = 1;
	}

	public int getPageToLoad()
	{
		return pageToLoad;
	}

	public void setPageToLoad(int pageToLoad)
	{
		this.pageToLoad = pageToLoad;
	}

	public int getServerCount()
	{
		return serverCount;
	}

	public void setServerCount(int serverCount)
	{
		this.serverCount = serverCount;
	}

	/**
	 * Empties the rows and refreshes, but leaves pageToLoad and serverCount unchanged.
	 */
	public void clear()
	{
		if (mList != null)
		{
			mList.clear();
			notifyDataSetChanged();
		}
	}

	/**
	 * Resets paging to page 1 and serverCount to 0 without calling notifyDataSetChanged.
	 */
	public synchronized void clearList()
	{
		this.pageToLoad = 1;
		this.serverCount = 0;
		if (mList != null)
			mList.clear();
	}

	
	
	/**
	 * 
	 * @param list
	 * @param pageIndex the pageIndex which server responsed.
	 * @param serverCount the count which server responsed.
	 */
	public synchronized boolean updateList(List<T> list, int pageIndex, Integer serverCount)
	{
		boolean result = true;

		Logger.debug(TAG, "ArrayListAdapter.updateList:: page = " + pageIndex + " serverCount = " + serverCount
				+ " list's size = " + (list == null ? "null" : list.size()));
		
		// A null count is stored as 0 when the update is accepted.
		if(serverCount == null){
			serverCount = 0;
		}
		
		// Any index below 1 is handled as a refresh of page 1.
		if (pageIndex < 1)
		{
			pageIndex = 1;
		}

		if (pageIndex == 1)
		{
			Logger.debug(TAG, "ArrayListAdapter.updateList:: run... 刷新列表...");
			if (mList != null)
			{
				mList.clear();
				if (list != null)
					mList.addAll(list);
			}
			else
			{
				mList = new ArrayList<T>();
				if (list != null)
					mList.addAll(list);
			}
			// An empty first page leaves pageToLoad at 1, so the next load asks for page 1 again.
			if (list != null && list.size() > 0)
			{
				pageToLoad = 2;
			}
			else
			{
				pageToLoad = 1;
			}

		}
		else
		{
			// A response for any other page is rejected; e.g. with pageToLoad 3, a page 2 reply
			// leaves rows and counters unchanged.
			if (pageIndex != pageToLoad)
			{
				Logger.debug(TAG, "ArrayListAdapter.updateList:: run... 当前数据不在请求更多所需要页面...");
				result = false;
			}
			else
			{
				// pageToLoad == pageIndex
				Logger.debug(TAG, "ArrayListAdapter.updateList:: run... 加载更多成功...");
				// An empty page is rejected and pageToLoad does not advance.
				if (list == null || list.size() == 0)
				{
					result = false;
					Logger.debug(TAG, "ArrayListAdapter.updateList:: run... 加载更多失败, 列表为空...");
				}
				else
				{
					if (this.mList != null)
					{
						this.mList.addAll(list);
					}
					else
					{
						this.mList = new ArrayList<T>();
						this.mList.addAll(list);
					}
					pageToLoad++;
				}
			}
		}

		// serverCount changes only for accepted updates; a refresh is always accepted.
		if (result)
		{
			this.serverCount = serverCount;
		}

		Logger.debug(TAG, "ArrayListAdapter.updateList:: list count  = " + getCount());

		// The view is notified even for rejected updates.
		notifyDataSetChanged();
		return result;
	}

}
