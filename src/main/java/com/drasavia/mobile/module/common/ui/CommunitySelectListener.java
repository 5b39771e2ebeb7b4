/*
 * Spinner listener that records the chosen community on the details screen and shows its name in
 * the community text view. The item must be a CommunityInfo, or the cast throws.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.library.view.JlbSpinner;
import com.drasavia.mobile.module.common.model.CommunityInfo;

class CommunitySelectListener implements JlbSpinner.OnSpinnerItemSelectedListener{
	final MyDeatilsActivity activity;
	CommunitySelectListener(MyDeatilsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSpinnerItemSelected(Object item) {
		activity.selectedCommunity = (CommunityInfo) item;
		activity.communityText.setText(activity.selectedCommunity.getName());
	}
}
