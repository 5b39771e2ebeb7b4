/*
 * When the request loader asks for a retry, the topic favourites fragment reloads from page 1,
 * whatever page failed.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.library.net.RequestLoader;

class MyFavouriteTopicsRetryListener implements RequestLoader.ReRequestListener {
    final MyFavouriteTopicsFragment fragment;

    MyFavouriteTopicsRetryListener(MyFavouriteTopicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void reRequest() {
        fragment.loadPage(1);
    }
}
