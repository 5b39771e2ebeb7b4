/*
 * Keeps the remaining-characters counter of the feedback box current: on each change it shows 200
 * minus the length of et_add_feedback's text, so 150 characters give 50. Only onTextChanged does
 * any work.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.text.Editable;
import android.text.TextWatcher;

class FeedbackTextWatcher implements TextWatcher {

    final FeedbackListActivity activity;

    FeedbackTextWatcher(FeedbackListActivity activity){
        this.activity=activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        String feedback= activity.et_add_feedback.getText().toString();
        activity. tv_count.setText(""+(200-feedback.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
