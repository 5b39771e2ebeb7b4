/*
 * Shows the paged comment list for one theme and lets a logged-in user post a comment to it.
 * onCreateView builds the views once, reads theme_type and theme_id from the arguments, and calls
 * refresh. refresh clears the adapter, resets currentPage to 0 and calls loadComments, which asks
 * for currentPage + 1. The listener and callback classes share this fragment's package-private
 * fields: DiscussListCallback appends rows and advances currentPage, and DiscussSubmitCallback
 * clears the input and refreshes after a post.
 */
package com.drasavia.mobile.module.home.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.adaper.BaseAdapterHelper;
import com.drasavia.lib.adaper.QuickAdapter;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.module.common.base.MyBaseFragment2;
import com.drasavia.mobile.module.common.view.EmptyViewBuilder;
import com.drasavia.mobile.module.common.view.NoNetworkView;
import com.drasavia.mobile.module.home.model.DiscusBundleBean;

public class DiscussFragment extends MyBaseFragment2 {


    PullToRefreshListView listView;
    EditText commentInput;
    View emptyView;
    QuickAdapter<DiscusBundleBean.DiscusBean> adapter;

    NoNetworkView noNetworkView;
    private View rootView;

    private static final int PAGE_SIZE = 10;
    int currentPage;
    private Button sendButton;

    private int themeType;
    private int themeId;
    private ViewGroup container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView survives view recreation, so inflating, wiring listeners and the first load
        // happen only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.discus_fragment, null);
            listView = (PullToRefreshListView) rootView.findViewById(R.id.listview);
            commentInput = (EditText) rootView.findViewById(R.id.edittext);
            commentInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
            commentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND)
                        submitComment();
                    // Returning false leaves the action unconsumed, so the default IME handling
                    // still runs after submitComment.
                    return false;
                }
            });

            sendButton = (Button) rootView.findViewById(R.id.btnSend);
            sendButton.setOnClickListener(new DiscussSubmitClickListener(this));
            this.container = (ViewGroup) rootView.findViewById(R.id.container);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Both views go into the container; refresh and DiscussListCallback switch them
            // against the list.
            emptyView = EmptyViewBuilder.create(getActivity()).withText("暂无结果").addTo(this.container).get();
            noNetworkView = NoNetworkView.Builder.create(getActivity()).withRefreshListener(new DiscussRetryListener(this)).addTo(this.container).get();


            listView.getRefreshableView().setDivider(new ColorDrawable(Color.parseColor("#f6f6f9")));
            listView.getRefreshableView().setDividerHeight(1);
            listView.setOnRefreshListener(new DiscussRefreshListener(this));
            listView.setOnLastItemVisibleListener(new DiscussLoadMoreListener(this));
            setupAdapter();

            // getInt returns 0 for a missing key, and a fragment created without arguments throws
            // NullPointerException here.
            Bundle args = getArguments();
            themeType = args.getInt("theme_type");
            themeId = args.getInt("theme_id");
            refresh();
        }


        return rootView;
    }






    /**
     * Starts over from page 1: it shows the list, detaches the empty view until
     * DiscussListCallback sets it again, hides the no-network view and drops the loaded rows.
     */
    final void refresh() {
        listView.setVisibility(View.VISIBLE);
        listView.setEmptyView(null);
        noNetworkView.setVisibility(View.GONE);
        if (adapter != null)
            adapter.clear();
        currentPage = 0;
        loadComments();
    }

    final void submitComment() {
        if (checkLogin()) {
            String content = commentInput.getText().toString();
            // TextUtils.isEmpty rejects only null or zero length, so whitespace-only text is still
            // sent.
            if (TextUtils.isEmpty(content)) {
                toast("请输入评论内容");
            } else {
                RequestBuilder.create(getActivity())
                        .setUrl("http://api.app.example/icome/app/cmnt/submit")
                        .addParam("theme_id", themeId)
                        .addParam("theme_type", themeType)
                        .addParam("content", content)
                        .setProgressEnabled(true)
                        .setHandler(new DiscussSubmitCallback(this, DiscusBundleBean.class))
                        .execute();
            }
        }
    }


    /**
     * With currentPage 2 this asks for page 3 of PAGE_SIZE rows. currentPage changes only when
     * DiscussListCallback gets a non-empty page, so after an empty or failed page the same page is
     * asked for again.
     */
    final void loadComments() {
        int page = currentPage + 1;
        RequestBuilder.create(getActivity())
                .setUrl("http://api.app.example/icome/app/cmnt/list")
                .addParam("theme_type", themeType)
                .addParam("theme_id", themeId)
                .addParam("list_type", 0)
                .addParam("page", page)
                .addParam("psize", PAGE_SIZE)
                .setProgressEnabled(true)
                .setHandler(new DiscussListCallback(this, DiscusBundleBean.class, page))
                .execute();
    }

    private void setupAdapter() {
        adapter = new QuickAdapter<DiscusBundleBean.DiscusBean>(getActivity(), R.layout.discus_activity_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, DiscusBundleBean.DiscusBean bean) {
                helper.setText3(R.id.textview_content, "" + bean.content);
                helper.setText3(R.id.textview_text1, "" + bean.user_info.nick);
                helper.setText3(R.id.textview_date, bean.create_time);
            }
        };
        listView.setAdapter(adapter);
    }
}
