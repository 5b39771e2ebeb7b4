/*
 * Robolectric tests of topics and promotion activities: lists reached from home-tab cards, detail
 * screens with like, favourite and comment buttons, the comment screen, a topic that is gone, and
 * a guest sent to log in. list waits for a list's rows, tapRow taps by data index, and button
 * reads the ImageTextButtons. tapAndWait ties each tap to the toast that confirms the server's
 * answer. Counts and checked states change only after those answers, so each check follows a wait.
 * There is no answered rule here, so some tests wait for answers themselves.
 */
package com.drasavia.mobile.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.drasavia.mobile.AppDriver;
import com.drasavia.mobile.LoggedInUser;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.ui.LoginActivity;
import com.drasavia.mobile.module.common.view.ImageTextButton;
import com.drasavia.mobile.module.home.activity.ActivityDetailActivity;
import com.drasavia.mobile.module.home.activity.ActivityListActivity;
import com.drasavia.mobile.module.home.activity.DiscussActivity;
import com.drasavia.mobile.module.home.topic.TopicDetailActivity;
import com.drasavia.mobile.module.home.topic.TopicListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Topics and activities from the home tab: the topic list (J4), a topic (J5), liking it (J6),
 * making it a favourite (J7), its comments (J8), and the promotion activities (J9).
 */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    /**
     * Fresh back end and saved district 1 before each test.
     */
    @Before
    public void setUp() {
        HomeDriver.freshStart();
    }

    /** The list of the screen (a pull-to-refresh list) once its rows are in. */
    private static ListView list(Activity activity) {
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // Rows count as in once the list has more children than its header views plus one more; a
        // timeout is not asserted here, so the caller's next check reports it.
        AppDriver.runUntil(() -> list.getChildCount() > list.getHeaderViewsCount() + 1, 5000);
        return list;
    }

    private static void tapRow(ListView list, int row) {
        // row counts data rows from 0 and headers come first, so with one header, row 0 is
        // position 1.
        int position = list.getHeaderViewsCount() + row;
        // getChildAt indexes laid-out children only, so the position is offset by the first
        // visible one: position 3 with first visible 1 is child 2.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 0);
    }

    private static ImageTextButton button(Activity activity, int id) {
        return (ImageTextButton) activity.findViewById(id);
    }

    private static void tapAndWait(Activity activity, int id, String toast) {
        // Clears earlier toasts so an old toast with the same text cannot end the wait early.
        ShadowToast.reset();
        button(activity, id).performClick();
        AppDriver.runUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The toast comes with the server's answer, so the button's count and state can be read
        // right after.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicListOpensATopicThatTheUserLikesFavoursAndComments() {
        LoggedInUser.logIn("13812345678");
        Activity main = HomeDriver.main().get();
        main.findViewById(R.id.card_tuijian).findViewById(R.id.imageview_more).performClick();
        Activity topics = HomeDriver.open(TopicListActivity.class).get();
        ListView list = list(topics);
        // Three rows of three texts each: the name, then two counts, the last being the like count
        // the detail screen shows (30 for the first topic).
        assertEquals(List.of("宿舍零食清单", "1", "30", "考试周提神饮品", "0", "21", "开学必备日用品", "0", "9"),
                HomeDriver.rows(list).subList(0, 9));

        tapRow(list, 0);
        Activity topic = HomeDriver.open(TopicDetailActivity.class).get();
        // The detail loads after the screen opens; 30 likes, 8 favourites and 1 comment are topic
        // 1's counts.
        AppDriver.runUntil(() -> "30".equals(button(topic, R.id.btn_like).getText()), 5000);
        assertEquals("8", button(topic, R.id.btn_favorite).getText());
        assertEquals("1", button(topic, R.id.btn_discus).getText());

        tapAndWait(topic, R.id.btn_like, "喜欢成功");
        // A like adds one, 30 → 31, and checks the button; the second tap withdraws it, back to
        // 30.
        assertEquals("31", button(topic, R.id.btn_like).getText());
        assertTrue(button(topic, R.id.btn_like).isChecked());
        tapAndWait(topic, R.id.btn_like, "取消喜欢");
        assertEquals("30", button(topic, R.id.btn_like).getText());
        tapAndWait(topic, R.id.btn_favorite, "收藏成功");
        // A favourite adds one, 8 → 9.
        assertEquals("9", button(topic, R.id.btn_favorite).getText());

        button(topic, R.id.btn_discus).performClick();
        Activity discuss = HomeDriver.open(DiscussActivity.class).get();
        // Each comment row shows the author, then the text; the one existing comment comes first.
        assertEquals(List.of("阿南", "清单很实用"), HomeDriver.rows(list(discuss)).subList(0, 2));
        ((EditText) discuss.findViewById(R.id.edittext)).setText("零食清单收藏了");
        discuss.findViewById(R.id.btnSend).performClick();
        // list is called again on each check, so the wait covers the reloaded rows.
        AppDriver.runUntil(() -> HomeDriver.rows(list(discuss)).contains("零食清单收藏了"), 5000);
        // The new comment is listed first, under the name of the logged-in user.
        assertEquals(List.of("用户5678", "零食清单收藏了"), HomeDriver.rows(list(discuss)).subList(0, 2));
        // Sending clears the input.
        assertEquals("", ((EditText) discuss.findViewById(R.id.edittext)).getText().toString());

        // Seen again later, the topic keeps the user's favourite and comment, but not the withdrawn like.
        Activity again = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra("id", 1).putExtra("src", "topic_list")).get();
        // A second detail screen reads the server's state: 2 comments after the post, the
        // favourite kept, the withdrawn like not.
        AppDriver.runUntil(() -> "2".equals(button(again, R.id.btn_discus).getText()), 5000);
        assertTrue(button(again, R.id.btn_favorite).isChecked());
        assertFalse(button(again, R.id.btn_like).isChecked());
        assertEquals("9", button(again, R.id.btn_favorite).getText());
    }

    @Test
    public void activitiesListOpensAnActivityThatTheUserLikes() {
        LoggedInUser.logIn("13812345678");
        Activity main = HomeDriver.main().get();
        main.findViewById(R.id.card_huodong).findViewById(R.id.imageview_more).performClick();
        Activity activities = HomeDriver.open(ActivityListActivity.class).get();
        ListView list = list(activities);
        assertTrue(HomeDriver.rows(list).containsAll(List.of("开学季满减", "饮品第二件半价")));

        // Row 1 is the second activity; its detail shows 12 likes, and a like makes 13.
        tapRow(list, 1);
        Activity activity = HomeDriver.open(ActivityDetailActivity.class).get();
        AppDriver.runUntil(() -> "12".equals(button(activity, R.id.btn_like).getText()), 5000);
        tapAndWait(activity, R.id.btn_like, "喜欢成功");
        assertEquals("13", button(activity, R.id.btn_like).getText());
        button(activity, R.id.btn_discus).performClick();
        Intent discuss = HomeDriver.started(DiscussActivity.class);
        // An activity's comment screen gets theme_type 3 and the activity's id, 2, as theme_id.
        assertEquals(3, discuss.getIntExtra("theme_type", 0));
        assertEquals(2, discuss.getIntExtra("theme_id", 0));
    }

    @Test
    public void aTopicNoLongerThereSaysSoAndAnEmptyCommentIsNotSent() {
        Activity gone = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra("id", 99).putExtra("src", "push")).get();
        // Topic 99 is not served; the message is looked for anywhere in the window's views.
        AppDriver.runUntil(() -> HomeDriver.texts(gone.getWindow().getDecorView()).contains("该专题不存在或已下线"), 5000);
        assertTrue(HomeDriver.texts(gone.getWindow().getDecorView()).contains("该专题不存在或已下线"));

        LoggedInUser.logIn("13812345678");
        Activity discuss = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), DiscussActivity.class)
                .putExtra("theme_type", 2).putExtra("theme_id", 3)).get();
        // Waits for the comment screen's first answers, so the empty tap below is the only action
        // left.
        assertTrue(AppDriver.awaitAnswers(10000));
        discuss.findViewById(R.id.btnSend).performClick();
        // An empty input gets this toast straight from the tap, with no wait.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // A second wait ensures no request from the tap is still pending before the list is read.
        assertTrue(AppDriver.awaitAnswers(10000));
        assertEquals("nothing was posted", List.of(), HomeDriver.rows(list(discuss)));
    }

    @Test
    public void aGuestWhoTapsLikeIsAskedToLogInAndNothingIsSent() {
        Activity topic = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra("id", 2).putExtra("src", "home_list")).get();
        AppDriver.runUntil(() -> "21".equals(button(topic, R.id.btn_like).getText()), 5000);
        button(topic, R.id.btn_like).performClick();
        // The like tap starts the login screen; started only checks the intent.
        HomeDriver.started(LoginActivity.class);
        assertTrue(AppDriver.awaitAnswers(10000));
        // The count and state are unchanged, since nothing was sent for the guest.
        assertEquals("21", button(topic, R.id.btn_like).getText());
        assertFalse(button(topic, R.id.btn_like).isChecked());
    }
}
