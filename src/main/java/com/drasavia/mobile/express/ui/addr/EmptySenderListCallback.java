/*
 * Reacts when the sender address list reports it is empty: it shows the fragment's no-address view
 * and hides its list, reaching both through the ListResponseHandler it was built with.
 */
package com.drasavia.mobile.express.ui.addr;

import android.view.View;

import com.drasavia.mobile.module.common.adapter.SenderAddressAdapter;
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.util.List;

class EmptySenderListCallback implements SenderAddressAdapter.AddressEmptyListener {
    final ExpressAddrListFragment.ListResponseHandler owner;

    EmptySenderListCallback(ExpressAddrListFragment.ListResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onAddressListEmpty(List<SenderInfo> senderInfos) {
        // A null list counts as empty, and a non-empty list changes nothing, so this callback
        // never makes the list visible again.
        if (senderInfos == null || senderInfos.size() <= 0) {
            owner.fragment.noAddressView.setVisibility(View.VISIBLE);
            owner.fragment.listView.setVisibility(View.INVISIBLE);
        }
    }
}
