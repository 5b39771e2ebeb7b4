/*
 * Shows help questions grouped by category in an expandable list and opens a question's page in
 * WebActivity when it is tapped. requestData fetches the categories, and the response handler
 * passes them to setUIData. setUIData flattens them into one questions list, where a category
 * header is a Question with only cate set and an empty title. The adapter reads that list
 * directly: each entry is a group, and an empty title marks a header row. Pull-to-refresh is
 * disabled, so the refresh view serves only for its layout and last-updated label.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.ui.WebActivity;
import com.drasavia.mobile.module.personalcenter.model.HelpList;
import com.drasavia.mobile.module.personalcenter.model.HelpList.Question;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;

public class HelpCenterActivity extends BaseActivity implements
        ExpandableListView.OnGroupClickListener {
    private String currentTime;
    PullToRefreshExpandableListView lv_help_enter;
    private ExpandableListView mExpandableListView;
    /**
     * Flat rows shared with the adapter; it is final, so only its contents change, never the
     * reference the adapter reads.
     */
    private final ArrayList<Question> questions = new ArrayList<Question>();
    private ExpandableAdapter mAdapter;
    AloadingView loadingLayout;
    private ArrayList<HelpList> QuestionList;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.a_help_enter);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title,
                R.string.help_center);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv,
                R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv,
                new HelpCenterCloseClickListener(this));

        lv_help_enter = (PullToRefreshExpandableListView) findViewById(R.id.lv_help_enter);
        lv_help_enter.setMode(PullToRefreshBase.Mode.DISABLED);
        lv_help_enter.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        lv_help_enter.getLoadingLayoutProxy().setPullLabel("下拉加载");
        lv_help_enter.getLoadingLayoutProxy().setReleaseLabel("松开刷新数据");
        mExpandableListView = lv_help_enter.getRefreshableView();
        mExpandableListView.setOnGroupClickListener(this);
        mExpandableListView.setGroupIndicator(getResources().getDrawable(
                R.drawable.selector_question_arrow));
        loadingLayout = (AloadingView) findViewById(R.id.loadingview);
        loadingLayout.setOnRetryClickListener(new HelpCenterRetryClickListener(this));
        loadingLayout.setOnEmptyClickListener(new HelpCenterRefreshClickListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        requestData();
        // Initial timestamp; setUIData replaces it after each successful load.
        currentTime = DateUtils.formatDateTime(this,
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL
                        | DateUtils.FORMAT_SHOW_TIME);
        // setUIData calls clear on this list, so it must exist before any response is handled.
        QuestionList = new ArrayList<HelpList>();
    }

    final void requestData() {
        RequestBuilder.create(this)
                .setUrl("http://api.shop.example/eten/app/help/list")
                .setHandler(new HelpListResponseHandler(this, new HelpListTypeToken(this).getType()))
                .execute();
    }

    /**
     * Example flattening: category "A" with two questions and "B" with one give five groups: 0
     * header A, 1 and 2 questions, 3 header B, 4 question. Each question row copies only title and
     * url.
     */
    final void setUIData(ArrayList<HelpList> QuestionList2) {
        if (QuestionList2 != null) {
            // Empties the previous list object before the field is pointed at the new one.
            QuestionList.clear();
            QuestionList = QuestionList2;
            questions.clear();
            for (HelpList mHelpList : QuestionList2) {
                Question q = new HelpList.Question();
                q.cate = mHelpList.title;
                q.title = "";
                questions.add(q);
                for (Question mQ : mHelpList.list) {
                    Question mQuestion = new HelpList.Question();
                    mQuestion.title = mQ.title;
                    mQuestion.url = mQ.url;
                    questions.add(mQuestion);
                }
            }
            // The adapter is created with the first data. Later loads only refill questions, so
            // notifying is enough.
            if (mAdapter == null) {
                mAdapter = new ExpandableAdapter();
                mExpandableListView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
            currentTime = DateUtils.formatDateTime(this,
                    System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL
                            | DateUtils.FORMAT_SHOW_TIME);
            // Removes the arrow indicator set in initUI once data is shown.
            mExpandableListView.setGroupIndicator(null);
            lv_help_enter.getLoadingLayoutProxy().setLastUpdatedLabel(
                    "上次更新时间:" + currentTime);
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        boolean result = true;
        // Group 0 returns true, consuming the click with no action; once data is loaded it is the
        // first category header. Other header rows also return true because their title is empty.
        if (groupPosition != 0) {
            Question mQuestion = questions.get(groupPosition);
            if (!TextUtils.isEmpty(mQuestion.title)) {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", mQuestion.title);
                intent.putExtra("show_foot", false);
                intent.putExtra("url", mQuestion.url);
                startActivity(intent);
                // For a question row the page opens and isOpen flips (true becomes false, false
                // becomes true). The method returns false so the list still handles expand and
                // collapse.
                if (mQuestion.isOpen) {
                    result = false;
                }
                mQuestion.isOpen = result;
                result = false;
            }
        }
        return result;
    }

    static class QuestionViewHolder {
        TextView titleView;
        TextView subtitleView;
    }

    private class ExpandableAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return questions.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Header rows (group 0 and any row with an empty title) have no children; each
            // question row reports exactly one.
            if (groupPosition == 0) {
                return 0;
            }
            if (TextUtils.isEmpty(questions.get(groupPosition).title)) {
                return 0;
            }
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Rows read questions directly, so getGroup and getChild are never used for data.
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            Question q = questions.get(groupPosition);
            // Header rows are inflated fresh on each call and show the category name wrapped in
            // '#'.
            if (TextUtils.isEmpty(q.title)) {
                convertView = View.inflate(mContext,
                        R.layout.help_enter_listview_class, null);
                TextView classView = (TextView) convertView
                        .findViewById(R.id.tv_distributionPhone);
                classView.setText("#" + q.cate + "#");
            } else {
                QuestionViewHolder holder = null;
                // A recycled view is reused only if it is a RelativeLayout; otherwise a new item
                // is inflated and tagged with its holder.
                if (convertView == null || !(convertView instanceof RelativeLayout)) {
                    convertView = View.inflate(mContext,
                            R.layout.common_question_list_item, null);
                    holder = new QuestionViewHolder();
                    holder.titleView = (TextView) convertView
                            .findViewById(R.id.tv_question);
                    convertView.setTag(holder);
                } else {
                    holder = (QuestionViewHolder) convertView.getTag();
                }

                holder.titleView.setText("#" + q.title + "#");
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            View result;
            // Group 0 gets an empty TextView. Every other group gets a GONE view, so a question's
            // single child takes no space.
            if (groupPosition == 0) {
                result = new TextView(HelpCenterActivity.this.mContext);
            } else {
                result = new View(HelpCenterActivity.this.mContext);
                result.setVisibility(View.GONE);
            }
            return result;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
