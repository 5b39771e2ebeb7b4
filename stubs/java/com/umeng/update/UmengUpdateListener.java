/*
 * Stand-in for com.umeng.update.UmengUpdateListener of the Umeng auto-update SDK (discontinued, not
 * on Maven Central): hears the outcome of UmengUpdateAgent.update (0 update found, 1 no update,
 * 2 not on Wi-Fi, 3 timeout).
 */
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
