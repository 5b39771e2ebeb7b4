/*
 * Opens the add-address screen when the fragment's empty-list view is clicked. The fragment's
 * address type is passed as the extra and as the request code, so the reload after saving can tell
 * which list to refresh.
 */
package com.drasavia.mobile.express.ui.addr;

import android.content.Intent;
import android.view.View;

/**
 * 添加按钮的事件回调
 */
class AddAddressClickListener implements View.OnClickListener {
    AddAddressClickListener(ExpressAddrListFragment fragment) {

        this.fragment = fragment;
    }

    final ExpressAddrListFragment fragment;

    /**
     * 点击事件回调
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, AddExpressInfoActivity.class);
        intent.putExtra(AddExpressInfoActivity.EXTRA_USER_TYPE, fragment.addrType);
        fragment.startActivityForResult(intent, fragment.addrType);
    }
}
