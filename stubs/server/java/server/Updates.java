package server;

import java.util.LinkedHashMap;
import java.util.Map;

import server.BackEndServer.Download;
import server.BackEndServer.Endpoint;

/**
 * App updates of the back-end stand-in: the version check (/gaea/app/init_conf) answers from the
 * release published last, and the release's APK is served at its upgrade_url. Until a test
 * publishes a release ({@link #publish}), no version is newer than the one asking. The JSON is
 * what library.versionupdate.JlbUpdateImpl.UpgradeInfoResult parses.
 */
public final class Updates {

    static final String APK_TYPE = "application/vnd.android.package-archive";

    /** The release published last, or null. */
    private static volatile Release latest;

    private Updates() {
    }

    private static final class Release {
        int versionCode;
        String desc;
        boolean mustUpgrade;
        int isShow;
        String apkPath;
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/gaea/app/init_conf", Updates::versionCheck);
    }

    static void reset() {
        Release release = latest;
        if (release != null) {
            BackEndServer.FILES.remove(release.apkPath);
        }
        latest = null;
    }

    /**
     * Publishes a release: versionCode with its notes (desc), whether every older app must
     * upgrade, whether it is offered again to users who chose "下次提醒" for it (isShow 1), and the
     * APK's bytes.
     */
    public static void publish(int versionCode, String desc, boolean mustUpgrade, int isShow, byte[] apk) {
        reset();
        Release release = new Release();
        release.versionCode = versionCode;
        release.desc = desc;
        release.mustUpgrade = mustUpgrade;
        release.isShow = isShow;
        release.apkPath = "/apk/drasavia-" + versionCode + ".apk";
        BackEndServer.FILES.put(release.apkPath, new Download(APK_TYPE, apk));
        latest = release;
    }

    private static Object versionCheck(Call call) {
        Release release = latest;
        boolean newer = release != null && release.versionCode > call.intParam("version_code", 0);
        Map<String, Object> upgrade = new LinkedHashMap<>();
        upgrade.put("has_new_version", newer);
        upgrade.put("must_upgrade", newer && release.mustUpgrade);
        upgrade.put("is_show", newer ? release.isShow : 0);
        upgrade.put("new_version_code", newer ? String.valueOf(release.versionCode) : call.param("version_code"));
        upgrade.put("title", newer ? "发现新版本" : "");
        upgrade.put("desc", newer ? release.desc : "");
        upgrade.put("upgrade_url", newer ? "http://api.vendor.example" + release.apkPath : "");
        return Map.of("upgrade", upgrade);
    }
}
