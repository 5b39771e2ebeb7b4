/*
 * Spinner listener that stores the chosen address type on the details screen. It then shows either
 * the school layout or the community layout, never both.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.JlbSpinner;
import com.drasavia.mobile.module.common.model.AddressTypeInfo;

class AddressTypeSelectListener implements JlbSpinner.OnSpinnerItemSelectedListener {
	final MyDeatilsActivity activity;
	AddressTypeSelectListener(MyDeatilsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSpinnerItemSelected(Object item) {
		activity.selectedAddressType = (AddressTypeInfo) item;
		// The type is matched by comparing its name with the campus string resource, so any other
		// name goes to the community branch.
		if(activity.selectedAddressType.getName().equals(activity.getResources().getString(R.string.campus))){
			activity.schoolLayout.setVisibility(View.VISIBLE);
			activity.communityLayout.setVisibility(View.GONE);
		} else{
			activity.schoolLayout.setVisibility(View.GONE);
			activity.communityLayout.setVisibility(View.VISIBLE);
		}
	}
}
