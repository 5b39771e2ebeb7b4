/*
 * When the last row becomes visible, moves the fragment to the next page and requests it; the
 * response handler appends the results.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class EvaluationLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener{
	final EvaluationListFragment fragment;
	EvaluationLoadMoreListener(EvaluationListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onLastItemVisible() {
		 fragment.page = fragment.page + 1;
		fragment.requestComments();
	}
}
