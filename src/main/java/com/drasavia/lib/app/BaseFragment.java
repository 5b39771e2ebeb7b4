/*
 * Abstract support-library Fragment base that logs each lifecycle callback under the subclass's
 * simple name and locks the host activity to portrait. It reports page start and end to Umeng
 * analytics in onResume and onPause, and leaves building the view to initUI. TAG and mContext are
 * set in onCreate, so onAttach, which the framework calls earlier, still sees them as null.
 */
package com.drasavia.lib.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasavia.lib.c.Logger;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment {
	public int mActivityState;
	public String TAG;
	public Activity mContext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The simple class name is used both as the log tag and as the analytics page name.
		TAG = this.getClass().getSimpleName();
		// Holds the host activity as it is at onCreate time.
		mContext=getActivity();
		Logger.info(TAG, "------onCreate------");
		this.getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		Logger.info(TAG, "------onCreateView------");
		return initUI(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		Logger.info(TAG, "------onResume------");
		// onPageStart and onPageEnd must receive the same name so that the two calls match as one
		// page visit.
		MobclickAgent.onPageStart(TAG); // 统计页面
		super.onResume();
	}

	@Override
	public void onPause() {
		Logger.info(TAG, "------onPause------");
		MobclickAgent.onPageEnd(TAG); // 统计页面结束
		super.onPause();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Logger.info(TAG, "------onActivityCreated------");
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		Logger.info(TAG, "------onActivityResult------");
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Activity activity) {
		Logger.info(TAG, "------onAttach------");
		super.onAttach(activity);
	}

	@Override
	public void onDestroy() {
		Logger.info(TAG, "------onDestroy------");
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		Logger.info(TAG, "------onDestroyView------");
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		Logger.info(TAG, "------onDetach------");
		super.onDetach();
	}

	@Override
	public void onStart() {
		Logger.info(TAG, "------onStart------");
		super.onStart();
	}

	@Override
	public void onStop() {
		Logger.info(TAG, "------onStop------");
		super.onStop();
	}

	/**
	 * Whatever this returns becomes the fragment's view. The container and saved state are passed
	 * straight through from onCreateView.
	 */
	public abstract View initUI(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);
}
