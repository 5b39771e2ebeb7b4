/*
 * Binds system messages into list rows: title, content, an optional picture and the time. Each row
 * also has a detail area whose visibility and row click depend on the message's theme_type. For
 * theme types 1 to 3, the row opens the goods, topic or activity screen from theme_info; for type
 * 4 it opens the message url in the web page. Each bind of a non-null message rewrites the text,
 * picture and click listener, so recycled rows do not keep a previous message's values.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.ImageLoader;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.personalcenter.model.SystemMessageBean;

import java.util.List;

/**
 * 系统消息适配器
 */
@SuppressWarnings("unchecked")
public class SystemMsgAdapter extends PageArrayListAdapter<SystemMessageBean> {

    public SystemMsgAdapter(Context context) {
        super(context);
    }

    public SystemMsgAdapter(List list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SystemMsgViewHolder holder;
        if (convertView == null) {
            holder = new SystemMsgViewHolder();
            // Inflated with the parent but not attached to it, so the layout's own width and
            // height parameters apply to the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_system_msg_item, parent, false);
            holder.pictureView = (ImageView) convertView.findViewById(R.id.iv_msgPic);
            holder.detailHolder = (RelativeLayout) convertView.findViewById(R.id.rl_viewDetailHolder);
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.ll_root);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_msg);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_msgTime);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_msgTitle);
            holder.detailLine = convertView.findViewById(R.id.view_viewDetailLine);
            convertView.setTag(holder);
        } else {
            holder = (SystemMsgViewHolder) convertView.getTag();
        }
        // A null entry skips all binding, leaving a recycled row as it was.
        SystemMessageBean bean = mList.get(position);
        Logger.debug("lk_test", "system message[" + position + "] = [" + bean + "]");
        if (null != bean) {
            type(holder, bean);
            // An empty title or content is written as "" rather than skipped, so a recycled row
            // does not keep the old text.
            if(!StringUtils.isEmpty(bean.title)){
            	holder.titleText.setText(bean.title);
            }else{
            	holder.titleText.setText("");
            }
            if(!StringUtils.isEmpty(bean.content)){
            	holder.contentText.setText(bean.content);
            }else{
            	holder.contentText.setText("");
            }
            // The picture is loaded only for a non-empty image url; otherwise it is hidden with
            // GONE, so it takes no space.
            if(!StringUtils.isEmpty(bean.image)){
            	holder.pictureView.setVisibility(View.VISIBLE);
            	ImageLoader.displayImage(mContext, bean.image, holder.pictureView);
            }else{
            	holder.pictureView.setVisibility(View.GONE);
            }
            // create_time is shown as it arrives, with no formatting here.
            holder.timeText.setText(bean.create_time);
        }
        return convertView;
    }

    /**
     * Row view cache, stored as the row's tag.
     */
    class SystemMsgViewHolder{
    	public TextView contentText;
    	public TextView timeText;
    	public TextView titleText;
    	public  ImageView pictureView;
    	public RelativeLayout detailHolder;
    	public LinearLayout rootLayout;
    	public View detailLine;
    }
    /**
     * Sets the detail line, the detail holder and the root click target from theme_type: 1 goods,
     * 2 topic, 3 activity, 4 web link. Other values leave the detail area hidden and no click.
     */
    private void type(SystemMsgViewHolder holder, SystemMessageBean bean) {
    	SystemMessageBean.ThemeInfo theme_info = bean.theme_info;
    	// Resets the detail area and click listener first; each case below only turns them on, so
    	// a recycled row does not keep the last message's target.
    	holder.detailLine.setVisibility(View.GONE);
    	holder.detailHolder.setVisibility(View.GONE);
    	holder.rootLayout.setOnClickListener(null);
    	switch(bean.theme_type){
    	//常规商品
    	case 1:
    		// Types 1 to 3 need theme_info; without it the row stays plain even though the type
    		// matches.
    		if(theme_info != null){
    			holder.detailLine.setVisibility(View.VISIBLE);
    			holder.detailHolder.setVisibility(View.VISIBLE);
    			holder.rootLayout.setOnClickListener(new SystemMsgGoodsClickListener(this, theme_info));
    		}
    		break;
    	//专题类型
    	case 2:
    		if(theme_info != null){
    			holder.detailLine.setVisibility(View.VISIBLE);
			holder.detailHolder.setVisibility(View.VISIBLE);
			holder.rootLayout.setOnClickListener(new SystemMsgTopicClickListener(this, theme_info));
    		}
    		break;
    		//活动类型
    	case 3:
    		if(theme_info != null){
    			holder.detailLine.setVisibility(View.VISIBLE);
			holder.detailHolder.setVisibility(View.VISIBLE);
			holder.rootLayout.setOnClickListener(new SystemMsgActivityClickListener(this, theme_info));
    		}
    		break;
    		//描述链接
    	case 4:
    		// Type 4 checks the message's own url instead of theme_info and also sets clickable;
    		// for example, a type 4 message with an empty url gets no detail area and is not
    		// clickable.
    		if(!StringUtils.isEmpty(bean.url)){
    			holder.detailLine.setVisibility(View.VISIBLE);
    			holder.detailHolder.setVisibility(View.VISIBLE);
    			holder.rootLayout.setClickable(true);
    			holder.rootLayout.setOnClickListener(new SystemMsgWebClickListener(this, bean));
    		}else{
    			holder.detailLine.setVisibility(View.GONE);
    			holder.detailHolder.setVisibility(View.GONE);
    			holder.rootLayout.setClickable(false);
    		}
    		break;
    	}
    	
	}

}
