/*
 * Fragment base that turns user-visible hint changes into onVisible and onInvisible calls, with
 * onVisible delegating to the subclass's lazyLoad.
 */
package com.drasavia.mobile.module.common.base;

/**
 *@Description: 懒加载的fragment
 */
public abstract class LazyFragment extends BaseFragment {

	/** 该变量用来记录选定状态 */
	protected boolean userVisible2;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// lazyLoad runs on every call that leaves the hint true, not only the first, so a subclass
		// that should load once needs its own flag.
		if (this.getUserVisibleHint()) {
			userVisible2 = true;
			onVisible();
		} else {
			userVisible2 = false;
			onInvisible();
		}
	}

	/**
	 * 在这里实现Fragment数据的缓加载.
	 */
	protected void onVisible() {
		lazyLoad();
	}

	/**
	 * 抽象方法，由子类去实现数据的加载
	 */
	protected abstract void lazyLoad();


	protected void onInvisible() {
	}
}
