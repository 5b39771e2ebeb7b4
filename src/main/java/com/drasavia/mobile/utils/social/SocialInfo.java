/*
 * Mutable, serialisable record of one third-party sign-in: SocialShareManager.doOauthLogin fills
 * it and buildBindParams turns it into request parameters. Its fields are public and are set
 * directly.
 */
package com.drasavia.mobile.utils.social;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

/**
 * 第三方登录信息: the platform's authorisation and profile, kept until the account is bound to a
 * phone number.
 */
public class SocialInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	public SHARE_MEDIA platform;
	public String open_id;
	public String access_token;
	public String expires_in;
	public String nick;
	public String avatar;
	/**
	 * doOauthLogin leaves this null; buildBindParams sends whatever it holds at call time.
	 */
	public String phone;

	@Override
	public String toString() {
		return "SocialInfo [platform=" + platform + ", open_id=" + open_id + ", expires_in=" + expires_in
				+ ", nick=" + nick + ", avatar=" + avatar + ", phone=" + phone + "]";
	}
}
