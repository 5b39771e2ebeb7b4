/*
 * Click listener for the header's left button that finishes the MyTitleFragmentActivity2 it was
 * created with.
 */
package com.drasavia.mobile.module.common.base;

import android.view.View;

class FragmentTitleBackListener implements View.OnClickListener{

	final MyTitleFragmentActivity2 activity;
	
	FragmentTitleBackListener(MyTitleFragmentActivity2 activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
