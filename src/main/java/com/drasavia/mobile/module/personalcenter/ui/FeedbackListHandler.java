/*
 * Redraws the photo grid of FeedbackListActivity when a REFRESH_LIST message arrives, and ignores
 * other message codes; created without a Looper argument, it uses the looper of the thread that
 * creates it.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.os.Handler;
import android.os.Message;

class FeedbackListHandler extends Handler {

    final FeedbackListActivity activity;

    FeedbackListHandler(FeedbackListActivity activity){
        this.activity=activity;
    }


    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {

            case FeedBackPhotoAlbumAdapter.REFRESH_LIST:
                activity.PhotoAlbumAdapter.notifyDataSetChanged();
                break;
        }
    }
}
