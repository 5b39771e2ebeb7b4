/*
 * Confirm action for clearing history: it empties the shared SearchHistoryManager first, then has
 * the entry fragment redraw its history.
 */
package com.drasavia.mobile.module.home.search;

import com.drasavia.mobile.utils.DialogUtil;

class ClearHistoryConfirmListener implements DialogUtil.ActionCallback {

    final ClearHistoryClickListener outer;

    ClearHistoryConfirmListener(ClearHistoryClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAction() {
        SearchHistoryManager.getInstance().clearHistory();
        outer.fragment.refreshHistory();
    }
}
