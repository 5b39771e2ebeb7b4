/*
 * Downloads an APK from the upgrade_url extra into the app's external files directory while
 * showing a progress notification. onStartCommand prepares the target file and the notification
 * builder, then starts the request; ApkDownloadHandler works directly on this service's
 * package-visible fields (apkFile, notificationBuilder, notificationManager, pendingIntent,
 * lastUpdateTime) and stops the service when the download ends.
 */
package com.drasavia.mobile.library.versionupdate;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.module.home.first.MainActivity;

import java.io.File;
import java.io.IOException;

public class UpgradeService extends Service {
    private String downloadUrl;

    /**
     * Time of the last progress notification in ms; starting at 0 makes the handler's first
     * progress callback always post.
     */
    long lastUpdateTime = 0;
    /**
     * Minimum gap in ms between progress notifications.
     */
    static int UPDATE_INTERVAL = 1000;

    /**
     * Null until onStartCommand finds external storage mounted.
     */
    File apkFile = null;
    private static final int NOTIFICATION_ID = 0;
    NotificationManager notificationManager = null;
    NotificationCompat.Builder notificationBuilder = null;
    private Intent intent = null;

    PendingIntent pendingIntent = null;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 开始下载
     */
    @Override
    public int onStartCommand(Intent startCommand, int flags, int startId) {
        // Restarted by the system after its process was killed: there is no download to resume.
        if (startCommand == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        downloadUrl = startCommand.getStringExtra("upgrade_url");
        //判断是否存在sdcard
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // The name is fixed by app_name, so every download targets the same path.
            apkFile = new File(getExternalFilesDir(null), getResources().getString(R.string.app_name) + ".apk");
        } else {
            Toast.makeText(this, "sd卡不存在", Toast.LENGTH_SHORT).show();
            // Returns here without starting a download or stopping the service.
            return super.onStartCommand(startCommand, flags, startId);
        }
        //创建通知
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationBuilder = new NotificationCompat.Builder(this);
        intent = new Intent(this, MainActivity.class);
        // Tapping the notification opens MainActivity during the download; ApkDownloadHandler
        // swaps in the install intent on success.
        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setSmallIcon(R.drawable.icon);
        notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));
        notificationBuilder.setContentText("正在下载" + "   " + 0 + "%");
        // The builder and manager must exist before the handler is created below, since its
        // callbacks post through them.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        if (!apkFile.exists())
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        String[] allowedTypes = new String[]{"application/vnd.android.package-archive"};
        CommonHttpHelper.getBinary(downloadUrl, new ApkDownloadHandler(this, allowedTypes));

        return super.onStartCommand(startCommand, flags, startId);
    }

}
