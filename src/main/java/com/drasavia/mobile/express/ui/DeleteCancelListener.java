/*
 * Closes SearchActivityNew's delete prompt by dismissing its shared dialog field, leaving the
 * stored search history untouched.
 */
package com.drasavia.mobile.express.ui;

import android.view.View;

class DeleteCancelListener implements View.OnClickListener {
    final SearchActivityNew searchActivity;

    DeleteCancelListener(SearchActivityNew searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
	public void onClick(View v) {
		searchActivity.dialog.dismiss();
	}
}
