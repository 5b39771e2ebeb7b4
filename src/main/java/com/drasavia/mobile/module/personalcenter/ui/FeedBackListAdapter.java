/*
 * Lists feedback threads as summary rows showing a time, a short text preview and a reply marker.
 * Each row prefers reply data over the original: reply_time over create_time, and reply_content
 * over content. Any preview longer than 10 characters is cut to its first 10 followed by "...".
 * The reply icon is hidden for status 0 and shown for any other status.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.adapter.ArrayListAdapter;
import com.drasavia.mobile.module.personalcenter.model.FeedBack;

import java.util.List;

/**
 * <p>
 * Description:意见反馈列表适配器
 * </p>
 *        
 */
public class FeedBackListAdapter extends ArrayListAdapter<FeedBack>
{
	public FeedBackListAdapter(List<FeedBack> list, Context context) 
	{
		super(list, context);
		// Keeps its own reference to the list passed to the base adapter.
		mDataList = list;
	}
	List<FeedBack> mDataList;

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		FeedBackListViewHolder holder;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_feedback_itemgroup, null);
			holder = new FeedBackListViewHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (FeedBackListViewHolder) convertView.getTag();
		}

		FeedBack feedBack = getItem(position);
		// A thread that has been replied to shows the reply time; otherwise it shows the time it
		// was created.
		if (!TextUtils.isEmpty(feedBack.reply_time))
		{
			holder.timeText.setText(feedBack.reply_time);
		}
		else
		{
			holder.timeText.setText(feedBack.create_time);
		}
		if (!TextUtils.isEmpty(feedBack.reply_content))
		{
		    // A 12-character text becomes its first 10 characters plus "...", 13 in all, while
		    // text of 10 or fewer characters shows unchanged.
		    holder.replyContentText.setText(feedBack.reply_content.length() <= 10 ? feedBack.reply_content :  
		    	feedBack.reply_content.subSequence(0, 10) + "...");
		} 
		else if (!TextUtils.isEmpty(feedBack.content))
		{
			holder.replyContentText.setText((feedBack.content.length() <= 10 ? feedBack.content : 
			    feedBack.content.subSequence(0, 10) + "..."));
		}
		// INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not a
		// reply exists.
		holder.replyIcon.setVisibility(feedBack.status == 0 ? View.INVISIBLE : View.VISIBLE);
		return convertView;
	}

	static class FeedBackListViewHolder
	{
		TextView contentText;
		TextView timeText;
		TextView replyContentText;
		ImageView replyIcon;
		
		public FeedBackListViewHolder(View convertView)
		{
			contentText = (TextView) convertView.findViewById(R.id.tv_content);
            timeText = (TextView) convertView.findViewById(R.id.tv_time);
            replyContentText = (TextView) convertView.findViewById(R.id.tv_reply_content);
            replyIcon = (ImageView) convertView.findViewById(R.id.iv_reply);
		}

	}
	
}
