/*
 * Lists the user's earlier feedback with pull-to-refresh and paged loading, and hosts a form for
 * writing new feedback with attached pictures. The list and the form share the screen, only one
 * visible at a time, and the header buttons switch between them. A single response handler serves
 * both the paged list request and the multipart submit, telling them apart by request code. Paging
 * state (mPageIndex, mTotalCount, isRefresh) is shared between onRefresh, onLoadMore and the list
 * branch of requestSucc. Tapping a row opens FeedBackActivity with the row index as the request
 * code, and onActivityResult uses that index to copy the returned reply into the row. Picked image
 * paths live in the static Pictures cache, cleared on start, after a submit and on destroy.
 */
package com.drasavia.mobile.me.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.Messager;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.PagingBean;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.InputUtil;
import com.drasavia.mobile.common.view.JlbProgressDialog;
import com.drasavia.mobile.me.adapter.FeedBackListAdapter;
import com.drasavia.mobile.me.adapter.FeedBackPhotoAlbumAdapter;
import com.drasavia.mobile.me.entity.FeedBack;
import com.drasavia.mobile.me.entity.Pictures;
import com.drasavia.mobile.view.XListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FeedbackListActivity extends BaseActivity implements XListView.IXListViewListener, View.OnClickListener,
        AdapterView.OnItemClickListener, RequestLoader1.JLBRequestListener {

    private XListView mListView;
    private List<FeedBack> mDataList = new ArrayList<>();
    private FeedBackListAdapter mAdapter;
    private GridView gv_add_img;//存放图片的gridview
    private FeedBackPhotoAlbumAdapter PhotoAlbumAdapter;
    private TextView tv_count;//剩余字数
    private double wedth;//layout布局的宽度
    private EditText et_add_feedback;//要填写反馈的地方
    private LinearLayout ll_add_feedback;//点击添加反馈要显示的地方
    /**
     * The 1-based page to request next. Refresh resets it to 1, and it rises by one after a page
     * when more rows remain.
     */
    private int mPageIndex = 1;
    /**
     * Total row count reported by the last successful list response; compared with
     * mDataList.size() to decide whether more pages exist.
     */
    private int mTotalCount = 0;
    private static final int SFEEDBACK_LIST = 1;
    private static final int SFEEDBACK_SUBMIT = 2;
    private Handler handler = new Handler();
    private RequestLoader1 mRequestLoader1;
    private LinearLayout requestcontent;
    public static final int GET_PHOTO_FROM_ALBUM = 3;
    /**
     * Passed to the photo adapter as its limit on attached pictures.
     */
    private int maxNum = 3;
    /**
     * Rebuilt from Pictures.cache_addrs on each send tap, and cleared after a submit.
     */
    private List<File> files = new ArrayList<File>();
    /**
     * Read from the "comeFrom" extra. When true, the screen opens straight on the form, and a
     * successful submit reloads the list instead of inserting the new item locally.
     */
    private boolean comeFrom = false;
    /**
     * Shown while a submit is in flight; dismissed in requestFinish and in the submit success
     * path.
     */
    JlbProgressDialog loadDialog = null;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.a_feedbacklist);
        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.suggestionResult);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
        HeaderHelper.setTitle(this, R.id.header_right_tv, R.string.send);
        HeaderHelper.setClickListener(this, R.id.header_right_tv, this);
        HeaderHelper.initMenu(this, R.id.header_right_iv, R.drawable.icon_add);
        HeaderHelper.setClickListener(this, R.id.header_right_iv, this);
        comeFrom = getIntent().getBooleanExtra("comeFrom", false);

        mListView = (XListView) findViewById(R.id.listview);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        mListView.setXListViewListener(this);
        mAdapter = new FeedBackListAdapter(mDataList, this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        tv_count = (TextView) findViewById(R.id.tv_count);
        et_add_feedback = (EditText) findViewById(R.id.et_add_feedback);
        ll_add_feedback = (LinearLayout) findViewById(R.id.ll_add_feedback);


        // Empties the static picture cache before the adapter loads, so picks left from an earlier
        // screen are not shown.
        Pictures.clearCache();
        gv_add_img = (GridView) findViewById(R.id.gv_add_img);
        // handler2 is handed to the adapter; a message with what 0 makes the grid redraw.
        PhotoAlbumAdapter = new FeedBackPhotoAlbumAdapter(this,handler2,maxNum );
        PhotoAlbumAdapter.loading();
        gv_add_img.setAdapter(PhotoAlbumAdapter);
        gv_add_img.setOnItemClickListener(this);
        initLoadDialog();
        requestcontent = (LinearLayout) findViewById(R.id.requestcontent);
        mRequestLoader1 = new RequestLoader1(mContext, requestcontent, this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
     //获取编辑框文字的剩余字数
        et_add_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = et_add_feedback.getText().toString();
                // Shows remaining characters out of 400; 25 typed characters give "375/400". Input
                // is not limited here, so 410 characters show "-10/400", and the send check
                // rejects anything over 400.
                tv_count.setText(400 - content.length() + "/"+ 400);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        handler1 = new SimpleHttpResponseHandler1(mContext) {
            @Override
            public void requestStart(int requestCode, int action) {
                super.requestStart(requestCode, action);
                switch (requestCode) {
                    case SFEEDBACK_LIST:
                        // The full loading page appears only when the list is empty, so refreshing
                        // a filled list keeps the rows on screen.
                        if (mAdapter == null || mAdapter.getCount() <= 0) {
                            mRequestLoader1.showLoadingPage();
                        }
                        break;
                    case SFEEDBACK_SUBMIT:
                        loadDialog.show();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestSucc(int requestCode, String responseString, int action) {
                Gson g = new Gson();
                switch (requestCode) {
                    case SFEEDBACK_LIST:
                        TypeToken<HttpResult<PagingBean<FeedBack>>> t1 = new TypeToken<HttpResult<PagingBean<FeedBack>>>() {
                        };
                        HttpResult<PagingBean<FeedBack>> fdResult = g.fromJson(responseString, t1.getType());
                        // Success needs code 0, a body and a count above 0; any other response
                        // falls to the else branch.
                        if (fdResult != null && fdResult.getCode() == 0 && fdResult.getBody() != null && fdResult.getBody().getCount() > 0) {
                            ll_add_feedback.setVisibility(View.GONE);
                            mListView.setVisibility(View.VISIBLE);
                            List<FeedBack> list = fdResult.getBody().getList();
                            // A refresh replaces the data and rebuilds the adapter; a load-more
                            // appends to the existing list and only notifies.
                            if (isRefresh) {
                                mDataList.clear();
                                mDataList.addAll(list);
                                mAdapter = new FeedBackListAdapter(mDataList, FeedbackListActivity.this);
                                mListView.setAdapter(mAdapter);
                            } else {
                                mDataList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }
                            HeaderHelper.initMenu(FeedbackListActivity.this, R.id.header_right_iv,R.drawable.icon_add);
                            mTotalCount = fdResult.getBody().getCount();
                            mRequestLoader1.showLoadingSuccPage();
                        } else {//进入添加反馈页面
                            mRequestLoader1.showCommonPromptPage(R.string.common_suggestion_history);
                            // An empty page while rows already exist means the end of the data: a
                            // toast, load-more disabled and the spinners stopped. The break skips
                            // the paging logic below.
                            if (mDataList != null && !mDataList.isEmpty()) {
                                Toast.makeText(FeedbackListActivity.this, R.string.noMoreMsg, Toast.LENGTH_SHORT).show();
                                mListView.setPullLoadEnable(false);
                                onLoad();
                                break;
                            } else {
                                // No history at all, so the form is shown instead of the empty
                                // list.
                                ll_add_feedback.setVisibility(View.VISIBLE);
                                mListView.setVisibility(View.GONE);
                                HeaderHelper.setTitle(FeedbackListActivity.this, R.id.header_right_tv, R.string.send);
                            }
                        }
                        // With a total of 25 and 10 rows loaded, the page becomes 2 and load-more
                        // stays on. Once 25 rows are loaded the page no longer advances.
                        if (mDataList.size() < mTotalCount) {
                            mPageIndex++;
                            mListView.setPullLoadEnable(true);
                        }
                        // Fewer than 10 rows overall fits on one page of size 10, so load-more is
                        // turned off; a total of 7 ends here.
                        if (mDataList.size()<10) {
                            mListView.setPullLoadEnable(false);
                        }
                        onLoad();
                        break;
                    case SFEEDBACK_SUBMIT:
                        TypeToken<HttpResult<FeedBack>> t2 = new TypeToken<HttpResult<FeedBack>>() {
                        };
                        HttpResult<FeedBack> request = g.fromJson(responseString, t2.getType());
                        if (request != null && request.getCode() == 0) {
                            Messager.showToast(FeedbackListActivity.this, R.string.suggestion_submit_ok, Toast.LENGTH_SHORT);
                            if (mDataList == null) {
                                mDataList = new ArrayList<FeedBack>();
                            }
                            // The list is reloaded from the current mPageIndex and the pictures
                            // are cleared. The break skips the shared cleanup below, leaving
                            // requestFinish to dismiss the dialog.
                            if (comeFrom) {
                                doRequestFeedBackList();
                                Pictures.clearCache();
                                files.clear();
                                PhotoAlbumAdapter.notifyDataSetChanged();
                                break;
                            } else {
                                // Inserts the new feedback at the top, scrolls to it, clears the
                                // text and switches back from the form to the list.
                                mDataList.add(0, request.getBody());
                                mAdapter.notifyDataSetChanged();
                                mListView.setSelection(0);
                                et_add_feedback.setText("");
                                ll_add_feedback.setVisibility(View.GONE);
                                mListView.setVisibility(View.VISIBLE);
                                HeaderHelper.initMenu(FeedbackListActivity.this, R.id.header_right_iv, R.drawable.icon_add);
                                mRequestLoader1.showLoadingSuccPage();
                            }
                        } else {
                            Messager.showToast(FeedbackListActivity.this, R.string.suggestion_submit_fail, Toast.LENGTH_SHORT);
                        }
                        // Pictures are cleared after both success and failure, so a failed submit
                        // needs the images picked again.
                        Pictures.clearCache();
                        files.clear();
                        PhotoAlbumAdapter.notifyDataSetChanged();
                        if(loadDialog!=null){
                            loadDialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFinish(int requestCode, int action) {
                if(loadDialog!=null){
                    loadDialog.dismiss();
                }
                super.requestFinish(requestCode, action);
            }

            @Override
            public void requestError(int requestCode, String responseString, int msg, int action) {
                // Any server error, for either request, shows the shared server-error page.
                mRequestLoader1.showServerErrorPage(R.string.server_is_busy_for_exception);
            }

            @Override
            public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {
                mRequestLoader1.showLoadingException(exceptionCode);
                // After an exception the picture cache is also emptied and the grid redrawn.
                Pictures.clearCache();
                PhotoAlbumAdapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Opening on the form skips the initial list request; the list then loads only after a
        // successful submit.
        if (comeFrom) {
            ll_add_feedback.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            HeaderHelper.setTitle(FeedbackListActivity.this, R.id.header_right_tv, R.string.send);
        } else {
            doRequestFeedBackList();
        }
    }

    private void initLoadDialog(){
        // Built once and reused for every submit.
        if(loadDialog==null){
            loadDialog = new JlbProgressDialog(this, getResources().getString(R.string.sending));
        }
    }
    /**
     * http请求的监听
     */
    CommonHttpResponseHandler1 handler1;

    private void doRequestFeedBackList() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", mPageIndex + "");
        // Page size is fixed at 10, the same figure used by the size check in the list response.
        params.put("psize", "10");
        HttpHelper1.sendPostRequest(mContext, SFEEDBACK_LIST, "http://gateway.example/uc/sfeedback/list", params, handler1);

    }

    /**
     * 发送反馈请求
     *
     * @param content
     */
    private void feedback_submit(String content, List<File> files) {
        Logger.d(TAG, "FeedbackListActivity.feedback_submit:: content = [" + content + "]");
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        HashMap<String, File> fileParams = new HashMap<>();

        // Image parts are numbered only for files that exist, so a missing file leaves no gap:
        // with A missing and B, C present, the parts are image1=B and image2=C.
        int i = 1;
        for (File file : files) {
            if (file.exists()) {
                fileParams.put("image" + i, file);
                i++;
            }
        }
        HttpHelper1.upload(mContext, SFEEDBACK_SUBMIT, "http://gateway.example/uc/sfeedback/submit", fileParams, params, handler1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_iv://返回键的处理
                // With the list showing, back closes the screen. On the form, it hides the
                // keyboard, then closes if there is no data, or returns to the list and swaps the
                // header buttons.
                if (mListView.getVisibility() == View.VISIBLE) {//现在显示的是反馈列表
                    finish();
                } else {
                    InputUtil.disMissInputMethod(this);
                    if (mDataList == null || mDataList.size() == 0) {
                        finish();
                    } else {
                        ll_add_feedback.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        HeaderHelper.hide(mContext, R.id.header_right_tv);
                        HeaderHelper.show(mContext, R.id.header_right_iv);
                    }

                }
                break;
            case R.id.header_right_tv://发送（内容不能为空，长度不能大于400或小于10）
                // Send acts only while the form is visible. The trimmed text is checked in order:
                // empty, under 10, over 400, then emoji.
                if (ll_add_feedback.getVisibility() == View.VISIBLE) {
                    files.clear();
                    for (String path : Pictures.cache_addrs) {
                        File file = new File(path);
                        files.add(file);
                    }

                    String content = et_add_feedback.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        Messager.showToast(mContext, R.string.suggestionNotEmptyHint, Toast.LENGTH_SHORT);
                    } else if (content.length() < 10) {
                        Messager.showToast(mContext, R.string.suggestionLengthHint, Toast.LENGTH_SHORT);
                    } else if (content.length() > 400) {
                        Messager.showToast(mContext, R.string.suggestionLengthHint2, Toast.LENGTH_SHORT);
                    } else if (StringUtil.containsEmoji(content)) {
                        Messager.showToast(mContext, R.string.feedback_can_not_contain_emoji, Toast.LENGTH_SHORT);
                    } else {
                        feedback_submit(content, files);
                    }
                }
                break;
            case R.id.header_right_iv://显示反馈提交页面
                if (mListView.getVisibility() == View.VISIBLE) {
                    ll_add_feedback.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                    HeaderHelper.setTitle(FeedbackListActivity.this,R.id.header_right_tv, R.string.send);
                }
                break;
        }

    }
    /**
     * 接受返回值局部刷新ListView
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only FeedBackActivity's code 111 is handled. requestCode is the row index given in
        // onItemClick, so the returned reply's content and time are written into that row.
        if (FeedBackActivity.RESULT_OK == resultCode) {
            FeedBack newFeedBack = (FeedBack) data.getSerializableExtra(FeedBackActivity.INTENTKEY_FEEBACK);
            mDataList.get(requestCode).setReply_content(newFeedBack.getContent());
            mDataList.get(requestCode).setReply_time(newFeedBack.getCreate_time());
            mAdapter.notifyDataSetChanged();
            mListView.setSelection(requestCode);
        }
        switch (requestCode) {
            default:
                break;
        }
    }


    /**
     * 没有回复的反馈 点击消除反馈推送提醒
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent != mListView) {
            return;
        }
        // Adapter positions are one ahead of mDataList indexes here, so position 1 maps to index
        // 0; status is reset locally before the detail screen opens.
        mDataList.get(position - 1).status = 0;
        mAdapter.notifyDataSetChanged();
        Intent intent = new Intent(FeedbackListActivity.this, FeedBackActivity.class);
        intent.putExtra(FeedBackActivity.INTENTKEY_FEEBACK, mDataList.get(position - 1));
        // The row index doubles as the request code, which is how onActivityResult finds the row
        // again.
        startActivityForResult(intent, position - 1);
    }

    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    PhotoAlbumAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Chooses replace or append in the list response. It starts false, so the first load appends
     * to the empty list.
     */
    boolean isRefresh = false;

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Refresh always starts again from page 1.
        mPageIndex = 1;
        doRequestFeedBackList();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // A zero delay still runs the check on a later pass of the main thread. It requests the
        // next page only while fewer rows are loaded than the server's total, and otherwise ends
        // loading.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                if (mDataList.size() < mTotalCount) {
                    doRequestFeedBackList();
                } else {
                    Toast.makeText(mContext, R.string.noMoreMsg, Toast.LENGTH_SHORT).show();
                    onLoad();
                    mListView.setPullLoadEnable(false);
                }

            }
        }, 0);
    }

    /**
     * stop refresh data
     */
    private void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(new Date().toLocaleString());
    }

    /**
     * reTry http connection
     */
    @Override
    public void reRequest() {
        doRequestFeedBackList();
    }
    @Override
    protected void onResume() {
        // loading() runs on every resume, in addition to the call in initUI.
        PhotoAlbumAdapter.loading();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static cache so picked images do not carry over to the next instance.
        Pictures.clearCache();
    }
}
