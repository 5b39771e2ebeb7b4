/*
 * When the request loader asks for a retry, the product favourites fragment reloads from page 1,
 * whatever page failed.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.library.net.RequestLoader;

class MyFavouriteProductsRetryListener implements RequestLoader.ReRequestListener {
    final MyFavouriteProductsFragment fragment;

    MyFavouriteProductsRetryListener(MyFavouriteProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void reRequest() {
        fragment.loadPage(1);
    }
}
