/*
 * Drives the profile screens end to end: each test starts from a fresh login for PHONE, opens the
 * Me tab and taps into the details screen, then works the nickname, gender, school and avatar
 * flows. A screen opened by a tap is caught with started, launched with AppDriver.launch, and its
 * result is handed back to the details screen with AppDriver.returnResult, so the details screen
 * sees it as Android would deliver it. Server answers are asynchronous, so every check of saved
 * data waits with runUntil or awaitAnswers first. UserManager's cached user info is where the
 * tests read what the server saved.
 */
package com.drasavia.mobile.module.common.ui;

import static com.drasavia.mobile.module.personalcenter.MeTab.started;
import static com.drasavia.mobile.module.personalcenter.MeTab.text;
import static com.drasavia.mobile.module.personalcenter.MeTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.personalcenter.MeTab;
import com.drasavia.mobile.module.personalcenter.ui.GradenListActivity;
import com.drasavia.mobile.module.personalcenter.ui.SexListActivity;
import com.drasavia.mobile.utils.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile as the user meets it from the Me tab: the details screen, and changing the nickname,
 * the gender, the school and the avatar (from the album or the camera; the system's picker, camera
 * and crop screens answer as a device's would), each saved by the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The account's number: the details screen shows it masked and derives the default nickname
     * from its last four digits.
     */
    private static final String PHONE = "13812345678";

    /**
     * The details screen every test starts on; setUp fills it in before each test.
     */
    private ActivityController<? extends Activity> details;

    @Before
    public void setUp() {
        // Order matters: the fresh login must exist before the Me tab opens, and the tab must be
        // open before its user row can be tapped.
        MeTab.freshStart(PHONE);
        ActivityController<? extends Activity> main = MeTab.open();
        main.get().findViewById(R.id.rl_userInfo).performClick();
        // The tap only asked Android to start the details screen; started takes that intent and
        // launch brings the screen up.
        details = AppDriver.launch(started(MyDeatilsActivity.class));
        // The screen loads the profile from the server; waiting up to 10 s keeps the first
        // assertions from reading an empty screen.
        assertTrue("the profile's answers", AppDriver.awaitAnswers(10000));
    }

    @Test
    public void profileShowsPhoneNicknameGenderAndSchool() {
        Activity screen = details.get();
        // The first three and last four digits of 13812345678 stay and the middle four become
        // stars; the nickname is 用户 plus 5678.
        assertEquals("138****5678", text(screen, R.id.tv_phonenum_value));
        assertEquals("用户5678", text(screen, R.id.tv_nickname_value));
        assertEquals("保密", text(screen, R.id.tv_detail_male));
        assertEquals("无", text(screen, R.id.tv_detail_school_value));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void nicknameIsCheckedThenSavedAndShown() {
        // The details screen passes the current nickname to the edit screen in the NICKNAME extra.
        details.get().findViewById(R.id.re_details_nickname).performClick();
        Intent request = started(UpdateNicknameActivity.class);
        assertEquals("用户5678", request.getStringExtra("NICKNAME"));
        Activity nickname = AppDriver.launch(request).get();

        // One character, or a space inside, is refused on the screen; the same name just closes it.
        for (String wrong : new String[] {"a", "小 明"}) {
            type(nickname, R.id.et_nickName, wrong);
            nickname.findViewById(R.id.header_right_tv).performClick();
            // These refusals come from the screen itself, so a short settle is enough; no server
            // call is waited for.
            AppDriver.settle(300);
            assertEquals(View.VISIBLE, nickname.findViewById(R.id.tv_nickName_check).getVisibility());
            assertFalse(nickname.isFinishing());
        }
        // The spaces at both ends are trimmed: 小明_2016 is what gets saved and shown.
        type(nickname, R.id.et_nickName, " 小明_2016 ");
        nickname.findViewById(R.id.header_right_tv).performClick();
        // Finishing waits on the server's answer, hence the poll rather than a direct check.
        assertTrue(AppDriver.runUntil(nickname::isFinishing, 10000));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        AppDriver.returnResult(details, request, nickname);
        assertEquals("小明_2016", text(details.get(), R.id.tv_nickname_value));
        assertEquals("小明_2016", UserManager.getDisplayName());

        // Opened directly with the saved name, so the name field already matches and nothing has
        // changed.
        Activity again = AppDriver.launch(new Intent(details.get(), UpdateNicknameActivity.class).putExtra("NICKNAME", "小明_2016")).get();
        again.findViewById(R.id.header_right_tv).performClick();
        assertTrue("an unchanged name closes the screen", again.isFinishing());
        // Result code 0 is Activity.RESULT_CANCELED: the details screen gets no new name back.
        assertEquals(0, shadowOf(again).getResultCode());
    }

    @Test
    public void genderPickedFromTheListIsSaved() {
        details.get().findViewById(R.id.re_selsct_sex).performClick();
        Intent request = started(SexListActivity.class);
        Activity sexList = AppDriver.launch(request).get();
        ListView list = (ListView) sexList.findViewById(R.id.listview);
        // Three choices; position 1, the second, is saved as gender 2 and shown as 女.
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(sexList.isFinishing());
        AppDriver.returnResult(details, request, sexList);
        // The save is asynchronous; this waits for it, and the assertion below reports a timeout
        // as a wrong gender.
        AppDriver.runUntil(() -> UserManager.getUserInfo().getGender() == 2, 10000);

        assertEquals("女", text(details.get(), R.id.tv_detail_male));
        assertEquals("the server's answer", 2, UserManager.getUserInfo().getGender());
    }

    @Test
    public void schoolPickedFromTheServersGardensIsSaved() {
        details.get().findViewById(R.id.rl_select_school).performClick();
        Intent request = started(GradenListActivity.class);
        Activity gardens = AppDriver.launch(request).get();
        ListView list = (ListView) gardens.findViewById(R.id.listview);
        // The list is filled from the server, so the test waits until both of its gardens have
        // arrived before tapping one.
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getCount() == 2, 10000));
        // Position 1 is the garden with id 2, named 南湖学院.
        list.performItemClick(list.getChildAt(1), 1, 1);
        AppDriver.returnResult(details, request, gardens);
        // Without an assertion here, a timeout shows up below as a missing or wrong school.
        AppDriver.runUntil(() -> UserManager.getUserInfo().getGarden() != null, 10000);

        assertEquals("南湖学院", text(details.get(), R.id.tv_detail_school_value));
        assertEquals(2, UserManager.getUserInfo().getGarden().getId());
    }

    @Test
    public void avatarFromTheAlbumIsCroppedAndUploaded() {
        MyDeatilsActivity screen = (MyDeatilsActivity) details.get();
        screen.findViewById(R.id.iv_user_head).performClick();
        // The head opens a choice dialog; its middle button chooses the album.
        MeTab.tapDialog(R.id.bt_middleLevel);
        Intent pick = AppDriver.awaitStarted(3000);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Answers the picker as the album would, with the chosen photo's URI as the result data.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        // The screen sends the picked photo straight to the system crop screen, with the same URI
        // as its data.
        Intent crop = AppDriver.awaitStarted(3000);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(photo, crop.getData());
        Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xffcc3333);
        // Earlier toasts are cleared so the wait below stops on the upload's toast and not on an
        // older one.
        ShadowToast.reset();
        // The crop screen's answer carries the 150 by 150 bitmap in the data extra, which the
        // screen then uploads.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);

        assertEquals("头像设置成功", ShadowToast.getTextOfLatestToast());
        assertNotNull("the server's new avatar", UserManager.getUserInfo().getAvatar());
        assertTrue(UserManager.getUserInfo().getAvatar().contains("/img/avatar/"));
    }

    @Test
    public void cameraPhotoGoesToTheCropScreen() {
        MyDeatilsActivity screen = (MyDeatilsActivity) details.get();
        screen.findViewById(R.id.iv_user_head).performClick();
        // The dialog's top button chooses the camera.
        MeTab.tapDialog(R.id.bt_topLevel);
        Intent capture = AppDriver.awaitStarted(3000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        // The camera writes to the EXTRA_OUTPUT file, so its result carries no data intent.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);

        Intent crop = AppDriver.awaitStarted(3000);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals("the camera's file is cropped", output, crop.getData());
        // Once the photo has gone to the crop screen, the screen's tempPhotoFile field is expected
        // to be cleared.
        assertNull(screen.tempPhotoFile);
    }
}
