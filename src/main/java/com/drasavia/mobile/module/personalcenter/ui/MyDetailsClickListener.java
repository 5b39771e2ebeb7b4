/*
 * Starts MyDeatilsActivity from PersonalcenterFragment on every click, with no login hook and no
 * result. MyDetailsForResultClickListener is the variant that waits for a result.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.ui.MyDeatilsActivity;

class MyDetailsClickListener implements View.OnClickListener {

    final PersonalcenterFragment fragment;

    MyDetailsClickListener(PersonalcenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.context, MyDeatilsActivity.class);
        fragment.startActivity(intent);
    }

}
