/*
 * Draws each message of a feedback thread as one of two bubbles in the same row layout: a staff
 * reply in the first block, or the user's own message in the second block with the signed-in
 * user's avatar. is_inner decides the bubble, where 1 means staff and any other value the user,
 * and each bind sets the visibility of both blocks because rows are recycled. FeedBackViewHolder
 * looks up the row's views once so later binds skip the lookups.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.util.ImageLoader;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.CircleImageView;
import com.drasavia.mobile.module.common.adapter.ArrayListAdapter;
import com.drasavia.mobile.module.personalcenter.model.FeedBack;
import com.drasavia.mobile.utils.UserManager;

import java.util.List;

/**
 * <p>
 * Description:反馈详情适配器
 * </p>
 * 
 */
public class FeedBackAdapter extends ArrayListAdapter<FeedBack>
{
    public FeedBackAdapter(List<FeedBack> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FeedBackViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the row's root layout parameters from the XML are
            // not applied against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.me_listview_feedback_item, null);
            holder = new FeedBackViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FeedBackViewHolder) convertView.getTag();
        }

        FeedBack feedBack = getItem(position);
        // Only is_inner equal to 1 counts as a staff reply; 0, which FeedBackActivity sets on
        // entries it appends, and any other value fall to the user's side.
        if (1 == feedBack.is_inner) {
            //内部回复
            holder.layout1.setVisibility(View.VISIBLE);
            holder.time1.setVisibility(View.VISIBLE);
            holder.icon1.setVisibility(View.VISIBLE);
            holder.layout2.setVisibility(View.GONE);
            holder.text1.setText(feedBack.content);
            holder.time1.setText(feedBack.create_time);

        }else {
            //用户自己的回复
            holder.layout1.setVisibility(View.GONE);
            holder.layout2.setVisibility(View.VISIBLE);
            holder.time2.setVisibility(View.VISIBLE);
            holder.icon2.setVisibility(View.VISIBLE);
            //加载用户图标
            ImageLoader.displayImageWithPlaceholder(mContext, UserManager.getUserInfo().getAvatar(), holder.icon2, R.drawable.courier_head2);
            holder.text2.setText(feedBack.content);
            holder.time2.setText(feedBack.create_time);
        }
        return convertView;
    }
    
    /**
     * Finds the child views of both bubbles once per inflated row; the view ids have to exist in
     * the row layout or these fields stay null.
     */
    final class FeedBackViewHolder {
        public FeedBackViewHolder(View convertView) {
            layout1 = (RelativeLayout) convertView.findViewById(R.id.content);
            layout2 = (RelativeLayout) convertView.findViewById(R.id.content2);
            icon1 = (CircleImageView) convertView.findViewById(R.id.iv_icon1);
            icon2 = (CircleImageView) convertView.findViewById(R.id.iv_icon2);
            time1 = (TextView) convertView.findViewById(R.id.tv_content_time1);
            text1 = (TextView) convertView.findViewById(R.id.tv_content1);
            text2 = (TextView) convertView.findViewById(R.id.tv_content2);
            time2 = (TextView) convertView.findViewById(R.id.tv_content_time2);
        }
        RelativeLayout layout1 ;
        RelativeLayout layout2 ;
        CircleImageView icon1 ;
        CircleImageView icon2 ;
        TextView time1 ;
        TextView time2 ;
        TextView text1 ;
        TextView text2 ;
    }
    List<List<FeedBack>> mDataList;

    
}
