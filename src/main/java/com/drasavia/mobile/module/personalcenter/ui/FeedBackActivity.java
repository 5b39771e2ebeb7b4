/*
 * Shows one feedback thread and lets the user post replies to it. initData reads the FeedBack
 * passed under EXTRA_FEEDBACK and requests its detail, or closes the screen if none was passed.
 * Detail and reply requests share one FeedBackResponseHandler and are told apart by the
 * REQUEST_DETAIL and REQUEST_REPLY codes. The handler's results reach this activity through
 * bindAdapter for a loaded thread and appendFeedBack for a sent reply, and both keep the list
 * scrolled to the newest entry.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.model.FeedBack;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.SoftInputUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 反馈详情
 */
public class FeedBackActivity extends BaseActivity implements TextWatcher,
		View.OnClickListener {
	
	public static final String EXTRA_FEEDBACK = "feedback";
	/**
	 * Set once in initData and never null afterwards, because a missing extra finishes the
	 * activity; submitReply reads its id.
	 */
	private FeedBack feedBack;
	
	private EditText suggestionEdit;
	private ListView listView;
    /**
     * Stays null until bindAdapter has been given a list or appendFeedBack creates one, and
     * adapter is null for the same span.
     */
    List<FeedBack> feedBackList ;
    private FeedBackAdapter adapter ;
    
    CommonHttpResponseHandler1 responseHandler;
    
	/**
	 * Request codes passed with each post so the shared response handler can tell a detail load
	 * from a reply submission.
	 */
	private static final int REQUEST_DETAIL = 1;
	private static final int REQUEST_REPLY = 2;

	public static final int REQUEST_FEEDBACK = 111;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(this.getLayoutInflater().inflate(R.layout.act_suggestionresult, null));
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.suggestionResult);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		findViewById(R.id.bt_send).setOnClickListener(this);
		
		suggestionEdit = (EditText) findViewById(R.id.ev_suggestionContext);
		listView = (ListView) findViewById(R.id.listview);
		
		responseHandler = new FeedBackResponseHandler(this, mContext);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The thread to show comes from the launching intent; without it there is nothing to load,
		// so the activity closes itself.
		feedBack = (FeedBack) getIntent().getSerializableExtra(EXTRA_FEEDBACK);
		if (feedBack != null) {
			loadDetail(feedBack.id + "");
		} else {
			finish();
		}

	}

	/**
	 * 发送成功后，追加数据
	 * @param feedBack1
	 */
	void appendFeedBack(FeedBack feedBack1) {
		// Clears the input and hides the keyboard once a reply has been sent, then adds the reply
		// to the thread.
		suggestionEdit.setText("");
        SoftInputUtils.hideKeyboard(mContext, suggestionEdit);
        // Marks the entry as the user's own, so FeedBackAdapter draws it in the user layout with
        // the user's avatar rather than as a staff reply.
        feedBack1.is_inner = 0;
        // Without a detail response there is no list or adapter yet, so one is made for this entry.
        if (feedBackList == null) {
            feedBackList = new ArrayList<FeedBack>();
            feedBackList.add(feedBack1);
            bindAdapter();
            return;
        }
        // With a list already bound, the adapter only needs notifying and a scroll to the newly
        // added last row.
        feedBackList.add(feedBack1);
        Logger.debug(TAG, "mDataList === >" + adapter.getCount());
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
	}

	/**
	 * init data
	 */
	
    final void bindAdapter(){

        Logger.debug(TAG, "mDataList === >" + feedBackList.size());
        adapter = new FeedBackAdapter(feedBackList, this);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listView.setSelection(adapter.getCount() - 1);
    }
    
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * EditText添加文本监听
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Trimmed text of 10 or more characters colors the header's right item white, and shorter
		// text colors it gray; for example, "  hello  " trims to 5 characters, so it stays gray.
		if (suggestionEdit.getText().toString().trim().length() >= 10) {
			HeaderViews.setTextColor(mContext, R.id.header_right_iv, 
					getResources().getColor(R.color.white));
		} else {
			HeaderViews.setTextColor(mContext, R.id.header_right_iv, getResources()
					.getColor(R.color.gray_99));
		}
	}


	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.header_left_iv:// 返回
			FeedBackActivity.this.finish();
			break;
		case R.id.bt_send:// 提交建议内容
		// The send button and the header's right item share one path: empty text and text with
		// emoji each show a toast and stop, and only text passing both checks is submitted.
		case R.id.header_right_iv:// 提交建议内容
			String replyContentText= suggestionEdit.getText().toString().trim();
			if (TextUtils.isEmpty(replyContentText)) {
				ToastHelper.show(mContext, R.string.suggestionNotEmptyHint, Toast.LENGTH_SHORT);
				return;
			}
			if (StringUtils.containsEmoji(replyContentText)) {
				ToastHelper.show(mContext, R.string.feedback_can_not_contain_emoji, Toast.LENGTH_SHORT);
				return;
			}
			submitReply(replyContentText);
			break;
			
		default:
			break;
		}
	}

	/** 提交回复内容 */
	private void submitReply(String replyContentText) {
		// Posts the reply text together with the id of the thread from the launching intent under
		// the REQUEST_REPLY code.
		Map<String, String> map = new HashMap<String, String>();
		map.put("content", replyContentText);
		map.put("feedback_id", feedBack.id);
		CommonHttpHelper.postWithHandler(mContext, REQUEST_REPLY, "https://api.shop.example/uc/sfeedback/reply/submit", map, responseHandler);
	}

	/**
	 * 加载反馈详情
	 */
	private void loadDetail(String feedback_id) {
		Map<String, String> params = new HashMap<String, String>();
		// The id arrives as a string, since initData turns it to text by concatenation before
		// calling.
		params.put("feedback_id", feedback_id);
		CommonHttpHelper.postWithHandler(mContext, REQUEST_DETAIL, "https://api.shop.example/uc/sfeedback/detail", params, responseHandler);
	}
	

    
}
