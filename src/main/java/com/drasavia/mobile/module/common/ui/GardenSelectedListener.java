/*
 * Stores the garden picked in a JlbSpinner on RegisterActivity and shows its toString text in
 * schoolText. The item is cast to GardenInfo, so the spinner must hold only GardenInfo objects.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.library.view.JlbSpinner;
import com.drasavia.mobile.module.common.model.GardenInfo;

class GardenSelectedListener implements JlbSpinner.OnSpinnerItemSelectedListener {
	private final RegisterActivity activity;

	GardenSelectedListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSpinnerItemSelected(Object item) {
		activity.selectedGarden = (GardenInfo) item;
		activity.schoolText.setText(activity.selectedGarden.toString());
	}
}
