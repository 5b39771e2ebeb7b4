/*
 * Serializable holder for one account entry whose only logic is getBalance, which turns the stored
 * BigDecimal into a whole, non-negative figure. The other fields are plain strings passed through
 * unchanged.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class AccountInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Raw value; read it through getBalance to get the clamped whole number.
	 */
	private BigDecimal  balance;
	private String accountType;
	private String inTime;
	private String changeAmount;
	private String  accountFrist;
	
	/**
	 * Leaves balance null, so an object built here reports a balance of 0 until setBalance is
	 * called.
	 */
	public AccountInfo(String accountType, String inTime,
			String changeAmount, String accountFrist) {
		this.accountType = accountType;
		this.inTime = inTime;
		this.changeAmount = changeAmount;
		this.accountFrist = accountFrist;
	}
	
	/**
	 * Null and negative balances read as zero, so the result is never negative. setScale(0) rounds
	 * down: 12.00 gives 12, and 12.50 gives 12.
	 */
	public BigDecimal getBalance() {
		BigDecimal value = balance;
		// compareTo returns -1 only for values below zero, so -3.7 becomes 0 while zero and
		// positive values pass through.
		if(value == null || value.compareTo(BigDecimal.ZERO) == -1){
			value = BigDecimal.ZERO;
		}
		return value.setScale(0, RoundingMode.DOWN);
	}
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
	
	public AccountInfo() {
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getInTime() {
		return inTime;
	}
	public void setInTime(String inTime) {
		this.inTime = inTime;
	}
	public String getChangeAmount() {
		return changeAmount;
	}
	public void setChangeAmount(String changeAmount) {
		this.changeAmount = changeAmount;
	}
	public String getAccountFrist() {
		return accountFrist;
	}
	public void setAccountFrist(String accountFrist) {
		this.accountFrist = accountFrist;
	}
}
