/*
 * Receives the share outcome for a ShareClickListener. Success, error and cancel all return
 * without any action, so neither the page nor the activity learns the result.
 */
package com.drasavia.mobile.support.jsbridge;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {

    final ShareClickListener owner;

    ShareResultListener(ShareClickListener owner){

        this.owner=owner;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
