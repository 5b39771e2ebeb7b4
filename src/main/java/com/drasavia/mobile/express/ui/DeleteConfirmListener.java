/*
 * Deletes one saved search record from the activity's FinalDb store. It then reloads the history
 * newest-first and switches between the empty view and the list, depending on whether any rows
 * remain.
 */
package com.drasavia.mobile.express.ui;

import android.view.View;

import com.drasavia.mobile.express.entity.QueryExpressInfo;

class DeleteConfirmListener implements View.OnClickListener {
    final SearchActivityNew searchActivity;
    final QueryExpressInfo info;

    DeleteConfirmListener(SearchActivityNew searchActivity, QueryExpressInfo info) {
        this.searchActivity = searchActivity;
        this.info = info;
    }

	@Override
	public void onClick(View v) {
		searchActivity.mFinalDb.delete(info);
		searchActivity.dialog.dismiss();
		// The list is rebuilt from the database rather than having one element removed, so it
		// matches what is stored; clear and addAll keep the same list instance that onResume
		// handed to the adapter, so notifyDataSetChanged shows the new rows.
		searchActivity.mExpressList.clear();
		searchActivity.mExpressList
				.addAll(searchActivity.mFinalDb.findAll(QueryExpressInfo.class, "id desc"));
		searchActivity.adapter.notifyDataSetChanged();

		if (searchActivity.mExpressList.size() == 0) {
			searchActivity.loadingLayout.showEmpty();
			searchActivity.sv_content.setVisibility(View.GONE);
		} else {
			searchActivity.loadingLayout.showContent();
			searchActivity.sv_content.setVisibility(View.VISIBLE);
		}
	}
}
