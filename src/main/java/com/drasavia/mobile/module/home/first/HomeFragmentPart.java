/*
 * Base for a section of the home fragment, holding the fragment and the view container the section
 * works in.
 */
package com.drasavia.mobile.module.home.first;

import android.app.Activity;
import android.view.ViewGroup;

public abstract class HomeFragmentPart {
	private ViewGroup container;
	private HomeFragment fragment;
	
	public HomeFragmentPart(HomeFragment fragment, ViewGroup container) {
		this.fragment = fragment;
		this.container = container;
	}
	
	public ViewGroup getContainer() {
		return container;
	}
	
	protected HomeFragment getFragment() {
		return this.fragment;
	}
	
	/**
	 * Read through the fragment on each call, so it is null while the fragment is not attached to
	 * an activity.
	 */
	protected Activity getActivity() {
		return fragment.getActivity();
	}
}
