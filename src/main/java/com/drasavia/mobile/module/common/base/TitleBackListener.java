/*
 * Click listener that finishes the MyTitleActivity2 it was created with, used for the header's
 * back button.
 */
package com.drasavia.mobile.module.common.base;

import android.view.View;

class TitleBackListener implements View.OnClickListener{

	final MyTitleActivity2 activity;
	
	TitleBackListener(MyTitleActivity2 activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
