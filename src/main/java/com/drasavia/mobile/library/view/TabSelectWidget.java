/*
 * Builds a horizontal row of equal-width text tabs from a list of TabItem titles, separated by
 * thin divider views, and shows the selected tab in green with white text. Each tab stores its
 * list index as its tag. A tap stores that index in selectedTab, repaints every tab from it, then
 * calls the listener. selectedTab is -1 when nothing is selected, and getSelectedTab then returns
 * null. initPayments clears all children, so calling it again rebuilds the row.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.ScreenUtils;

import java.util.List;

public class TabSelectWidget extends LinearLayout {
    
    private List<? extends TabItem> payments;
    Context context;

    public TabSelectWidget(Context context) {
        this(context, null);
    }
    public TabSelectWidget(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }
    public TabSelectWidget(Context context, AttributeSet attr, int defStyle) {
        super(context,attr, defStyle);
        // One dp of padding on every side, converted to pixels for the screen density.
        int p = ScreenUtils.dpToPx(context, 1.0F);
        setPadding(p, p, p, p);
        this.context = context;
    }
    
    public void initPayments(List<? extends TabItem> payments, OnTabSelectedListener listener) {
        initPayments(payments, listener, 0);
    }

    /**
     * Passing null as selectedTab leaves every tab plain and sets selectedTab to -1. An index
     * outside the list also shows no tab as selected, but it is still stored.
     */
    public void initPayments(List<? extends TabItem> payments, final OnTabSelectedListener listener, Integer selectedTab) {
        removeAllViews();
        this.payments = payments;
        for (int i = 0; i < (payments == null ? 0 : payments.size()); i++) {
            TextView tv = new TextView(context);
            tv.setText(payments.get(i).getTitle());
            tv.setClickable(true);
            tv.setTag(i);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TabSelectWidget.this.selectedTab = (Integer) v.getTag();
                    updateTab();
                    if (listener != null) {
                        listener.onTabSelected(TabSelectWidget.this.selectedTab);
                    }
                }
            });
            // Width 0 with weight 1 shares the row evenly, so three tabs each get a third of the
            // width left after padding and dividers.
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            tv.setGravity(Gravity.CENTER);
            tv.setMinimumHeight(ScreenUtils.dpToPx(context, 30.0F));
            if (selectedTab != null && selectedTab == i) {
                tv.setBackgroundResource(R.color.button_green);
                tv.setTextColor(context.getResources().getColor(R.color.white));
                this.selectedTab = selectedTab;
            } else {
                tv.setBackgroundResource(R.color.transparent);
                tv.setTextColor(context.getResources().getColor(R.color.txt_color_black));
            }
            addView(tv, layoutParams);

            View dividerLine = new View(context);
            LayoutParams dLayoutParam = new LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.line_height), LayoutParams.MATCH_PARENT);
            dividerLine.setBackgroundResource(R.color.gray_line);
            // A divider follows every tab but the last, so n tabs give 2n - 1 children, which
            // setSelectedTab relies on.
            if (i < payments.size() -1) addView(dividerLine, dLayoutParam);
        }

        // This assignment decides selectedTab, and it replaces the one made inside the loop.
        if (selectedTab != null) this.selectedTab = selectedTab;
        else this.selectedTab = -1;
        requestLayout();
    }

    int selectedTab;
    private void updateTab() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Dividers are plain Views, so the instanceof check repaints only tabs. The tag is
            // unboxed, so the index is compared by value.
            if (view instanceof  TextView) {
                TextView tv = (TextView) view;
                if ((Integer) tv.getTag() != selectedTab) {
                    tv.setBackgroundResource(R.color.transparent);
                    tv.setTextColor(context.getResources().getColor(R.color.txt_color_black));
                }else {
                    tv.setBackgroundResource(R.color.button_green);
                    tv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
    }

    /**
     * Returns null when no list is set or when selectedTab is -1 or out of range.
     */
    public TabItem getSelectedTab() {
        if (payments != null && selectedTab >= 0 && selectedTab < payments.size())
            return payments.get(selectedTab);
        else
            return null;
    }
    public int getSelectedTabPosition() {
        Logger.debug("lk_test", "getSelectedTabPosition = " + selectedTab);
        return selectedTab;
    }

    /**
     * Repaints the tabs but does not call the listener. An index at or past the tab count is
     * ignored, and nothing happens before any tabs exist.
     */
    public void setSelectedTab(int i) {
        int count = getChildCount();
        if (count > 0) {
            // 子视图包含分隔线，标签数为 (count + 1) / 2
            if (i < (count + 1) / 2) {
                this.selectedTab = i;
                updateTab();
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int selectedIndex);
    }

    public interface TabItem {
        String getTitle();
    }

}
