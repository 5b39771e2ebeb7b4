/*
 * Pairs a string tag with a support-library Fragment; the constructor leaves the public id at 0.
 */
package com.drasavia.mobile.common.entity;

import android.support.v4.app.Fragment;

/**
 *
 *	模块， 为了存储， 重构模块放入 底导的实体
 *
 */
public class Module {

	public int id;
	public String tag;
	public Fragment fragment;
	
	public Module(String tag, Fragment fragment) {
		super();
		this.tag = tag;
		this.fragment = fragment;
	}
}
