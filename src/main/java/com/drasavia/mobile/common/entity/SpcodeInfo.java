/*
 * Plain result holder for a remaining count, password and existence flags, and a user object;
 * toString leaves out user.
 */
package com.drasavia.mobile.common.entity;

import com.drasavia.mobile.me.entity.UserInfo;

public class SpcodeInfo {

	public int remains; //剩余次数
	public boolean is_password_set;//是否设密码
	public boolean is_user_exist;//用户是否存在
	public UserInfo user;
	@Override
	public String toString() {
		return "SpcodeInfo [remains=" + remains + ", is_password_set="
				+ is_password_set + ", is_user_exist=" + is_user_exist + "]";
	}	
}
