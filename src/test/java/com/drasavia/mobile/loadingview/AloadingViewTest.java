/*
 * Checks AloadingView inside the coupon screen's layout by inflating activity_coupon and switching
 * its states by hand. The helpers inspect the view tree. only asserts that exactly one direct
 * child of the state view is visible. describe flattens a visible subtree into its texts, with
 * buttons in brackets. findButton finds the retry button to click. The retry count is checked
 * after the click and again at the end, so no later state change may call the listener.
 */
package com.drasavia.mobile.loadingview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.drasavia.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' full-area states (the coupon list's layout here): one of loading, error, empty or
 * the content shows at a time; the error's retry button calls the screen back to load again.
 */
@RunWith(RobolectricTestRunner.class)
public class AloadingViewTest {

    /**
     * Looks only at direct children, so a state counts as shown when its top-level child is
     * visible, whatever its inner views do.
     */
    private static List<View> visibleChildren(ViewGroup group) {
        List<View> visible = new ArrayList<View>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                visible.add(group.getChildAt(i));
            }
        }
        return visible;
    }

    /** The texts and visible buttons inside a view, in order. */
    private static String describe(View view) {
        // An invisible or gone view adds nothing, and neither do its children; this is how a
        // hidden retry button drops out of the text.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Button is tested before TextView because Button extends TextView. In the other order a
        // button would print without brackets.
        if (view instanceof Button) {
            return "[" + ((Button) view).getText() + "]";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Any other view, such as an image, adds nothing. A group adds its children's text in
        // child order, so the error state reads as message, then [button].
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(describe(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /**
     * Fails the test unless exactly one child is visible, then returns that child.
     */
    private static View only(AloadingView states) {
        List<View> visible = visibleChildren(states);
        assertEquals(1, visible.size());
        return visible.get(0);
    }

    /**
     * Searches depth-first and returns the first Button found, or null.
     */
    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = findButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    @Test
    public void showsOneStateAtATimeAndRetryCallsTheScreenBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_coupon);
        AloadingView states = (AloadingView) activity.findViewById(R.id.loadingview);
        View content = activity.findViewById(R.id.xlv_coupon);
        int[] retries = new int[1];
        states.setOnRetryClickListener(v -> retries[0]++);

        // Before any call, the content (the list xlv_coupon) is the one visible child.
        assertEquals(content, only(states));

        states.showLoading();
        View loading = only(states);
        assertTrue(loading != content);
        // The loading state has no visible text or button.
        assertEquals("", describe(loading));

        states.showError("网络异常", 0);
        View error = only(states);
        assertEquals("网络异常[重新加载]", describe(error));
        findButton(error).performClick();
        assertEquals(1, retries[0]);

        // The coupon screen's "no such coupon" error offers no retry.
        states.showError("优惠券不存在", 0, false);
        // With the third argument false the retry button is hidden, so only the message is
        // described.
        assertEquals("优惠券不存在", describe(only(states)));

        states.showEmpty();
        View empty = only(states);
        // The empty state is a child of its own, not one of the other three shown again.
        assertFalse(empty == error || empty == loading || empty == content);
        states.showEmpty("暂无优惠券", 0);
        assertEquals("暂无优惠券", describe(only(states)));

        states.showContent();
        assertEquals(content, only(states));
        // Still 1: only the click on the retry button called the listener.
        assertEquals(1, retries[0]);
    }
}
