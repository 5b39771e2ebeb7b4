/*
 * Pairs a string tag with a Fragment; id is not set by the constructor and stays 0 until assigned.
 */
package com.drasavia.mobile.module.common.model;

import android.support.v4.app.Fragment;

import java.io.Serializable;

public class Module implements Serializable {
	public String tag;
	public Fragment fragment;

	public Module(String tag, Fragment fragment) {
		this.tag = tag;
		this.fragment = fragment;
	}

	public int id;

}
