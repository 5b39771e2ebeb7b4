/*
 * Downloads an update APK, moving the splash progress bar at throttled steps. On success it writes
 * the bytes to the activity's APK file, checks the file's signature, and opens the package
 * installer. On failure or a signature mismatch it shows a retry dialog that cannot be cancelled.
 * It shares state with AppStart: startTimeMillis doubles as the throttle timestamp, and
 * upgradeDialog holds the retry dialog.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.net.Uri;

import com.drasavia.lib.util.FileUtil;
import com.drasavia.mobile.library.versionupdate.UpgradeInfo;
import com.drasavia.mobile.library.view.CustomProgressBar;
import com.drasavia.mobile.utils.DialogUtil;
import com.loopj.android.http.BinaryHttpResponseHandler;

import org.apache.http.Header;

class ApkDownloadHandler extends BinaryHttpResponseHandler {

    final AppStart start;
    final CustomProgressBar progressBar;
    final UpgradeInfo info;

    ApkDownloadHandler(AppStart start, String[] allowedTypes,
                       CustomProgressBar progressBar, UpgradeInfo info) {
        super(allowedTypes);
        this.start = start;
        this.progressBar = progressBar;
        this.info = info;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onProgress(long byteSent, long totalSize) {
        super.onProgress(byteSent, totalSize);
        // The bar refreshes at most once per splashDelayMillis, but always on the last chunk so it
        // can reach full.
        if (System.currentTimeMillis() - start.startTimeMillis >=
                AppStart.splashDelayMillis || byteSent >= totalSize) {
            progressBar.setMax((int) totalSize);
            progressBar.setProgress((int) byteSent);
            // Multiplying by 100L keeps the math in long before dividing, so 512 of 2048 bytes
            // gives 25%.
            progressBar.setSeekBarText((int) ((100L * byteSent / totalSize)) + "%");
            start.startTimeMillis = System.currentTimeMillis();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] binaryData, Throwable error) {
        start.upgradeDialog = DialogUtil.createOkOnlyDialog(start, "下载失败", "重试",
                new DownloadRetryListener(this));
        start.upgradeDialog.setCanceledOnTouchOutside(false);
        start.upgradeDialog.setCancelable(false);
        // The dialog is skipped on a finishing activity, which has no window to show it in.
        if (!start.isFinishing()) {
            start.upgradeDialog.show();
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        FileUtil.writeBytes(start.apkFile.getPath(), binaryData);
        // On a mismatch the written file is deleted and failure is reported with a null error.
        if (!com.drasavia.mobile.library.versionupdate.ApkDownloadHandler.hasMatchingSignature(start, start.apkFile.getPath())) {
            start.apkFile.delete();
            onFailure(statusCode, headers, binaryData, null);
            return;
        }
        Uri uri = Uri.fromFile(start.apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        start.startActivity(intent);
    }

}
