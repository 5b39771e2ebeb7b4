/*
 * Downloads an update package for the auto-update screen and shares that screen's button,
 * percentage text, timestamp and target file. Start disables the button and each outcome
 * re-enables it. On success the file is saved, signature-checked and opened in the package
 * installer.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.drasavia.lib.util.FileUtil;
import com.drasavia.mobile.library.versionupdate.ApkDownloadHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;

import org.apache.http.Header;

class AutoUpdateDownloadHandler extends BinaryHttpResponseHandler {

	final AutoUpdateActivity activity;
	
	AutoUpdateDownloadHandler(AutoUpdateActivity autoUpdateActivity,
			String[] acceptSampleCandidates) {
		// The candidates go to the base handler as the accepted response content types.
		super(acceptSampleCandidates);
		this.activity = autoUpdateActivity;
	}

	@Override
	public void onStart() {
		// apk下载
		super.onStart();
		activity.updateButton.setClickable(false);
	}

	@Override
	public void onProgress(long bytesWritten, long totalSize) {
		super.onProgress(bytesWritten, totalSize);
		// Refreshes the text at most once per defaultDelayMillis, but also once the written bytes
		// reach the total; for example, 512 of 2048 bytes shows 25%.
		if ((System.currentTimeMillis() - activity.startTimeMillis >= AutoUpdateActivity.defaultDelayMillis)
				|| bytesWritten >= totalSize) {
			int value = (int) ((bytesWritten * 100) / totalSize);
			activity.rateText.setText(value + "%");
			// Restarts the throttle window from this refresh.
			activity.startTimeMillis = System.currentTimeMillis();
			Log.e("UpGradehelper", bytesWritten + "/" + totalSize);
		}

	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		activity.updateButton.setClickable(true);
		Toast.makeText(activity, "下载失败，请重试！", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
		activity.updateButton.setClickable(true);
		FileUtil.writeBytes(activity.apkFile.getPath(), binaryData);
		// A package whose signature does not match is deleted and reported as a failure with a
		// null error, so it never reaches the installer.
		if (!ApkDownloadHandler.hasMatchingSignature(activity, activity.apkFile.getPath())) {
			activity.apkFile.delete();
			onFailure(statusCode, headers, binaryData, null);
			return;
		}
		Uri uri = Uri.fromFile(activity.apkFile);
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		install.setDataAndType(uri, "application/vnd.android.package-archive");
		activity.startActivity(install);
	}

}
