/*
 * Opens HelpCenterActivity from PersonalcenterFragment with request code 10007, so the result
 * comes back to the fragment. Unlike most of its siblings, it is a plain click listener with no
 * login hook.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

class HelpCenterClickListener implements View.OnClickListener {

    final PersonalcenterFragment fragment;

    HelpCenterClickListener(PersonalcenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, HelpCenterActivity.class);
        fragment.startActivityForResult(intent, 10007);
    }

}
