/*
 * Holds one account entry: transaction type, time, changed amount and main-account balance, all
 * kept as strings. It also has a separate BigDecimal balance that is read back clamped to zero and
 * truncated.
 */
package com.drasavia.mobile.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class AccountInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String accountType;//交易类型
	private String inTime;//交易时间
	private String changeAmount;//变化金额
	private String accountFrist;//主账户余额
	/**
	 * Neither constructor sets it, so it stays null, and getBalance returns 0, until setBalance
	 * runs.
	 */
	private BigDecimal balance;
	
	/**
	 * 余额为空或为负时返回0
	 */
	public BigDecimal getBalance() {
		// A null or negative balance gives 0. setScale(0, RoundingMode.DOWN) drops any
		// fraction: 12.00 gives 12, and 12.50 gives 12.
		return (balance != null && balance.compareTo(BigDecimal.ZERO) != -1 ? balance : BigDecimal.ZERO).setScale(0, RoundingMode.DOWN);
	}
	
	/**
	 * Stores the value as given. Clamping happens only on read, so a negative value set here stays
	 * in the field but reads as 0.
	 */
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
	
	/**
	 * Leaves balance null.
	 */
	public AccountInfo(String accountType,String inTime,String changeAmount,String accountFrist){ 
		this.accountType = accountType;
		this.inTime = inTime;
		this.changeAmount = changeAmount;
		this.accountFrist = accountFrist;
	}
	public AccountInfo(){}
	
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
	
	
	/**
	 * Leaves out balance and prints only the four string fields.
	 */
	@Override
	public String toString() {
		return "AccountInfo [accountType=" + accountType + ", inTime="
				+ inTime + ", changeAmount=" + changeAmount + ", accountFrist="
				+ accountFrist + "]";
	}
	

}
