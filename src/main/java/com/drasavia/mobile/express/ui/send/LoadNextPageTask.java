/*
 * Runnable that requests the fragment's next search page while results remain, or otherwise ends
 * the refresh and shows a toast saying there is no more.
 */
package com.drasavia.mobile.express.ui.send;

import android.util.Log;
import android.widget.Toast;

import com.drasavia.mobile.R;

class LoadNextPageTask implements Runnable {

    final StandardExpressSearchFragment fragment;

    LoadNextPageTask(StandardExpressSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        Log.e(fragment.fragmentName, "" + fragment.pageIndex);
        // With 10 items per page, page 3 starts after 20 items, so it is requested only if
        // totalCount is above 20.
        if ((fragment.pageIndex - 1) * 10 < fragment.totalCount) {
            fragment.requestPage(fragment.pageIndex);
        } else {
            fragment.finishRefresh();
            Toast.makeText(fragment.context, R.string.noMoreMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
