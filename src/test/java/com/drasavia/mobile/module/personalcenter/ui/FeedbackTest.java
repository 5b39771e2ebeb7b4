/*
 * Tests the feedback screens as reached from a push notification. setUp sends one feedback through
 * the form that FeedbackListActivity opens on with comeFrom. It then fires a push broadcast at
 * MessageReceiver, takes the intent of the notification posted and launches it, keeping the
 * controller in feedback. Every test starts from that list holding the earlier feedback, reads the
 * activity's own fields, and returns child screens' results through AppDriver.returnResult with
 * their request intent. Album serves the media store four generated pictures.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import static com.drasavia.mobile.module.personalcenter.MeTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.receiver.MessageReceiver;
import com.drasavia.mobile.module.personalcenter.MeTab;
import com.drasavia.mobile.module.personalcenter.model.BitmapCache2;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Feedback as the user reaches it, from the notification of a feedback push (sent to users who
 * gave feedback before, here through the form the screen opens on with comeFrom): the list of
 * one's own, sending another (checked first, with photos picked from the album), and a feedback's
 * thread with a reply. The device's photo album is a media provider holding four pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private static final String PHONE = "13812345678";
    /**
     * The feedback sent in setUp, which comes second once another is sent.
     */
    private static final String EARLIER = "晚上九点以后能不能也送货上门";
    private static final String TEXT = "配送很快，希望多上架一些水果";

    /**
     * The list screen the notification opened; each test works on it, and the screens it starts
     * return their results to it.
     */
    private ActivityController<? extends Activity> feedback;

    @Before
    public void setUp() {
        MeTab.freshStart(PHONE);
        ActivityController<? extends Activity> main = MeTab.open();
        FeedbackListActivity form = (FeedbackListActivity) AppDriver.launch(new Intent(main.get(), FeedbackListActivity.class).putExtra("comeFrom", true)).get();
        // With comeFrom true the screen opens on its add form.
        assertEquals(View.VISIBLE, form.ll_add_feedback.getVisibility());
        send(form, EARLIER);
        // Closed before the push, so the notification's screen is a fresh launch that loads the
        // feedback from the back end.
        form.finish();

        feedback = AppDriver.launch(feedbackPushTapped());
        // Once loaded, the list holds just the feedback sent above.
        assertTrue(AppDriver.runUntil(() -> screen().mDataList.size() == 1, 10000));
    }

    @Test
    public void feedbackIsCheckedThenSentAndListedFirst() {
        FeedbackListActivity list = screen();
        // The header's right button opens the form here and, once the form is open, submits it.
        list.findViewById(R.id.header_right_tv).performClick();
        assertEquals(View.VISIBLE, list.ll_add_feedback.getVisibility());
        // Each wrong text pairs with the refusal at the same index: blank (two spaces), three
        // characters where 10 are needed, and text ending in an emoji written as its surrogate
        // pair.
        String[] wrong = {"  ", "太慢了", "配送很快，点个赞\uD83D\uDC4D"};
        String[] refusals = {"反馈内容不能为空", "反馈内容不能少于10个字", "反馈内容不能包含表情"};
        for (int i = 0; i < wrong.length; i++) {
            type(list, R.id.et_add_feedback, wrong[i]);
            list.findViewById(R.id.header_right_tv).performClick();
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
        }
        // This text passes: 14 characters and no emoji.
        send(list, TEXT);

        assertEquals(View.VISIBLE, list.mListView.getVisibility());
        assertEquals(TEXT, list.mDataList.get(0).getContent());
        // The new feedback is put at the top, above the earlier one.
        assertEquals(EARLIER, list.mDataList.get(1).getContent());
        // The back end holds both, newest first: a fresh list shows them.
        FeedbackListActivity again = (FeedbackListActivity) AppDriver.launch(new Intent(list, FeedbackListActivity.class)).get();
        assertTrue(AppDriver.runUntil(() -> again.mDataList.size() == 2, 10000));
        assertEquals(TEXT, again.mDataList.get(0).getContent());
    }

    @Test
    public void photosPickedFromTheAlbumGoWithTheFeedback() {
        Robolectric.setupContentProvider(Album.class, "media");
        FeedbackListActivity list = screen();
        list.findViewById(R.id.header_right_tv).performClick();
        GridView grid = (GridView) list.findViewById(R.id.gv_add_img);
        // Before any photo is picked, the grid holds only the cell that adds one.
        assertEquals("only the add cell", 1, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_img).performClick();
        Intent request = MeTab.started(PhotoAlbum.class);
        // At most 3 photos may be picked.
        assertEquals(3, request.getIntExtra("max_photo_num", 0));

        PhotoAlbum album = (PhotoAlbum) AppDriver.launch(request).get();
        GridView photos = (GridView) album.findViewById(R.id.gridview);
        // One cell for each of the four rows Album returns.
        assertEquals(4, photos.getAdapter().getCount());
        // Taps the first child of each of the four cells; the fourth tap goes past the limit of 3.
        for (int i = 0; i < 4; i++) {
            ((ViewGroup) photos.getAdapter().getView(i, null, photos)).getChildAt(0).performClick();
        }
        AppDriver.settle(300);
        // The refused fourth pick leaves this toast, and the done button counts 3 of 3.
        assertEquals("最多选择3张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(3/3)", ((TextView) album.findViewById(R.id.complete)).getText().toString());
        album.findViewById(R.id.complete).performClick();
        // The album's result goes back to the list screen, matched with the same request intent.
        AppDriver.returnResult(feedback, request, album);
        // BitmapCache2.keys is static and gains one key per picked photo once it is scaled, so the
        // count is polled.
        assertTrue("the photos are scaled and kept", AppDriver.runUntil(() -> BitmapCache2.keys.size() == 3, 10000));
        AppDriver.settle(300);
        assertEquals("three photos and the add cell", 4, grid.getAdapter().getCount());

        send(list, TEXT);
        // Sending empties it again, so no keys are left over.
        assertEquals("the photos are sent and dropped", 0, BitmapCache2.keys.size());
    }

    @Test
    public void threadShowsTheFeedbackAndTakesAReply() {
        FeedbackListActivity list = screen();
        // The library's list has its pull header at position 0, so the first row is position 1.
        list.listView.performItemClick(null, 1, 0);
        Intent request = MeTab.started(FeedBackActivity.class);
        Activity thread = AppDriver.launch(request).get();
        ListView messages = (ListView) thread.findViewById(R.id.listview);
        // The adapter is only set once the thread loads, so a null adapter is waited through.
        assertTrue(AppDriver.runUntil(() -> messages.getAdapter() != null && messages.getAdapter().getCount() == 1, 10000));

        type(thread, R.id.ev_suggestionContext, "");
        thread.findViewById(R.id.bt_send).performClick();
        // The same empty check as the form makes.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        type(thread, R.id.ev_suggestionContext, "周末也能送吗");
        thread.findViewById(R.id.bt_send).performClick();
        assertTrue(AppDriver.runUntil(() -> messages.getAdapter().getCount() == 2, 10000));
        assertEquals("反馈提交成功，感谢您的意见", ShadowToast.getTextOfLatestToast());
        // After a reply the thread screen sets result code 111, which is returned to the list
        // below.
        assertEquals(111, shadowOf(thread).getResultCode());

        thread.finish();
        AppDriver.returnResult(feedback, request, thread);
        // The returned result puts the reply on the first feedback's reply_content.
        assertEquals("周末也能送吗", list.mDataList.get(0).reply_content);
        // Reopening with the same intent loads the thread again from the back end.
        Activity reopened = AppDriver.launch(request).get();
        ListView again = (ListView) reopened.findViewById(R.id.listview);
        assertTrue("the back end keeps the reply", AppDriver.runUntil(() -> again.getAdapter() != null && again.getAdapter().getCount() == 2, 10000));
    }

    private FeedbackListActivity screen() {
        // The activity held by the controller that setUp launched.
        return (FeedbackListActivity) feedback.get();
    }

    /** Types the text on the open form, sends it and waits for the answer. */
    private static void send(FeedbackListActivity list, String text) {
        type(list, R.id.et_add_feedback, text);
        // Cleared first, so the wait below can only be met by this send's toast and not by one
        // left from an earlier send.
        ShadowToast.reset();
        list.findViewById(R.id.header_right_tv).performClick();
        // Waits up to 10 seconds for the success toast; a refusal toast makes the test fail here.
        assertTrue(AppDriver.runUntil(() -> "反馈提交成功，感谢您的意见".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** The push service delivers a feedback push (type 13000) and the user taps its notification. */
    private static Intent feedbackPushTapped() {
        Context app = RuntimeEnvironment.getApplication();
        // Sent to MessageReceiver by class with the push service's message action; custom_content
        // carries the JSON payload, with the type 13000 under b.t.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setClass(app, MessageReceiver.class)
                .putExtra("title", "意见反馈").putExtra("content", "您的反馈有新回复")
                .putExtra("custom_content", "{\"m\":7,\"n\":1,\"t\":\"您的反馈有新回复\",\"b\":{\"t\":13000,\"d\":{\"id\":0}}}"));
        // Lets the receiver post its notification.
        AppDriver.settle(300);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Read back under id 7; if none was posted, the next line fails.
        Notification notification = shadowOf(manager).getNotification(7);
        // The intent inside the notification's PendingIntent, which setUp launches as if the user
        // had tapped it.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FeedbackListActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The device's photo album: four pictures in its media store. */
    public static class Album extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        /**
         * Ignores the URI, projection and selection: every query writes the four PNG files again
         * and returns the same four rows.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data", "date_modified"});
            // Files go under the app's external files directory, so the _data paths point at
            // pictures that can be read.
            File dir = getContext().getExternalFilesDir("DCIM");
            for (int i = 1; i <= 4; i++) {
                File photo = new File(dir, "photo" + i + ".png");
                // Picture i is 40i by 30i pixels, from 40 by 30 up to 160 by 120, each filled with
                // a different colour.
                Bitmap bitmap = Bitmap.createBitmap(40 * i, 30 * i, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0xff336699 + i);
                try (FileOutputStream out = new FileOutputStream(photo)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (java.io.IOException e) {
                    // A failed write ends the query with an unchecked exception.
                    throw new IllegalStateException(e);
                }
                // The row holds the id as text, the file's absolute path and i as date_modified.
                cursor.addRow(new Object[] {String.valueOf(i), photo.getAbsolutePath(), i});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the PNG type.
            return "image/png";
        }

        /**
         * Nothing can be written: insert returns null, and delete and update report 0 rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
