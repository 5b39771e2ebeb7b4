/*
 * Paged list adapter built on ArrayListAdapter. pageToLoad tracks which page the next load-more
 * request should fetch, and serverCount holds the total item count reported by the server.
 * updateList takes each result: page 1 replaces the list, the expected next page is appended, and
 * any other page is ignored, so late or repeated responses add nothing out of order. clearList and
 * updateList are synchronized on the adapter.
 */
package com.drasavia.mobile.common.adapter;

import android.content.Context;

import com.drasavia.lib.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * PullLoadArrayListAdapter
 * <br>
 * <br>列表适配类
 * 继承于ArrayListAdapter,可以下拉加载更多
 * <br>
 */
public abstract class PullLoadArrayListAdapter<T> extends ArrayListAdapter<T> {
    protected final String TAG = PullLoadArrayListAdapter.class.getName();
    /**
     * Next page updateList expects. It is 1 when no page is held yet or the first page came back
     * empty.
     */
    private int pageToLoad = 1;
    /**
     * The constructor maps a null or 0 total to Integer.MAX_VALUE, while clearList sets it to 0.
     */
    private int serverCount;

    public PullLoadArrayListAdapter(Context context) {
        this(null, context);
    }

    public PullLoadArrayListAdapter(List<T> dataList, Context context) {
        this(dataList, context, Integer.MAX_VALUE);
    }

    public PullLoadArrayListAdapter(List<T> dataList, Context context, Integer serverTotalCount) {
        super(dataList, context);
        serverCount = serverTotalCount == null || serverTotalCount == 0 ? Integer.MAX_VALUE : serverTotalCount;
        pageToLoad = 1;
    }

    public int getPageToLoad() {
        return pageToLoad;
    }

    public void setPageToLoad(int pageToLoad) {
        this.pageToLoad = pageToLoad;
    }

    public int getServerCount() {
        return serverCount;
    }

    public void setServerCount(int serverCount) {
        this.serverCount = serverCount;
    }

    @SuppressWarnings({"unused"})
    public void clear() {
        // Unlike clearList, this keeps the paging state and notifies the view right away.
        if (mList != null) {
            mList.clear();
            this.notifyDataSetChanged();
        }
    }


    /**
     * Resets paging to page 1 and the total to 0 without calling notifyDataSetChanged. The view
     * refreshes on a later notify, such as the one updateList makes.
     */
    public synchronized void clearList() {
        pageToLoad = 1;
        serverCount = 0;
        if (mList != null) {
            mList.clear();
        }
    }

    /**
     * 根据列表页和服务器返回的总条数更新列表适配器的函数
     *
     * @param list        数据列表
     * @param page        页码
     * @param serverCount 服务器返回的总条数
     * @return 是否更新成功
     */
    public synchronized boolean updateList(List<T> list, int page, Integer serverCount) {
        Logger.d(TAG, "ArrayListAdapter.updateList:: page = " + page + " serverCount = " + serverCount
                + " list's size = " + (list == null ? "null" : list.size()));

        boolean run = false;
        // A null total is stored as 0, and a page below 1 is handled as page 1.
        if (serverCount == null) {
            serverCount = 0;
        }
        if (page < 1) {
            page = 1;
        }

        // Example: after page 1 with 10 items, pageToLoad is 2. updateList(10 items, 2, 35)
        // appends them, moves pageToLoad to 3, records 35 and returns true. A late page 2 or an
        // early page 4 then returns false and changes nothing. An empty page 1 clears the list,
        // keeps pageToLoad at 1 and still returns true.
        if (page == 1) {
            Logger.d(TAG, "ArrayListAdapter.updateList:: run... 刷新列表...");
            if (mList != null) {
                mList.clear();
                if (list != null) {
                    mList.addAll(list);
                }
            } else {
                mList = new ArrayList<T>();
                if (list != null) {
                    mList.addAll(list);
                }
            }
            if (list != null && list.size() > 0) {
                pageToLoad = 2;
            } else {
                pageToLoad = 1;
            }

            run = true;
        } else if (page != pageToLoad) {
            Logger.d(TAG, "ArrayListAdapter.updateList:: run... 当前数据不在请求更多所需要页面...");
            run = false;
        } else {
            Logger.d(TAG, "ArrayListAdapter.updateList:: run... 加载更多成功...");
            if (list != null && list.size() > 0) {
                if (mList != null) {
                    mList.addAll(list);
                } else {
                    mList = new ArrayList<T>();
                    mList.addAll(list);
                }
                pageToLoad++;
                run = true;
            } else {
                Logger.d(TAG, "ArrayListAdapter.updateList:: run... 加载更多失败, 列表为空...");
                run = false;
            }
        }
        // The total is replaced only when the update was accepted, but notifyDataSetChanged runs
        // either way.
        if (run) {
            this.serverCount = serverCount;
        }

        Logger.d(TAG, "ArrayListAdapter.updateList:: list count  = " + this.getCount());
        this.notifyDataSetChanged();
        return run;
    }
}
