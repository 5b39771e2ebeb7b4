/*
 * Adapter for a feedback conversation thread in which each FeedBack becomes one row, laid out on
 * one of two sides. getView reuses a ViewHolder stored in the view tag. From the is_inner flag it
 * shows either the first side's name, bubble and time or the second side's, and hides the other
 * set. Data and context come from ArrayListAdapter.
 */
package com.drasavia.mobile.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.ArrayListAdapter;
import com.drasavia.mobile.me.entity.FeedBack;

import java.util.List;

/**
 * 意见反馈增加回复功能
 */
public class FeedBackAdapter extends ArrayListAdapter<FeedBack> {
	
	List<List<FeedBack>> mDataList;
	
	public FeedBackAdapter(List<FeedBack> list, Context context) {
		super(list, context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.me_listview_feedback_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FeedBack fb = getItem(position);
		// Only is_inner equal to 1 selects the first side; every other value, 0 included, takes
		// the else branch. Both branches set all four visibilities because a recycled row may
		// still carry the other side's state.
		if (1 == fb.is_inner) {
			holder.ll_content1.setVisibility(View.VISIBLE);
			holder.name.setVisibility(View.VISIBLE);
			holder.ll_content2.setVisibility(View.GONE);
			holder.name2.setVisibility(View.GONE);
			holder.reply.setText(fb.content);
			holder.tv_content_time1.setText(fb.create_time);
		} else {
			holder.ll_content1.setVisibility(View.GONE);
			holder.name.setVisibility(View.GONE);
			holder.ll_content2.setVisibility(View.VISIBLE);
			holder.name2.setVisibility(View.VISIBLE);
			holder.reply2.setText(fb.content);
			holder.tv_content_time2.setText(fb.create_time);
		}
		
		return convertView;
	}
	
	/**
	 * Looks up the eight child views once per inflated row so that later binds skip findViewById.
	 */
	final class ViewHolder {
		TextView name; // 园方身份
		TextView name2; // 用户身份
		TextView tv_content_time1; // 园发时间
		TextView reply; // 园方发表的内容
		TextView reply2; // 用户身仍然表内容
		TextView tv_content_time2; // 用户时间
		RelativeLayout ll_content1; // 园方背景布局
		RelativeLayout ll_content2; // 用户背景布局
		
		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.tv_name1);
			name2 = (TextView) view.findViewById(R.id.tv_name2);
			tv_content_time1 = (TextView) view.findViewById(R.id.tv_content_time1);
			reply = (TextView) view.findViewById(R.id.tv_content1);
			reply2 = (TextView) view.findViewById(R.id.tv_content2);
			tv_content_time2 = (TextView) view.findViewById(R.id.tv_content_time2);
			ll_content1 = (RelativeLayout) view.findViewById(R.id.ll_content1);
			ll_content2 = (RelativeLayout) view.findViewById(R.id.ll_content2);
		}
	}
}
