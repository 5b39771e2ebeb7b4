/*
 * Serializable holder for a single value, the balance, with a getter and a setter. toString prints
 * that value unchanged.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 账户信息; the balance is kept as the string the server sends (in cents).
 */
public class Account implements Serializable {

	private static final long serialVersionUID = 1L;
	private String balance;

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	@Override
	public String toString() {
		return "Account [balance=" + balance + "]";
	}
}
