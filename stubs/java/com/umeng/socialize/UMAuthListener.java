/*
 * Stand-in for com.umeng.socialize.UMAuthListener of the Umeng Social SDK (not on Maven Central):
 * hears how a sign-in step on a platform ended (the authorisation, or the user's profile), with
 * the step's data, the error or the cancel.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    int ACTION_AUTHORIZE = 0;
    int ACTION_GET_PROFILE = 2;

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
