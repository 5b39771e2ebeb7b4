/*
 * Robolectric tests of the preference store, run against the real application object. They check
 * defaults for absent keys, that district values reach the preferences file on disk before
 * saveSchool returns, and object storage with UserInfo. The user test clears the in-memory copy to
 * mimic a fresh start, forcing the read back from preferences.
 */
package com.drasavia.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drasavia.mobile.module.common.base.DistrictHelper;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.UserManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * PreferenceUtils keeps the app's state between starts: the session keys, the chosen district and
 * the logged-in user as a whole object.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {

    /**
     * The running application serves as the Context for every call. Robolectric builds a new one
     * for each test, so each test starts with only what JlbApp writes at start.
     */
    private final JlbApp app = JlbApp.getInstance();

    @Test
    public void plainValuesRoundTripAndAbsentKeysGiveDefaults() {
        // Absent keys give null for strings, 0 for ints unless a default is passed, and false for
        // booleans.
        assertNull(PreferenceUtils.getString(app, "key_sid"));
        assertEquals(0, PreferenceUtils.getInt(app, "key_uid"));
        assertEquals(-1, PreferenceUtils.getInt(app, "garden_id", -1));
        assertFalse(PreferenceUtils.getBoolean(app, "transfer"));

        // Writes four keys at once: the sid, the uid, the phone under key_name, and the auto-login
        // flag set to true.
        UserManager.saveUserInfo(app, "s1d", 10001, "13812345678");
        assertEquals("s1d", PreferenceUtils.getString(app, "key_sid"));
        assertEquals(10001, PreferenceUtils.getInt(app, "key_uid"));
        assertEquals("13812345678", PreferenceUtils.getString(app, "key_name"));
        assertTrue(PreferenceUtils.getBoolean(app, "key_auto_login"));
        // getValue hands back the stored type (JlbApp writes the radius as an int at start).
        assertEquals(10000, PreferenceUtils.getValue(app, "DEFAULT_AREA_RADIUS"));

        // After remove, the key reads as absent again.
        PreferenceUtils.remove(app, "key_sid");
        assertNull(PreferenceUtils.getString(app, "key_sid"));
    }

    @Test
    public void syncValuesAreWrittenToTheFileBeforeReturning() throws Exception {
        DistrictHelper districts = new DistrictHelper();
        // A new helper with nothing saved reports the NO_GARDEN_ID constant.
        assertEquals(DistrictHelper.NO_GARDEN_ID, districts.getGardenId());

        districts.saveSchool(app, 42, "北京大学");
        assertEquals(42, districts.getGardenId());
        assertEquals("北京大学", districts.getSchoolName());
        // Reads the preferences XML straight from disk, so the assertions pass only if saveSchool
        // has already written the file.
        File file = new File(new File(app.getDataDir(), "shared_prefs"), "jlb_mobile.xml");
        String stored = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The garden id is stored as an int entry, with its value held in an attribute.
        assertTrue(stored, stored.contains("name=\"garden_id\" value=\"42\""));
        assertTrue(stored, stored.contains("北京大学"));
    }

    @Test
    public void objectsRoundTripAndTheUserOutlivesTheProcessMemory() {
        // A nested session object is included so the test can check that deep fields survive
        // storage.
        UserInfo user = new Gson().fromJson(
                "{\"id\":10001,\"phone\":\"13812345678\",\"nick\":\"张三\",\"session\":{\"sid\":\"s1d\"}}", UserInfo.class);
        UserManager.setUserInfo(user);

        // A new start has no user in memory: it is read back from the preferences.
        app.setUserInfo(null);
        assertTrue(UserManager.isLoggedIn());
        UserInfo back = UserManager.getUserInfo();
        assertEquals(10001, back.getId());
        assertEquals("张三", back.getNick());
        assertEquals("s1d", back.getSession().getSid());

        // Storing null removes the object; unreadable text reads as null.
        PreferenceUtils.putObject(app, "userInfo", null);
        assertNull(PreferenceUtils.getObject(app, "userInfo"));
        // A string that cannot be parsed back into an object reads as null instead of throwing.
        PreferenceUtils.putString(app, "userInfo", "not an object");
        assertNull(PreferenceUtils.getObject(app, "userInfo"));
    }
}
