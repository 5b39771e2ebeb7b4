/*
 * Opens TopicDetailActivity for a system message of theme type 2, passing the theme's id and a
 * source built from "push".
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.home.topic.TopicDetailActivity;
import com.drasavia.mobile.module.home.topic.TopicSrc;
import com.drasavia.mobile.module.personalcenter.model.SystemMessageBean;

class SystemMsgTopicClickListener implements View.OnClickListener {
	final SystemMessageBean.ThemeInfo themeInfo;
	final SystemMsgAdapter systemMsgAdapter;
	
	SystemMsgTopicClickListener(SystemMsgAdapter systemMsgAdapter, SystemMessageBean.ThemeInfo themeInfo) {
		this.systemMsgAdapter = systemMsgAdapter;
		this.themeInfo = themeInfo;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(systemMsgAdapter.mContext, TopicDetailActivity.class);
		intent.putExtra("id", themeInfo.id);
		// The src extra holds whatever TopicSrc.from returns for "push"; the receiving screen
		// reads it under the "src" key.
		intent.putExtra("src", TopicSrc.from("push"));
		systemMsgAdapter.mContext.startActivity(intent);
		
	}
}
