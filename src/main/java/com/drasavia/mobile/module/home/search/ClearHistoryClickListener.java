/*
 * Shows an OK/cancel dialog asking to clear the search history. Cancel has no action; confirming
 * runs ClearHistoryConfirmListener, which wipes the history and refreshes this fragment.
 */
package com.drasavia.mobile.module.home.search;

import android.view.View;

import com.drasavia.mobile.utils.DialogUtil;

class ClearHistoryClickListener implements View.OnClickListener {

    final SearchEntryFragment fragment;

    ClearHistoryClickListener(SearchEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DialogUtil.createOkCancelDialog(fragment.getActivity(),
                "确认要清空搜索历史？", "取消", null, "确定",
                new ClearHistoryConfirmListener(this)).show();
    }
}
