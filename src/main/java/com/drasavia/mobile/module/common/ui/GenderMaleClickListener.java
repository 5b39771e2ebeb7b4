/*
 * Click handler in the gender dialog. When the current gender is not already 1, it moves the
 * pressed marker to the male image and sends the change through updateGender(1); the dialog closes
 * either way.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

import com.drasavia.mobile.R;

class GenderMaleClickListener implements View.OnClickListener {

	final MyDeatilsActivity activity;
	GenderMaleClickListener(MyDeatilsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if(activity.userInfo.getGender()!= 1){
			activity.maleImage.setBackgroundResource(R.drawable.select_press2);
			activity.femaleImage.setBackgroundResource(R.drawable.select_nor2);
			activity.updateGender(1);
		}
		activity.genderDialog.dismiss();
	}
}
