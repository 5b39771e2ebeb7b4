package com.drasavia.mobile.library.versionupdate;

import android.content.Context;

/**
 * 执行更新检查
 */
public interface UpdateChecker {

    /**
     * 执行自动更新检查
     */
    void checkUpdate(Context context, UpdateManager callback);
}
