package com.drasavia.mobile.module.categroy.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class EvaluationRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>{
	final EvaluationListFragment fragment;
	EvaluationRefreshListener(EvaluationListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
		fragment.page = 1;
		fragment.comments.clear();
		fragment.adapter.notifyDataSetChanged();
		fragment.requestComments();
	}
}
