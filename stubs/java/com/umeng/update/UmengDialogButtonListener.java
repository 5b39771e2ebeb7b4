/*
 * Stand-in for com.umeng.update.UmengDialogButtonListener of the Umeng auto-update SDK
 * (discontinued, not on Maven Central): hears which button of the SDK's update dialog was pressed
 * (5 update, 6 not now, 7 ignore). The stand-in shows no dialog.
 */
package com.umeng.update;

public interface UmengDialogButtonListener {
    void onClick(int status);
}
