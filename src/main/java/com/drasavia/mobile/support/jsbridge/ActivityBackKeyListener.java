/*
 * Closes the hosting JsBridgeWebViewActivity outright on back when its skipRefresh flag is set;
 * otherwise it defers to the base BackKeyListener's history rules, with no page tag and no
 * interception on the first page.
 */
package com.drasavia.mobile.support.jsbridge;

import android.view.KeyEvent;
import android.view.View;

class ActivityBackKeyListener extends BackKeyListener{

    final JsBridgeWebViewActivity activity;

    ActivityBackKeyListener(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public String getPageTag() {
        return null;
    }

    @Override
    public boolean shouldIntercept() {
        return false;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {


        // Only the back ACTION_DOWN is checked, so the matching ACTION_UP goes to the base class,
        // which returns false for it.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){


            if(activity.skipRefresh){

                activity.finish();
                return true;

            }
        }

        return super.onKey(v,keyCode,event);
    }
}
