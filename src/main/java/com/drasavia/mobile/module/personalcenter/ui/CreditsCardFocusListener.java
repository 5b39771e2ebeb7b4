/*
 * Focus listener for the credit card input. It colours the fragment's cardFocusView yellow while
 * the field has focus and gray_99 once focus is lost, and reads both colours from the fragment's
 * resources on every change.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.R;

class CreditsCardFocusListener implements View.OnFocusChangeListener {
	
	final CreditsCardFragment fragment;

	CreditsCardFocusListener(CreditsCardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View arg0, boolean arg1) {
		if(arg1){
			fragment.cardFocusView.setBackgroundColor(fragment.getResources().getColor(R.color.yellow));
		}else{
			fragment.cardFocusView.setBackgroundColor(fragment.getResources().getColor(R.color.gray_99));
		}
	
	}

}
