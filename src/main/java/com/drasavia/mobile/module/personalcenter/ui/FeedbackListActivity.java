/*
 * Shows the user's submitted feedback in a pull-to-refresh list and, on the same screen, a form
 * for writing new feedback with photos attached. Only one of the two panels is visible at a time.
 * onClick swaps them and changes the header's right label. initData picks the starting panel from
 * the "comeFrom" extra and fetches the list only when the list is shown. Chosen photos live in
 * BitmapCache2, whose keys are read as file paths on send, and that cache is cleared both when the
 * screen is built and when it is destroyed. List fetches and submissions share one response
 * handler, and each call carries its own request id.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.model.BitmapCache2;
import com.drasavia.mobile.module.personalcenter.model.FeedBack;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.SoftInputUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 反馈列表
 *
 */
public class FeedbackListActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener, RequestLoader.ReRequestListener {

    /**
     * Request ids passed with the list fetch and the submit upload; both calls go through the same
     * responseHandler, so these ids are what set the two apart in each call.
     */
    private static final int SFEEDBACK_LIST = 1;// 意见反馈接口
    private static final int SFEEDBACK_SUBMIT = 2;// 意见反馈提交接口
    List<FeedBack> mDataList = new ArrayList<FeedBack>();
    /**
     * 1-based page number sent as the "page" parameter; the page size is fixed at 10 in
     * doRequestFeedBackList.
     */
    int mPageIndex = 1;
    int mTotalCount = 0;
    PullToRefreshListView mListView;
    ListView listView;
    FeedBackListAdapter mAdapter;
    TextView tv_count;
    Handler handler = new Handler();
    LinearLayout ll_add_feedback;
    EditText et_add_feedback;
    FeedBackPhotoAlbumAdapter PhotoAlbumAdapter;
    private GridView gv_add_img;
    private double wedth;
    public static final int GET_PHOTO_FROM_ALBUM = 3;
    private int maxNum = 3;
    /**
     * Rebuilt from BitmapCache2.keys on every send attempt; it is cleared first so files from
     * earlier attempts don't pile up.
     */
    List<File> files = new ArrayList<>();
    /**
     * True when the caller passes the "comeFrom" extra; the screen then opens straight on the form
     * and initData never fetches the list.
     */
    boolean comeFrom = false;
    LoadingDialog loadDialog = null;
    boolean isRefresh = false;
    AloadingView loadingLayout;
    Handler photoHandler = new FeedbackListHandler(this);
    CommonHttpResponseHandler1 responseHandler;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.a_feedbacklist);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.suggestionResult);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        HeaderViews.setHeaderTextRes(this, R.id.header_right_tv, R.string.send);
        HeaderViews.setViewClickListener(this, R.id.header_right_tv, this);
        comeFrom = this.getIntent().getBooleanExtra("comeFrom", false);
        mListView = (PullToRefreshListView) findViewById(R.id.listview);
        // BOTH lets the user pull from either end of the list; the refresh listener receives this
        // activity so it can act on it.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new FeedbackListRefreshListener(this));
        listView = mListView.getRefreshableView();
        // The adapter is given mDataList itself, so changes to that list appear once
        // notifyDataSetChanged is called.
        mAdapter = new FeedBackListAdapter(mDataList, this);

        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        tv_count = (TextView) findViewById(R.id.tv_goodsCount);
        et_add_feedback = (EditText) findViewById(R.id.et_add_feedback);
        ll_add_feedback = (LinearLayout) findViewById(R.id.ll_add_feedback);
        // 每次清除图片的内存缓存，下次读取的时候重新读取
        BitmapCache2.clearCache();

        gv_add_img = (GridView) findViewById(R.id.gv_add_img);
        // The photo adapter gets photoHandler and maxNum; loading() fills it before it is
        // attached, and onResume calls loading() again.
        PhotoAlbumAdapter = new FeedBackPhotoAlbumAdapter(this, photoHandler, maxNum);
        PhotoAlbumAdapter.loading();
        gv_add_img.setAdapter(PhotoAlbumAdapter);
        // The photo grid shares onItemClick with the feedback list.
        gv_add_img.setOnItemClickListener(this);
        initLoadDialog();

        loadingLayout = (AloadingView) findViewById(R.id.loadingview);
        // Keeps the keyboard closed on entry even though the form contains an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        et_add_feedback.addTextChangedListener(new FeedbackTextWatcher(this));
        responseHandler = new FeedbackListResponseHandler(this, mContext);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Form-first mode: the form is shown, the list is hidden, and no list request is made.
        if (comeFrom) {
            ll_add_feedback.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            HeaderViews.setHeaderTextRes(this, R.id.header_right_tv, R.string.send);
        } else {
            doRequestFeedBackList();
        }
    }

    private void initLoadDialog() {
        // Created once; later calls keep the existing dialog.
        if (loadDialog == null) {
            loadDialog = new LoadingDialog(this, getResources().getString(R.string.sending));
        }
    }

    /**
     * Posts the current mPageIndex with a page size of 10; the reply arrives on responseHandler
     * under SFEEDBACK_LIST.
     */
    final void doRequestFeedBackList() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", "" + mPageIndex);
        params.put("psize", "10");
        CommonHttpHelper.postWithHandler(mContext, SFEEDBACK_LIST, "http://api.shop.example/uc/sfeedback/list", params,
                responseHandler);

    }

    private void feedback_submit(String content, List<File> files) {
        Logger.debug(TAG, "FeedbackListActivity.feedback_submit:: content = [" + content + "]");
        HashMap<String, String> textParams = new HashMap<String, String>();
        textParams.put("content", content);
        Map<String, File> fileParams = new HashMap<String, File>();

        // index advances only for files that still exist, so part names stay gapless. For example,
        // with A present, B missing and C present, the parts are image1=A and image2=C, and B is
        // dropped without notice.
        int index = 1;
        for (File file : files) {
            if (file.exists()) {
                fileParams.put("image" + index, file);
                index++;
            }
        }

        CommonHttpHelper.uploadWithHandler(mContext, SFEEDBACK_SUBMIT, "http://api.shop.example/uc/sfeedback/submit", fileParams,
                textParams, responseHandler);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_iv:
                //点击左边返回按钮
                if (mListView.getVisibility() == View.VISIBLE) {
                    FeedbackListActivity.this.finish();
                } else {
                    // On the form panel, back first hides the keyboard. If nothing has been listed
                    // (for example in comeFrom mode), it closes the screen. Otherwise it returns
                    // to the list and the right label becomes add_feedback.
                    SoftInputUtils.hideKeyboard(FeedbackListActivity.this);
                    if (mDataList == null || mDataList.size() == 0) {
                        FeedbackListActivity.this.finish();
                    } else {
                        ll_add_feedback.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        HeaderViews.setHeaderTextRes(this, R.id.header_right_tv, R.string.add_feedback);
                    }
                }
                break;
            case R.id.header_right_tv:
                //点击右边增加反馈按钮
                if (ll_add_feedback.getVisibility() == View.VISIBLE) {
                    //遍历添加图片列表
                    files.clear();
                    // Each cache key is taken as a file path; files that no longer exist are
                    // skipped later in feedback_submit.
                    for (String key : BitmapCache2.keys) {
                        File file = new File(key);
                        files.add(file);
                    }
                    // Checks run in order on the trimmed text, and the first one that fails shows
                    // a toast and nothing is sent: empty, fewer than 10 chars, more than 400,
                    // contains emoji. For example, "  good app  " trims to 8 chars and gets
                    // suggestionLengthHint.
                    String content = et_add_feedback.getText().toString().trim();
                    if (TextUtils.isEmpty(content))
                        ToastHelper.showToast(mContext, R.string.suggestionNotEmptyHint, Toast.LENGTH_SHORT);
                    else if (content.length() < 10)
                        ToastHelper.showToast(mContext, R.string.suggestionLengthHint, Toast.LENGTH_SHORT);
                    else if (content.length() > 400)
                        ToastHelper.showToast(mContext, R.string.suggestionLengthHint2, Toast.LENGTH_SHORT);
                    else if (StringUtils.containsEmoji(content))
                        ToastHelper.showToast(mContext, R.string.feedback_can_not_contain_emoji, Toast.LENGTH_SHORT);
                    else
                        feedback_submit(content, files);
                }
                // Runs after the send branch. When the form was visible the list is GONE, so this
                // only fires for a tap from the list panel and switches to the form.
                if (mListView.getVisibility() == View.VISIBLE) {
                    ll_add_feedback.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                    HeaderViews.setHeaderTextRes(this, R.id.header_right_tv, R.string.send);
                }
                break;
            // Same panel switch as header_right_tv, without the send step.
            case R.id.header_right_iv:
                //点击右边增加反馈按钮
                if (mListView.getVisibility() == View.VISIBLE) {
                    ll_add_feedback.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                    HeaderViews.setHeaderTextRes(this, R.id.header_right_tv, R.string.send);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 111 updates a row. requestCode is the mDataList index chosen in
        // onItemClick: a tap at position 3 starts with request code 2, so mDataList.get(2) takes
        // the returned FeedBack's content and create_time as its reply fields, and the list
        // scrolls to it.
        if (111 == resultCode) {
            FeedBack feedback = (FeedBack) data.getSerializableExtra("feedback");
            mDataList.get(requestCode).setReply_content(feedback.getContent());
            mDataList.get(requestCode).setReply_time(feedback.getCreate_time());
            mAdapter.notifyDataSetChanged();
            listView.setSelection(requestCode);
        } else {
            // A GET_PHOTO_FROM_ALBUM result needs no handling here.
            switch (requestCode) {
                case GET_PHOTO_FROM_ALBUM:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position - 1 maps the clicked row to mDataList. The item's status is set to 0 and
        // redrawn before the detail screen opens with the item as the "feedback" extra, using the
        // same index as the request code.
        mDataList.get(position - 1).status = 0;
        mAdapter.notifyDataSetChanged();
        Intent intent = new Intent(this, FeedBackActivity.class);
        intent.putExtra("feedback", mDataList.get(position - 1));
        this.startActivityForResult(intent, position - 1);
    }

    final void onLoad() {
        // Ends the pull-to-refresh indicator once a load has finished.
        mListView.onRefreshComplete();
    }

    @Override
    public void reRequest() {
        // A retry re-sends the current page, not page 1.
        doRequestFeedBackList();
    }

    @Override
    protected void onResume() {
        // Refreshes the photo grid on every resume, before the base class runs its own onResume.
        PhotoAlbumAdapter.loading();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the photo cache again so chosen images don't carry over to the next time this
        // screen opens.
        BitmapCache2.clearCache();
    }
}
