/*
 * Shows the user's profile summary (nickname, formatted phone and avatar) and links to settings,
 * profile details and account query screens. initData loads the profile only when a positive
 * key_uid is stored. onResume reloads it once whenever the public static refreshOnResume flag is
 * true, then clears the flag. All navigation uses startActivityForResult with a separate request
 * code for each screen.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.util.ImageLoader;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.module.personalcenter.ui.AccountenquiryActivity;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.UserManager;

/**
 * File: PersonalActivity.java
 * Desc: 我的tab的內容
 */
public class PersonalActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Static, so any screen can ask for a refresh without holding a reference to this activity;
	 * the request is used up on the next resume.
	 */
	public static boolean refreshOnResume = false;

	public static boolean pendingReload = false;

	private TextView nickText;
	private TextView phoneText;
	private TextView phoneSubText;
	private ImageView avatarView;
	private TextView accountNameText;

	private ImageView settingsIcon;

	private RelativeLayout myInfoLayout;
	private RelativeLayout settingsLayout;
	private RelativeLayout accountQueryLayout;
	private RelativeLayout msgCenterLayout;

	@Override
	public void onResume(){
		// The reload runs before super.onResume, and the flag is cleared right after, so one
		// request causes exactly one reload.
		if (refreshOnResume) {
			loadUserInfo();
			refreshOnResume = false;
		}
		super.onResume();
	}
	
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.frag_personal);

		HeaderViews.setHeaderTextRes(mContext, R.id.header_middle_title,
				R.string.jlb_main_menu_personal);

		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);

		nickText = (TextView) findViewById(R.id.tv_accountName);
		phoneText = (TextView) findViewById(R.id.tv_phone);
		phoneSubText = (TextView) findViewById(R.id.tv_account_phone);

		myInfoLayout = (RelativeLayout) findViewById(R.id.re_my_info);
		myInfoLayout.setOnClickListener(this);

		avatarView = (ImageView) findViewById(R.id.iv_defaultHeader);
		// Looks up the same tv_accountName view as nickText, so both fields refer to one TextView.
		accountNameText = (TextView) findViewById(R.id.tv_accountName);

		msgCenterLayout = (RelativeLayout) findViewById(R.id.rl_msgCenter);
		msgCenterLayout.setOnClickListener(this);

		settingsIcon = (ImageView) findViewById(R.id.iv_settings);
		settingsIcon.setOnClickListener(this);

		accountQueryLayout = (RelativeLayout) findViewById(R.id.rl_accountQuery);
		accountQueryLayout.setOnClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The int read is widened to long. A zero or negative uid skips loading and leaves the
		// views at their layout defaults.
		long userId = PreferenceUtils.getInt(mContext, "key_uid");
		if (userId > 0) {
			loadUserInfo();
		}
	}

	private void loadUserInfo() {
		UserInfo userInfo = UserManager.getUserInfo();
		if (userInfo != null) {
			// When the nickname equals the phone number the nick view is hidden instead of showing
			// the number twice. The phone null check keeps equals from being called on null.
			if (userInfo.getPhone() != null
					&& userInfo.getPhone().equals(userInfo.getNick())) {
				nickText.setVisibility(View.GONE);
			} else {
				nickText.setText(userInfo.getNick());
			}
			// The same formatted phone goes into both the main phone text and the account sub-row.
			phoneText.setText(StringUtils.formatPhone(userInfo.getPhone()));
			phoneSubText.setText(StringUtils.formatPhone(userInfo.getPhone()));
			ImageLoader.displayImage(mContext, userInfo.getAvatar(), avatarView);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			 finish();
			break;
		case R.id.iv_settings:
			Intent intentSetting = new Intent(mContext, SettingActivity.class);
			// Request codes 10007, 10004 and 10005 mark which of the three screens was started.
			startActivityForResult(intentSetting, 10007);
			break;
		case R.id.re_my_info:
			Intent intenInfo = new Intent(mContext, MyDeatilsActivity.class);
			startActivityForResult(intenInfo, 10004);
			break;
		case R.id.rl_accountQuery:
			Intent intent = new Intent(mContext, AccountenquiryActivity.class);
			startActivityForResult(intent, 10005);
			break;
			default:
			break;
		}
		
	}

}
