/*
 * Lets a request loader retry the after-sale screen's shop list by asking its activity to load
 * page 1 again.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.library.net.RequestLoader;

class ApplyAftersaleReRequestListener implements RequestLoader.ReRequestListener {

    ApplyAftersaleActivity activity;

    ApplyAftersaleReRequestListener(ApplyAftersaleActivity activity){
        this.activity = activity;
    }

    @Override
    public void reRequest() {
        this.activity.loadShopList(1);
    }
}
