/*
 * Abstract support-library fragment base that inflates getLayoutId once, keeps that view in
 * rootView and hands the same view back on later onCreateView calls. It calls initData once the
 * host activity is created. In onCreate it captures the host activity as context for toasts. It
 * reports page start and end to AnalyticsHelper under the simple class name and offers findView
 * and setHeaderTitle helpers that look up views inside rootView.
 */
package com.drasavia.mobile.module.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.AnalyticsHelper;

/**
 *
 * @Description: fragment的基类
 */
public abstract class BaseFragment extends Fragment{

    /**
     * Starts as the fully qualified class name and is replaced by the simple name in onCreate, so
     * analytics calls get the short form.
     */
    public String fragmentName = this.getClass().getName();

	public Context context = null;
	/** 该变量用来记录选定状态 */
	public boolean userVisible;

	protected View rootView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        fragmentName = this.getClass().getSimpleName();
        context = this.getActivity();
	}

	/**
	 * 当Fragment渲染的时调用(可以在这里做getView().findViewById());
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// A cached view may still be attached to the container from the previous view creation; a
		// View can have only one parent, so it is detached before being returned again.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		} else {
			// With a null root the true attach flag has no effect, and the inflated layout's own
			// root view is returned.
			rootView = inflater.inflate(getLayoutId(), null,true);
		}
		return rootView;
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so rootView and findView are usable inside initData.
		initData();
	}

	/**
	 * 初始化要显示的内容.
	 */
	public abstract void initData();

	/**
	 * Returns null before onCreateView has inflated rootView, or when the id is not in the layout.
	 */
	protected View findView(int id) {
		if (rootView != null) {
			return rootView.findViewById(id);
		}
		return null;
	}

	/** <标题栏相关代码块> */
	protected void setHeaderTitle(int resId) {
		// Does nothing when the layout has no header_middle_title view; the found view must be a
		// TextView or the cast fails.
		TextView tx = (TextView) findView(R.id.header_middle_title);
		if (tx != null) {
			tx.setText(resId);
		}
	}

	protected void setHeaderTitle(String title) {
		TextView tx = (TextView) findView(R.id.header_middle_title);
		if (tx != null) {
			tx.setText(title);
		}
	}

    /**
	 * 获取xml布局的方法
	 */
	public abstract int getLayoutId();


	/** <Fragment中的两个方法用来判断是否被选中> */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		userVisible = isVisibleToUser;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		userVisible = hidden;
	}

	/**
	 * Cleared at the end of every onResume, so a subclass must read it before calling
	 * super.onResume to see true on the first showing.
	 */
	protected boolean isFirstResume = true;//是否第一次显示

	@Override
	public void onResume() {
		super.onResume();
        AnalyticsHelper.onPageStart(fragmentName);
		isFirstResume = false;
	}

	@Override
	public void onPause() {
		super.onPause();
        AnalyticsHelper.onPageEnd(fragmentName);
	}

	protected void toast(int toastId){
		Toast.makeText(context, toastId, Toast.LENGTH_SHORT).show();
	}

	public void toast(String msg) {
		Toast.makeText(context , msg, Toast.LENGTH_SHORT).show();
	}

}
