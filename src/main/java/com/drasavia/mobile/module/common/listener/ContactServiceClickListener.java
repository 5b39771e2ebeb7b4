/*
 * When clicked, first asks SocialShareManager.openQqChat to open a chat with a fixed id from the
 * stored Activity. Only when that call returns false does it fall back to
 * CallDialogUtils.confirmCallDetail with a fixed number.
 */
package com.drasavia.mobile.module.common.listener;

import android.app.Activity;
import android.view.View;

import com.drasavia.mobile.utils.CallDialogUtils;
import com.drasavia.mobile.utils.social.SocialShareManager;

public class ContactServiceClickListener implements View.OnClickListener {
	private final Activity activity;

	public ContactServiceClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean openQqChat = SocialShareManager.getInstance().openQqChat(activity, "1000000001");
		if(!openQqChat) {
			CallDialogUtils.confirmCallDetail(activity, "4000000000");
		}
	}
}
