/*
 * Pull-to-refresh handler for the comment list. Pulling down restarts at page 1 and empties the
 * list first, because results are appended and would otherwise repeat. Pulling up asks for the
 * next page.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class EvaluationRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{
	final EvaluationListFragment fragment;
	EvaluationRefreshListener(EvaluationListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
		fragment.page = 1;
		fragment.comments.clear();
		fragment.adapter.notifyDataSetChanged();
		fragment.requestComments();
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
		fragment.page = fragment.page + 1;
		fragment.requestComments();
	}
}
