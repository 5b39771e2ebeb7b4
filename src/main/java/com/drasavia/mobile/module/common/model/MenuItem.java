/*
 * Plain mutable holder for one home menu entry. icon is an int resource id and action an int code,
 * both set by the code that builds the menu.
 */
package com.drasavia.mobile.module.common.model;

/**
 * 首页菜单项: icon resource, title and the action the home screen runs for it.
 */
public class MenuItem {

	private int icon;
	private String title;
	private int action;
	private boolean enabled;

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
