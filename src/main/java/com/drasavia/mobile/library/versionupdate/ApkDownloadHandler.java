/*
 * Receives the APK bytes that UpgradeService requests and drives the service's shared notification
 * through the download. Progress posts are throttled with the service's lastUpdateTime and
 * UPDATE_INTERVAL. On success the file is written, checked with hasMatchingSignature, and offered
 * for install through both the notification and a started activity. Both outcomes end with
 * stopSelf.
 */
package com.drasavia.mobile.library.versionupdate;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.widget.Toast;

import com.drasavia.lib.util.FileUtil;
import com.loopj.android.http.BinaryHttpResponseHandler;

import org.apache.http.Header;

import java.util.Arrays;
import java.util.HashSet;

public class ApkDownloadHandler extends BinaryHttpResponseHandler {
    final UpgradeService service;

    ApkDownloadHandler(UpgradeService service, String[] allowedTypes) {
        super(allowedTypes);
        this.service = service;
    }

    @Override
    public void onStart() {
        super.onStart();
        Toast.makeText(service.getApplicationContext(), "正在后台下载...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        //下载失败
        service.notificationBuilder.setAutoCancel(true);
        service.notificationBuilder.setContentText("下载失败");
        // ID 0 matches UpgradeService.NOTIFICATION_ID, so this replaces the progress notification
        // instead of adding a second one.
        service.notificationManager.notify(0, service.notificationBuilder.build());
        service.stopSelf();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        FileUtil.writeBytes(service.apkFile.getPath(), binaryData);
        // The written file is rejected unless its package name equals this app's and its signer
        // set matches the installed copy's.
        if (!hasMatchingSignature(service, service.apkFile.getPath())) {
            service.apkFile.delete();
            // Reuses the failure path so the user sees the same failed notification and the
            // service stops; the error passed is null.
            onFailure(statusCode, headers, binaryData, null);
            return;
        }
        //下载成功提示
        Uri uri = Uri.fromFile(service.apkFile);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // Needed because the intent is started from a Service context, which has no activity task
        // of its own.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        service.pendingIntent = PendingIntent.getActivity(service, 0, installIntent, 0);
        service.notificationBuilder.setAutoCancel(true);
        service.notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        service.notificationBuilder.setContentText("下载完成,点击安装");
        service.notificationBuilder.setContentIntent(service.pendingIntent);
        service.notificationManager.notify(0, service.notificationBuilder.build());
        service.startActivity(installIntent);
        service.stopSelf();
    }


    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
        //判断是否到了更新时间
        if ((System.currentTimeMillis() - service.lastUpdateTime) >= UpgradeService.UPDATE_INTERVAL || bytesWritten >= totalSize) {
            //下载进度提示
            service.notificationBuilder.setAutoCancel(false);
            // Multiplying before dividing keeps precision: 512000 of 2048000 bytes gives 51200000
            // / 2048000 = 25, shown as 25%.
            service.notificationBuilder.setContentText("正在下载" + " " + (int) (bytesWritten * 100 / totalSize) + "%");
            service.notificationManager.notify(0, service.notificationBuilder.build());
            service.lastUpdateTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    /**
     * 校验下载的安装包与当前应用的包名和签名一致
     */
    public static boolean hasMatchingSignature(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so order and duplicates are ignored: installed {A, B} against
            // archive {B, A} matches, but {A} against {A, B} does not.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
