/*
 * Carries out the pull-up step for FeedbackListRefreshListener. While fewer items are loaded than
 * the server total, it requests the next page. Otherwise it toasts noMoreMsg, ends loading through
 * onLoad and allows only pull-down; for example, 30 loaded of 30 takes this second path.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.drasavia.mobile.R;

class FeedbackListLoadMoreRunnable implements Runnable {

    final FeedbackListRefreshListener listener;

    FeedbackListLoadMoreRunnable(FeedbackListRefreshListener listener){
        this.listener=listener;
    }

    @Override
    public void run() {

        if (listener.activity.mDataList.size() < listener.activity.mTotalCount) {

            listener.activity.doRequestFeedBackList();
        }else{

            Toast.makeText(listener.activity.mContext, R.string.noMoreMsg, Toast.LENGTH_SHORT).show();
            listener.activity.onLoad();
            listener.activity.mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }
}
