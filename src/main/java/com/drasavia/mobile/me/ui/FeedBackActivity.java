/*
 * Shows one feedback thread and lets the user post a reply to it. On start, the feedback passed in
 * the launching intent triggers a detail request. Its response becomes a list holding the original
 * feedback followed by its replies, shown through the adapter and scrolled to the end. A
 * non-empty, emoji-free reply is posted with the same feedback id. On success the returned item is
 * appended to the thread and also placed in the result intent under RESULT_OK, so the caller can
 * update its row. Both requests share one response handler, which tells them apart by request
 * code.
 */
package com.drasavia.mobile.me.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.Messager;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.InputUtil;
import com.drasavia.mobile.me.adapter.FeedBackAdapter;
import com.drasavia.mobile.me.entity.FeedBack;
import com.drasavia.mobile.me.entity.FeedbackReplyDetailsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Request codes given to HttpHelper1 and switched on in requestSucc to choose how the response
     * body is parsed.
     */
    private static final int SFEEDBACK_DETAIL = 1;
    private static final int SFEEDBACK_REPLY_SUBMIT = 2;
    /**
     * Result code checked by FeedbackListActivity.onActivityResult; within this class it hides
     * Activity.RESULT_OK, and 111 differs from the platform's -1.
     */
    public static final int RESULT_OK = 111;
    /**
     * Extra key used both for the feedback received on launch and for the reply handed back as the
     * result.
     */
    public static final String INTENTKEY_FEEBACK = "feedback";

    private ListView mListView;
    private EditText ev_suggestionContext;
    private FeedBack mFeedBack;
    private FeedBackAdapter mAdapter;
    /**
     * Stays null until a detail response or a first successful reply arrives; updateNewContent
     * checks for that case.
     */
    private List<FeedBack> mDataList;
    CommonHttpResponseHandler1 handler1;

    @Override
    public void initUI(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.act_suggestionresult, null);
        setContentView(view);

        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.suggestionResult);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);


        findViewById(R.id.bt_send).setOnClickListener(this);
        ev_suggestionContext = (EditText) findViewById(R.id.ev_suggestionContext);
        mListView = (ListView) findViewById(R.id.listview);
        /**
         * http请求的监听
         */
        handler1 = new SimpleHttpResponseHandler1(mContext) {
            @Override
            public void requestSucc(int requestCode, String responseString, int action) {
                Gson g = new Gson();
                switch (requestCode) {
                    case SFEEDBACK_REPLY_SUBMIT:
                        TypeToken<HttpResult<FeedBack>> t3 = new TypeToken<HttpResult<FeedBack>>() {
                        };
                        HttpResult<FeedBack> request = g.fromJson(responseString, t3.getType());
                        // A code of 0 counts as success; a null parse or any other code shows the
                        // failure toast.
                        if (request != null && request.getCode() == 0) {
                            Messager.showToast(FeedBackActivity.this, R.string.suggestion_submit_ok, Toast.LENGTH_SHORT);
                            updateNewContent(request.getBody());

                            Intent data = new Intent();
                            data.putExtra(INTENTKEY_FEEBACK, request.getBody());
                            // The result is set again on every successful reply, so the caller
                            // receives the last reply sent before this screen closes.
                            setResult(RESULT_OK, data);
                        } else {
                            Messager.showToast(FeedBackActivity.this, R.string.suggestion_submit_fail, Toast.LENGTH_SHORT);
                        }
                        break;
                    case SFEEDBACK_DETAIL:
                        TypeToken<HttpResult<FeedbackReplyDetailsBean>> t1 = new TypeToken<HttpResult<FeedbackReplyDetailsBean>>() {
                        };
                        HttpResult<FeedbackReplyDetailsBean> replyDetails = g.fromJson(responseString, t1.getType());
                        if (replyDetails != null && replyDetails.getBody() != null) {
                            // The list is rebuilt from scratch, with the original feedback first
                            // and the replies after it in server order, so row 0 is always the
                            // question.
                            mDataList = new ArrayList<FeedBack>();
                            mDataList.add(replyDetails.getBody().getFeedback());
                            mDataList.addAll(replyDetails.getBody().getReply_list());
                            setData();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestError(int requestCode, String responseString, int msg, int action) {

            }

            @Override
            public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {

            }
        };
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mFeedBack = (FeedBack) getIntent().getSerializableExtra(INTENTKEY_FEEBACK);
        // A missing extra closes the screen at once, so the rest of the code can treat mFeedBack
        // as present.
        if (mFeedBack == null) {
            finish();
        } else {
            getFeedBackDetails(mFeedBack.id + "");
        }

    }

    /**
     * 提交后局部刷新数据
     */
    private void updateNewContent(FeedBack feedBack) {
        ev_suggestionContext.setText("");

        InputUtil.closeSoftInputMethod(mContext, ev_suggestionContext);

        feedBack.is_inner = 0;
        // If the details have not loaded yet, the list starts with just this reply and setData
        // builds the adapter. Otherwise the item is appended and the existing adapter is notified.
        // mAdapter is set whenever mDataList is, because both paths that create the list call
        // setData straight away.
        if (mDataList == null) {
            mDataList = new ArrayList<FeedBack>();
            mDataList.add(feedBack);
            setData();
            return;
        }
        mDataList.add(feedBack);

        Logger.d(TAG, "mDataList === >" + mAdapter.getCount());
        mAdapter.notifyDataSetChanged();
        // Scrolls to the last row so the new reply is visible; with 4 rows the selection is 3.
        mListView.setSelection(mAdapter.getCount() - 1);

    }

    private void setData() {
        Logger.d(TAG, "mDataList === >" + mDataList.size());
        // Builds a new adapter over the current list on every call, rather than reusing one.
        mAdapter = new FeedBackAdapter(mDataList, this);
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mListView.setSelection(mAdapter.getCount() - 1);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_send:
            // The header action shares the send path, so both buttons run the same empty and emoji
            // checks.
            case R.id.header_right_iv:
                String content = ev_suggestionContext.getText().toString().trim();

                if (TextUtils.isEmpty(content)) {
                    Messager.showToast(mContext, R.string.suggestionNotEmptyHint, Toast.LENGTH_SHORT);
                } else if (StringUtil.containsEmoji(content)) {
                    Messager.showToast(mContext, R.string.feedback_can_not_contain_emoji, Toast.LENGTH_SHORT);
                } else {
                    submitSuggestionResultResquest(content);
                }
                break;
            case R.id.header_left_iv:
                this.finish();
                break;
            default:
                break;
        }
    }

    private void submitSuggestionResultResquest(String content) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("content", content);
        params.put("feedback_id", mFeedBack.id);
        HttpHelper1.sendPostRequest(mContext, SFEEDBACK_REPLY_SUBMIT, "http://gateway.example/uc/sfeedback/reply/submit", params,
                handler1);
    }

    private void getFeedBackDetails(String feedback_id) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("feedback_id", feedback_id);
        HttpHelper1.sendPostRequest(mContext, SFEEDBACK_DETAIL, "http://gateway.example/uc/sfeedback/detail", params, handler1);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Colours the header action white once the trimmed text reaches 10 characters, and gray
        // otherwise; "  hello  " trims to 5, so it stays gray.
        String content = ev_suggestionContext.getText().toString().trim();
        if (content.length() >= 10) {
            HeaderHelper.setTitleColor(mContext, R.id.header_right_iv, getResources().getColor(R.color.white));
        } else {
            HeaderHelper.setTitleColor(mContext, R.id.header_right_iv, getResources().getColor(R.color.gray_99));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
