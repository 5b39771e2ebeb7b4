/*
 * Watches typing in the recharge amount field. Any numeric entry clears the preset amount
 * selection, and an entry made only of zeros is wiped.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.drasavia.lib.util.StringUtils;

class RechargeAmountWatcher implements TextWatcher {
	
	final RechargeActivity activity;
	
	RechargeAmountWatcher(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String text = activity.amountEdit.getText().toString();
		if(!StringUtils.isEmpty(text) && StringUtils.isNumeric(text)) {
			// For example "0" or "000" becomes empty, so the amount cannot be zero. "05" passes,
			// because the pattern has to match the whole text.
			if(text.matches("0+")) {
				// setText fires onTextChanged again with empty text, which fails the check above,
				// so the recursion stops after one step.
				activity.amountEdit.setText("");
			}
			activity.clearAmountSelection();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}
	
};
