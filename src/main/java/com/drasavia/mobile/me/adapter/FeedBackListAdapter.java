/*
 * Adapter that turns a list of feedback entries into summary rows, each with a time, a text
 * preview cut to ten characters, and a reply mark. Rows reuse a ViewHolder stored in the view tag.
 * Items come from ArrayListAdapter, and the same list is also kept in mDataList.
 */
package com.drasavia.mobile.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.ArrayListAdapter;
import com.drasavia.mobile.me.entity.FeedBack;

import java.util.List;

/**
 * 反馈处理结果适配器adapter
 */
public class FeedBackListAdapter extends ArrayListAdapter<FeedBack> {
	
	List<FeedBack> mDataList;
	
	public FeedBackListAdapter(List<FeedBack> list, Context context) {
		super(list, context);
		mDataList = list;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_feedback_itemgroup, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		FeedBack fb = getItem(position);
		
		// The reply time takes precedence over the creation time whenever it is present.
		if (!TextUtils.isEmpty(fb.reply_time)) {
			viewHolder.tv_time.setText(fb.reply_time);
		} else {
			viewHolder.tv_time.setText(fb.create_time);
		}
		
		// Reply text takes precedence over the original content. Text longer than ten characters
		// keeps its first ten plus "...", so a 12-character reply shows as 13 characters.
		if (!TextUtils.isEmpty(fb.reply_content)) {
			viewHolder.tv_reply_content.setText(fb.reply_content.length() <= 10 ? fb.reply_content : fb.reply_content.subSequence(0, 10) + "...");
		} else if (!TextUtils.isEmpty(fb.content)) {
			viewHolder.tv_reply_content.setText(fb.content.length() <= 10 ? fb.content : fb.content.subSequence(0, 10) + "...");
		}
		
		// 回复状态
		viewHolder.iv_reply.setVisibility(fb.status == 0 ? View.INVISIBLE : View.VISIBLE);
		
		return convertView;
	}
	
	/**
	 * Static nested class, so it holds no reference to the adapter; it caches the row's four child
	 * views.
	 */
	static class ViewHolder {
		TextView tv_content;
		TextView tv_time;
		TextView tv_reply_content;
		ImageView iv_reply;
		
		public ViewHolder(View convertView) {
			tv_content = (TextView) convertView.findViewById(R.id.tv_content);
			tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			tv_reply_content = (TextView) convertView.findViewById(R.id.tv_reply_content);
			iv_reply = (ImageView) convertView.findViewById(R.id.iv_reply);
		}
	}
}
