/*
 * Stand-in for com.umeng.socialize.UMShareListener of the Umeng Social SDK (not on Maven Central):
 * hears how a share ended (done, failed, cancelled). There is no share service here, so a share
 * can only fail or be cancelled.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
