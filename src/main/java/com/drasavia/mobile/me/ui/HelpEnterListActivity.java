/*
 * Shows the help center: a pull-to-refresh expandable list whose first row is a call-us header and
 * whose remaining rows are question categories and questions fetched from the server. requestData
 * posts the request, and handler1 stops the refresh spinner, switches the RequestLoader1 page
 * states and passes the JSON to initQuestionData. A successful body goes on to setUIData, which
 * flattens each category and its questions into question1, and ExpandableAdapter reads that list
 * with an offset of one. onGroupClick lets only question rows expand, toggling their isOpen flag
 * and arrow so the single answer child shows.
 */
package com.drasavia.mobile.me.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.listener.OnLoginClickListener;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.DialogUtil;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.StatusBarUtil;
import com.drasavia.mobile.me.entity.QuestionInfo;

import java.util.ArrayList;
import java.util.HashMap;

/***
 * 帮助中心列表页面
 * 
 */
public class HelpEnterListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener, RequestLoader1.JLBRequestListener, ExpandableListView.OnGroupClickListener {

	private PullToRefreshExpandableListView lv_help_enter;
	private RequestLoader1 mRequestLoader1;
	/**
	 * Holds the last loaded response list; it is only read to decide whether any data is already
	 * on screen.
	 */
	private ArrayList<QuestionInfo> QuestionList;
	private String currentTime;
	private ExpandableListView mExpandableListView;
	private ExpandableAdapter mAdapter;
	/**
	 * Flat list read by the adapter: a category row has an empty answer and a question row has its
	 * answer. Group n of the list maps to entry n-1 here because group 0 is the phone header.
	 */
	private ArrayList<QuestionInfo.Question> question1 = new ArrayList<QuestionInfo.Question>();
	private final static String PHONE = "400-555-0100";

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_help_enter);
		HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.help_center);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);

		HeaderHelper.setTitle(this, R.id.header_right_tv, R.string.suggestion);
		findViewById(R.id.header_right_tv).setOnClickListener(new OnLoginClickListener(this) {

			@Override
			public void onClickNew(View v) {
				Intent intent = new Intent(mContext, FeedbackListActivity.class);
				intent.putExtra("comeFrom", true);
				startActivity(intent);
			}
		});

		RelativeLayout rl_content = (RelativeLayout) findViewById(R.id.rl_content);

		lv_help_enter = (PullToRefreshExpandableListView) findViewById(R.id.lv_help_enter);

		// Only pulling down is enabled, so onPullUpToRefresh has no work to do.
		lv_help_enter.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
		lv_help_enter.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
		lv_help_enter.getLoadingLayoutProxy().setPullLabel("下拉加载");
		lv_help_enter.getLoadingLayoutProxy().setReleaseLabel("松开刷新数据");

		lv_help_enter.setOnRefreshListener(this);
		mExpandableListView = lv_help_enter.getRefreshableView();
		mExpandableListView.setOnGroupClickListener(this);

		// setUIData later clears this indicator, leaving the arrow images in the row layouts to
		// show expanded state.
		mExpandableListView.setGroupIndicator(getResources().getDrawable(R.drawable.selector_question_arrow));// 从xml文件设置

		// Switches between the loading, empty, error and success pages over rl_content; this
		// activity is its listener, and reRequest simply sends the request again.
		mRequestLoader1 = new RequestLoader1(mContext, rl_content, this);

		StatusBarUtil.setStatusBar(this, getResources().getColor(R.color.actionbar_bg));

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// requestStart checks mAdapter == null first, and that short-circuit keeps it from reading
		// QuestionList before the first successful load assigns the adapter.
		requestData();
		currentTime = DateUtils.formatDateTime(this, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
		QuestionList = new ArrayList<QuestionInfo>();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Sends the same request as the first load; handler1 ends the refresh animation on
		// success, error and exception.
		requestData();
		lv_help_enter.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
		lv_help_enter.getLoadingLayoutProxy().setPullLabel("下拉刷新");
		lv_help_enter.getLoadingLayoutProxy().setReleaseLabel("松开刷新数据");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		}
	}

	private void requestData() {

		HashMap<String, String> params = new HashMap<String, String>();

		// Request code 70005 is not checked in handler1, which treats every reply as the question
		// list.
		HttpHelper1.sendPostRequest(mContext, 70005, "http://gateway.example/uc/sfeedback/question_list", params, handler1);
	}

	private void initQuestionData(String result) {
		Logger.e("expresslist", result);
		HttpResult<ArrayList<QuestionInfo>> company = new Gson().fromJson(result, new TypeToken<HttpResult<ArrayList<QuestionInfo>>>() {
		}.getType());
		// Gson yields null for an empty response string, in which case nothing on screen changes.
		if (company != null) {
			if (company.getCode() == 0 && company.getBody() != null) {
				setUIData(company.getBody());
			} else if (mAdapter == null || QuestionList.size() <= 0) {
				mRequestLoader1.showCommonPromptPage(R.string.not_question_and_answer);
			}
		}
	}

	@Override
	public void reRequest() {
		requestData();
	}

	private void setUIData(ArrayList<QuestionInfo> questionList) {
		if (questionList != null) {
			if (questionList.size() == 0) {
				mRequestLoader1.showCommonPromptPage(R.string.not_question_and_answer);
			} else {
				mRequestLoader1.showLoadingSuccPage();
				// clear empties the previous list object before the field is pointed at the new
				// one.
				QuestionList.clear();
				QuestionList = questionList;

				question1.clear();
				// For example, category A with two questions and category B with one give
				// question1 = [A, A1, A2, B, B1], so the adapter reports six groups: the header
				// plus these five.
				for (QuestionInfo info : questionList) {
					QuestionInfo.Question question = new QuestionInfo.Question();
					question.question = info.category_name;
					question.answer = "";
					question1.add(question);
					// Each category's data must be non-null, since it is iterated directly.
					for (QuestionInfo.Question questionChild : info.data) {
						QuestionInfo.Question question2 = new QuestionInfo.Question();
						question2.question = questionChild.question;
						question2.answer = questionChild.answer;
						question1.add(question2);
					}
				}

				// The adapter reads question1 directly, so after the first load a notify is enough
				// to redraw.
				if (mAdapter == null) {
					mAdapter = new ExpandableAdapter();
					mExpandableListView.setAdapter(mAdapter);
				} else {
					mAdapter.notifyDataSetChanged();
				}

				mExpandableListView.setGroupIndicator(null);
				lv_help_enter.getLoadingLayoutProxy().setLastUpdatedLabel("上次更新时间:" + currentTime);
			}
		}
	}

	private class ExpandableAdapter extends BaseExpandableListAdapter {

		// 第0组为顶部电话栏，其后为分类和问题
		@Override
		public int getGroupCount() {
			// One extra group for the phone header at position 0.
			return question1.size() + 1;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			if (groupPosition == 0) {
				return 0;
			}
			QuestionInfo.Question question = question1.get(groupPosition - 1);
			// An empty answer marks a category row, which never expands, while a question row has
			// exactly one child holding its answer. A question whose answer is empty is therefore
			// shown as a category.
			if (TextUtils.isEmpty(question.answer)) {
				return 0;
			} else {
				return 1;
			}
		}

		@Override
		public Object getGroup(int groupPosition) {
			// The adapter never serves group or child objects; views read question1 directly.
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
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			View view;

			// The header and category rows are inflated fresh each time; only question rows reuse
			// convertView.
			if (groupPosition == 0) {
				view = View.inflate(mContext, R.layout.help_enter_listview_head, null);
				ImageView iv_phone = (ImageView) view.findViewById(R.id.iv_phone);
				iv_phone.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						DialogUtil.jlbDialog(mContext, getString(R.string.call) + " " + PHONE, getString(R.string.ok), new DialogUtil.JlbDialogButtonListener() {

							@Override
							public void click() {
								try {
									// ACTION_CALL needs the call permission; if it is refused,
									// ACTION_DIAL opens the dialer with the number filled in
									// instead.
									startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + PHONE)));
								} catch (SecurityException e) {
									startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PHONE)));
								}
							}
						}, getString(R.string.cancle), null).show();
					}
				});

			} else {
				QuestionInfo.Question question = question1.get(groupPosition - 1);
				if (TextUtils.isEmpty(question.answer)) {
					view = View.inflate(mContext, R.layout.help_enter_listview_class, null);
					TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
					tv_title.setText(question.question);
				} else {
					ViewHolder viewHolder;
					// A recycled RelativeLayout is taken to be a question row carrying a
					// ViewHolder tag; any other view is replaced by a new inflation.
					if (convertView != null && convertView instanceof RelativeLayout) {
						viewHolder = (ViewHolder) convertView.getTag();
					} else {
						convertView = View.inflate(mContext, R.layout.common_question_list_item, null);
						viewHolder = new ViewHolder();
						viewHolder.tv_question = (TextView) convertView.findViewById(R.id.tv_question);
						viewHolder.ll_question = (LinearLayout) convertView.findViewById(R.id.ll_question);
						viewHolder.iv_arrow_right = (ImageView) convertView.findViewById(R.id.iv_arrow_right);
						convertView.setTag(viewHolder);
					}

					viewHolder.tv_question.setText(question.question);
					// isOpen is kept on the Question so the arrow matches the expanded state
					// whenever the row is rebuilt.
					if (question.isOpen) {
						viewHolder.iv_arrow_right.setImageResource(R.drawable.iv_arrow_down);
					} else {
						viewHolder.iv_arrow_right.setImageResource(R.drawable.ic_arrow_right);
					}

					view = convertView;
				}
			}
			return view;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			View view;
			if (groupPosition == 0) {
				// Placeholder views; with zero children counted for these groups they are not
				// expected to be requested.
				view = new TextView(mContext);
			} else {
				QuestionInfo.Question info = question1.get(groupPosition - 1);
				if (TextUtils.isEmpty(info.answer)) {
					view = new TextView(mContext);
				} else {
					ViewHolder viewHolder;
					if (convertView != null && convertView instanceof RelativeLayout) {
						viewHolder = (ViewHolder) convertView.getTag();
					} else {
						convertView = View.inflate(mContext, R.layout.common_question_child_list_item, null);
						viewHolder = new ViewHolder();
						viewHolder.tv_question_child = (TextView) convertView.findViewById(R.id.tv_question_child);
						convertView.setTag(viewHolder);
					}
					if (!TextUtils.isEmpty(info.answer)) {
						viewHolder.tv_question_child.setText(info.answer);
					}
					view = convertView;
				}
			}
			return view;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

	}

	boolean onClik = false;

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// Returning true consumes the click, so the header and category rows never expand, while
		// question rows return false to let the list expand or collapse them.
		boolean rslt = true;
		// This lookup can come back null for the header and category rows, but it is only used
		// inside the answer branch.
		ImageView iv_arrow_right = (ImageView) v.findViewById(R.id.iv_arrow_right);
		if (groupPosition != 0) {
			QuestionInfo.Question question = question1.get(groupPosition - 1);
			if (!TextUtils.isEmpty(question.answer)) {
				if (question.isOpen) {
					iv_arrow_right.setImageResource(R.drawable.ic_arrow_right);
					question.isOpen = false;
					rslt = false;
				} else {
					iv_arrow_right.setImageResource(R.drawable.iv_arrow_down);
					question.isOpen = true;
					rslt = false;
				}
			}
		}
		return rslt;
	}

	/**
	 * Shared by the group and child layouts; each fills only the views its own layout has.
	 */
	static class ViewHolder {

		TextView tv_question;
		TextView tv_question_child;
		ImageView iv_arrow_right;
		LinearLayout ll_question;
	}

	CommonHttpResponseHandler1 handler1 = new SimpleHttpResponseHandler1(this) {

		@Override
		public void requestSucc(int requestCode, String responseString, int flag) {
			Logger.d(TAG, "SimpleJLBResponse.requestSucc run...");

			lv_help_enter.onRefreshComplete();
			// The time is taken on every success so the last-updated label reflects this refresh;
			// initQuestionData then decides which page to show.
			currentTime = DateUtils.formatDateTime(HelpEnterListActivity.this, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
			lv_help_enter.getLoadingLayoutProxy().setLastUpdatedLabel("上次更新时间:" + currentTime);
			initQuestionData(responseString);
		}

		@Override
		public void requestError(int requestCode, String responseString, int failResponseCode, int flag) {
			Logger.d(TAG, "SimpleJLBResponse.requestError run...");
			// Server errors always show the error page, even when a list was already loaded.
			mRequestLoader1.showServerErrorPage(R.string.server_is_busy_for_exception);
			lv_help_enter.onRefreshComplete();
		}

		@Override
		public void requestException(int requestCode, int status, String responseString, Throwable e, int flag) {
			Logger.d(TAG, "SimpleJLBResponse.requestException run...");
			// Exceptions only replace the page when no data is shown yet; an existing list stays
			// on screen.
			if (mAdapter == null || QuestionList.size() <= 0) {
				mRequestLoader1.showLoadingException(status);
			}
			lv_help_enter.onRefreshComplete();
		}

		@Override
		public void requestStart(int requestCode, int flag) {
			Logger.d(TAG, "SimpleJLBResponse.requestStart run...");
			// The full-screen loading page appears only before the first successful load, so a
			// pull-to-refresh keeps the list visible.
			if (mAdapter == null || QuestionList.size() <= 0) {
				mRequestLoader1.showLoadingPage();
			}
		}

	};
}
