/*
 * Click handler in the gender dialog. When the current gender is not already 2, it moves the
 * pressed marker to the female image and sends the change through updateGender(2); the dialog
 * closes either way.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

import com.drasavia.mobile.R;

class GenderFemaleClickListener implements View.OnClickListener{
	final MyDeatilsActivity activity;
	GenderFemaleClickListener(MyDeatilsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if(activity.userInfo.getGender()!= 2){
			activity.maleImage.setBackgroundResource(R.drawable.select_nor2);
			activity.femaleImage.setBackgroundResource(R.drawable.select_press2);
			activity.updateGender(2);
		}
		activity.genderDialog.dismiss();
	}
}
