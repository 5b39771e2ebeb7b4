/*
 * Serializable holder of the signed-in user's profile, garden, session and account, filled by
 * parsing and stored whole. After parsing, only phone, nick, avatar, account and the unpicked
 * count can be changed. The session id is reached through the nested Session, which may be null
 * when the data has none.
 */
package com.drasavia.mobile.module.personalcenter.model;

import com.drasavia.mobile.module.common.model.Account;
import com.drasavia.mobile.module.common.model.GardenInfo;

import java.io.Serializable;

/**
 * 登录用户信息. Kept in memory and in preferences as a whole object.
 */
public class UserInfo implements Serializable {

	/**
	 * Kept at 1, so a stored user still reads back after compatible field changes; changing it
	 * makes old stored copies unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private String phone;
	private String nick;
	/**
	 * 性别
	 */
	private int gender;
	private String avatar;
	/**
	 * 所属小区/学校
	 */
	private GardenInfo garden;
	/**
	 * Stays null if the parsed data has no session, so callers of getSession().getSid() must check
	 * it first.
	 */
	private Session session;
	/**
	 * Settable later through setAccount, unlike the profile fields id, gender and garden.
	 */
	private Account account;
	/**
	 * Bit flags: 0x01 and 0x02 are read at registration.
	 */
	private int status;
	/**
	 * 未取件数
	 */
	private int unpick_count;
	/**
	 * 是否流通商户
	 */
	private boolean merchant;

	/**
	 * 登录会话
	 */
	public static class Session implements Serializable {

		/**
		 * Session carries its own version, because it is written out inside every serialized
		 * UserInfo.
		 */
		private static final long serialVersionUID = 1L;
		private String sid;

		public String getSid() {
			return sid;
		}

		/**
		 * Prints the sid itself, and UserInfo's toString embeds this output.
		 */
		@Override
		public String toString() {
			return "Session [sid=" + sid + "]";
		}
	}

	public int getId() {
		return id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public int getGender() {
		return gender;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public GardenInfo getGarden() {
		return garden;
	}

	public Session getSession() {
		return session;
	}

	public Account getAccount() {
		return account;
	}

	public void setAccount(Account account) {
		this.account = account;
	}

	public int getStatus() {
		return status;
	}

	public int getUnpick_count() {
		return unpick_count;
	}

	/**
	 * Lets the unpicked count change without parsing the whole user again.
	 */
	public void setUnpick_count(int unpick_count) {
		this.unpick_count = unpick_count;
	}

	public boolean isMerchant() {
		return merchant;
	}

	/**
	 * Relies on the toString of GardenInfo, Session and Account; null parts print as "null".
	 */
	@Override
	public String toString() {
		return "UserInfo [id=" + id + ", phone=" + phone + ", nick=" + nick + ", gender=" + gender
				+ ", avatar=" + avatar + ", garden=" + garden + ", session=" + session + ", account="
				+ account + ", status=" + status + ", unpick_count=" + unpick_count + ", merchant="
				+ merchant + "]";
	}
}
