package com.drasavia.mobile.library.versionupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.widget.TextView;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.ui.AppStart;
import com.drasavia.mobile.module.common.ui.AutoUpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotification;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.BackEndServer;
import server.Updates;

/** An app update as the start offers it: forced, optional (in the background) or put off. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    private static final byte[] APK = "PK\u0003\u0004 校园生活 2.0".getBytes(StandardCharsets.UTF_8);

    private Application app;
    private File apkFile;
    private ActivityController<? extends Activity> start;

    @Before
    public void setUp() {
        BackEndServer.start();
        BackEndServer.reset();
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        apkFile = new File(app.getExternalFilesDir(null), app.getString(R.string.app_name) + ".apk");
        apkFile.delete();
    }

    @Test
    public void forcedUpdateDownloadsTheNewApkAndOpensTheInstaller() throws Exception {
        Updates.publish(2, "修复了<b>订单</b>问题", true, 0, APK);
        Dialog offer = startAndAwaitOffer();
        assertEquals("全新启程", text(offer, R.id.tv_msg));
        assertEquals("修复了订单问题", text(offer, R.id.tv_upgrade_des));
        assertEquals("a forced update cannot be put off", android.view.View.GONE, offer.findViewById(R.id.tv_first).getVisibility());

        offer.findViewById(R.id.tv_second).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        assertEquals("更新版本 2", text(download, R.id.tv_versionCode));
        // What was served is no APK of this app: refused and deleted, with a retry.
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != download, 10000));
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals("下载失败", text(failed, R.id.tv_msg));
        assertTrue(!apkFile.exists());
        assertNull(AppDriver.nextStarted());

        signLikeThisApp();
        failed.findViewById(R.id.btn_ok).performClick();
        Intent installer = AppDriver.awaitStarted(10000);
        assertNotNull("the installer opens", installer);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals(apkFile.getPath(), installer.getData().getPath());
        assertArrayEquals(APK, Files.readAllBytes(apkFile.toPath()));
    }

    @Test
    public void optionalUpdateDownloadsInTheBackgroundAndInstallsOnlyAnApkSignedLikeThisApp() {
        Updates.publish(2, "新功能", false, 0, APK);
        Dialog offer = startAndAwaitOffer();
        offer.findViewById(R.id.tv_second).performClick();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UpgradeService.class.getName(), service.getComponent().getClassName());
        assertNotNull("the start goes on meanwhile", AppDriver.awaitStarted(3000));

        // What was served is no APK of this app: refused and deleted.
        assertEquals("下载失败", runDownload(service));
        assertTrue(!apkFile.exists());
        // Restarted by the system with no intent, it has nothing to download and stops.
        UpgradeService restarted = Robolectric.buildService(UpgradeService.class).create().get();
        assertEquals(android.app.Service.START_NOT_STICKY, restarted.onStartCommand(null, android.app.Service.START_FLAG_RETRY, 2));
        assertTrue(shadowOf(restarted).isStoppedBySelf());

        // An APK of this package signed with this app's key is installed.
        signLikeThisApp();
        assertEquals("下载完成,点击安装", runDownload(service));
        Intent installer = AppDriver.awaitStarted(3000);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals(apkFile.getPath(), installer.getData().getPath());
    }

    @Test
    public void anUpdatePutOffIsOfferedAgainOnlyWhenTheServerSaysToShowIt() {
        Updates.publish(2, "新功能", false, 0, APK);
        startAndAwaitOffer().findViewById(R.id.tv_first).performClick();
        assertEquals("2", PreferenceUtils.getString(app, "ignore_version_code"));
        assertNotNull("the start goes on", AppDriver.awaitStarted(3000));

        launchStart();
        assertNotNull("no offer: the start goes on", AppDriver.awaitStarted(15000));
        assertNull(ShadowDialog.getLatestDialog());

        Updates.publish(2, "新功能", false, 1, APK);
        assertNotNull(startAndAwaitOffer());
        Updates.publish(3, "又一版", false, 0, APK);
        assertNotNull("a newer version than the one put off", startAndAwaitOffer());
    }

    @Test
    public void theUpdateScreenInstallsOnlyAnApkSignedLikeThisAppAndRemindLaterLeavesIt() {
        Updates.publish(2, "新功能", false, 0, APK);
        UpgradeInfo info = new UpgradeInfo();
        info.desc = "新功能";
        info.upgrade_url = "http://api.vendor.example/apk/drasavia-2.apk";
        Activity screen = AppDriver.launch(new Intent(app, AutoUpdateActivity.class).putExtra("upgradeInfo", info)).get();
        screen.findViewById(R.id.btn_update).performClick();
        assertTrue(AppDriver.runUntil(() -> "下载失败，请重试！".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(!apkFile.exists());

        signLikeThisApp();
        screen.findViewById(R.id.btn_update).performClick();
        assertEquals(apkFile.getPath(), AppDriver.awaitStarted(10000).getData().getPath());

        screen.findViewById(R.id.btn_nextNoti).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Gives this app a signing key and makes the downloaded APK one of this package signed with it. */
    private void signLikeThisApp() {
        Signature key = new Signature("3082010a0282010100c0ffee");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {key};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[] {key};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apkFile.getPath(), archive);
    }

    /** Runs the service as Android does for the intent, until its notification says how the download ended. */
    private String runDownload(Intent intent) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        Robolectric.buildService(UpgradeService.class, intent).create().startCommand(0, 1);
        String[] text = new String[1];
        AppDriver.runUntil(() -> {
            ShadowNotification shown = manager.getActiveNotifications().length == 0 ? null
                    : shadowOf(manager.getActiveNotifications()[0].getNotification());
            text[0] = shown == null ? null : String.valueOf(shown.getContentText());
            return text[0] != null && !text[0].startsWith("正在下载");
        }, 10000);
        return text[0];
    }

    private Dialog startAndAwaitOffer() {
        launchStart();
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 15000);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull("the update is offered", offer);
        return offer;
    }

    /** Starts the app from the launcher again; the earlier start screen is gone by then. */
    private void launchStart() {
        if (start != null) {
            start.destroy();
        }
        ShadowDialog.reset();
        start = AppDriver.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, AppStart.class));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
