/*
 * Updates the remaining-character counter as the comment changes, showing 200 minus the current
 * length over 200; for example, 35 characters gives "165/200".
 */
package com.drasavia.mobile.module.categroy.ui;

import android.text.Editable;
import android.text.TextWatcher;

class PushEvaluationTextWatcher implements TextWatcher{
	final PushEvaluationActivity activity;
	PushEvaluationTextWatcher(PushEvaluationActivity activity){
		this.activity = activity;
	}
	@Override
	public void afterTextChanged(Editable s) {
		
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String etstring = activity.contentEdit.getText().toString();
		  activity.countText.setText((200-etstring.length())+"/"+200); 
	}
}
