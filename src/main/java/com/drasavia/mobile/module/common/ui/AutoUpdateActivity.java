/*
 * Dialog-style upgrade prompt that renders the HTML description of an UpgradeInfo passed in the
 * "upgradeInfo" intent extra, with a "later" button that closes it and an update button whose
 * listener is built with this activity. startDownload downloads the APK from the upgrade URL into
 * the app's external files directory through AutoUpdateDownloadHandler. The back key and outside
 * touches are both ignored.
 */
package com.drasavia.mobile.module.common.ui;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.versionupdate.UpgradeInfo;
import com.drasavia.mobile.module.common.base.MyBaseActivity2;

import java.io.File;

/**
 * 应用程序升级
 *
 */
public class AutoUpdateActivity extends MyBaseActivity2 {
	/**
	 * Set only in startDownload, once storage is confirmed mounted.
	 */
	File apkFile = null;
	long startTimeMillis = 0;
	private UpgradeInfo upgradeInfo;
	Button updateButton;
	TextView rateText;
	private Button nextNotiButton;
	private WebView descWebView;
	static int defaultDelayMillis = 1000;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With the back key also ignored, the nextNoti button is the only way the user can close
		// the screen.
		super.setFinishOnTouchOutside(false);
		setContentView(R.layout.auto_update_activity);
		rateText = (TextView) findViewById(R.id.tv_rate);
		descWebView = (WebView) findViewById(R.id.mWebView);
		nextNotiButton = (Button) findViewById(R.id.btn_nextNoti);
		nextNotiButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		updateButton = (Button) findViewById(R.id.btn_update);
		updateButton.setOnClickListener(new AutoUpdateClickListener(this));
		// The progress text stays hidden until a download starts.
		rateText.setVisibility(View.GONE);
		// The extra is required; without it, reading desc throws a NullPointerException.
		upgradeInfo = (UpgradeInfo) getIntent().getSerializableExtra("upgradeInfo");
		String data = upgradeInfo.desc;
		// A null base URL loads the HTML with no origin, decoded as UTF-8.
		descWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
	}
	
	final void startDownload() {
		// Made visible before the storage check, so it stays shown even when the download is
		// refused.
		rateText.setVisibility(View.VISIBLE);
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			Toast.makeText(this, "sd卡不存在", Toast.LENGTH_SHORT).show();
			return;
		} else {
			
			apkFile = new File(getExternalFilesDir(null), getResources().getString(R.string.app_name) + ".apk");

			String[] allowedContentTypes = new String[]{"application/vnd.android.package-archive"};
			AutoUpdateDownloadHandler binaryHandler = new AutoUpdateDownloadHandler(this, allowedContentTypes);

			CommonHttpHelper.getBinary(upgradeInfo.upgrade_url, binaryHandler);
		}

	}

	@Override
	public void onBackPressed() {
		// 屏蔽返回键
	} 

}
