/*
 * Opens ActivityDetailActivity for a system message of theme type 3, passing the theme's id as the
 * "id" extra.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.home.activity.ActivityDetailActivity;
import com.drasavia.mobile.module.personalcenter.model.SystemMessageBean;

class SystemMsgActivityClickListener implements View.OnClickListener{
	final SystemMessageBean.ThemeInfo themeInfo;
	final SystemMsgAdapter systemMsgAdapter;
	
	SystemMsgActivityClickListener(SystemMsgAdapter systemMsgAdapter, SystemMessageBean.ThemeInfo themeInfo) {
		this.systemMsgAdapter = systemMsgAdapter;
		this.themeInfo = themeInfo;
	}
	@Override
	public void onClick(View v) {
		// Uses the adapter's context at click time; SystemMsgAdapter attaches this listener only
		// when the message carries theme_info.
		Intent intent = new Intent();
		intent.setClass(systemMsgAdapter.mContext, ActivityDetailActivity.class);
		intent.putExtra("id", themeInfo.id);
		systemMsgAdapter.mContext.startActivity(intent);
	}
}
