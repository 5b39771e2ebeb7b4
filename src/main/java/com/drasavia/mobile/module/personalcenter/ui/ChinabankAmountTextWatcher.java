/*
 * Keeps the recharge fragment's amount in step with its input field. It also switches the three
 * payment icons between active and inactive images, depending on whether the field holds any
 * non-blank text.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;

class ChinabankAmountTextWatcher implements TextWatcher {

    ChinabankFragment fragment;

    ChinabankAmountTextWatcher(ChinabankFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reads the field directly; an emptied field clears rechargeAmount (a preset sets its
        // amount after clearing the field), and non-numeric input leaves it unchanged.
        String amount = fragment.etAmount.getText().toString();
        if (StringUtils.isEmpty(amount)) {
            fragment.rechargeAmount = 0;
        } else if (StringUtils.isNumeric(amount)) {
            try {
                fragment.rechargeAmount = Integer.valueOf(amount);
            } catch (NumberFormatException e) {
                // Too large for an int: 0 makes confirm refuse it.
                fragment.rechargeAmount = 0;
            }
        }
    }

    /**
     * Runs after onTextChanged, so the amount is already set when the icons change; like that
     * method, it reads the fragment's field rather than the argument.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming makes a field holding only spaces count as empty, so it shows the inactive
        // icons even though onTextChanged left the amount unchanged.
        if (fragment.etAmount.getText().toString().trim().length() > 0) {
            fragment.ivWeixin.setImageResource(R.drawable.weixin);
            fragment.ivAlipay.setImageResource(R.drawable.alipay);
            fragment.ivBankcard.setImageResource(R.drawable.card);

        } else {
            fragment.ivWeixin.setImageResource(R.drawable.weixin_nor);
            fragment.ivAlipay.setImageResource(R.drawable.alipay_nor);
            fragment.ivBankcard.setImageResource(R.drawable.card_alipay);
        }
    }
}
