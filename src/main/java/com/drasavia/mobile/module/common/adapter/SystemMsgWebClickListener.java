/*
 * Opens WebActivity on the message's url for a system message of theme type 4.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.ui.WebActivity;
import com.drasavia.mobile.module.personalcenter.model.SystemMessageBean;

class SystemMsgWebClickListener implements View.OnClickListener {
	final SystemMessageBean bean;
	final SystemMsgAdapter systemMsgAdapter;
	
	SystemMsgWebClickListener(SystemMsgAdapter systemMsgAdapter, SystemMessageBean bean) {
		this.systemMsgAdapter = systemMsgAdapter;
		this.bean = bean;
	}
	@Override
	public void onClick(View v) {
		//打开网页
		Intent intent = new Intent(systemMsgAdapter.mContext, WebActivity.class);
		// Only "url" is passed; unlike the banner listener, no "title" extra is set.
		// SystemMsgAdapter attaches this listener only when url is non-empty.
		intent.putExtra("url", bean.url);
		systemMsgAdapter.mContext.startActivity(intent);
	}

}
