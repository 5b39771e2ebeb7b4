/*
 * Turns integer amounts in hundredths into strings with two decimal places. normalizeAmount does
 * this by slicing the string of user input. The format methods divide by 100 and apply
 * DecimalFormat "#0.00", which rounds half-even. simplifyAmount runs normalizeAmount and then
 * drops trailing zeros.
 */
package com.drasavia.mobile.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyUtils {
	/**
	 * Convert a user input amount to fixed format amount.
	 *
	 * @param amount
	 * @return
	 */
	public static String normalizeAmount(String amount) {
		if (TextUtils.isEmpty(amount)) {
			return "";
		}
		// Only a literal ".0" or ".00" suffix is accepted: "100.00" becomes "100", while "1.5"
		// later fails parsing and yields an empty string.
		if (amount.endsWith(".0")) {
			amount = amount.substring(0, amount.length() - 2);
		}
		if (amount.endsWith(".00")) {
			amount = amount.substring(0, amount.length() - 3);
		}
		if (amount.length() == 0) {
			return "";
		}

		boolean isNegative = false;
		long amountLong;
		try {
			amountLong = Long.parseLong((amount.charAt(0) == '+') ? amount.substring(1) : amount);
			if (amountLong < 0) {
				amountLong = Math.abs(amountLong);
				isNegative = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

		String amountStr = Long.toString(amountLong);
		// Pads to at least three digits before inserting the point: 5 gives "0.05", 12 gives
		// "0.12", 12345 gives "123.45" and -5 gives "-0.05".
		if (amountStr.length() == 1) {
			amountStr = (isNegative ? "-0.0" : "0.0") + amountStr;
		} else if (amountStr.length() == 2) {
			amountStr = (isNegative ? "-0." : "0.") + amountStr;
		} else {
			amountStr = (isNegative ? "-" : "") + amountStr.substring(0, amountStr.length() - 2) + "."
					+ amountStr.substring(amountStr.length() - 2);
		}
		return amountStr;
	}

	/**
	 * 从金额到金额（单位：元）的两位小数的格式化
	 *
	 * @param d
	 * @return
	 */
	public static String formatDoubleAmount(Double d) {
		// 除以100，转成以元为单位
		BigDecimal price = new BigDecimal(d / 100);
		// 保留两位小数
		return new DecimalFormat("#0.00").format(price);
	}

	/**
	 * 从金额（单位：分）到金额（单位：元）的两位小数的格式化
	 *
	 * @param amount
	 * @return
	 */
	public static String formatLongAmount(Long amount) {
		if (amount == null) {
			// A null amount is shown as "0.00".
			amount = 0L;
		}
		// 转成以元为单位
		BigDecimal valueToShow = new BigDecimal(amount).movePointLeft(2);
		// 保留两位小数
		return new DecimalFormat("#0.00").format(valueToShow);
	}

	/**
	 * 从金额（单位：分）到金额（单位：元）的两位小数的格式化
	 *
	 * @param amount
	 * @return
	 */
	public static String formatDecimalAmount(BigDecimal amount) {
		// 转成以元为单位
		BigDecimal valueToShow = amount.movePointLeft(2);
		// 保留两位小数
		return new DecimalFormat("#0.00").format(valueToShow);
	}



	/**
	 * 对有小数位的数去掉0
	 *
	 * @param str
	 * @return
	 */
	public static String simplifyAmount(String str) {
		if (TextUtils.isEmpty(str)) {
			return "";
		}
		try {
			// On bad input normalizeAmount yields "", which makes parseDouble throw, so this
			// method returns "". For example, "150" becomes "1.50", then 1.5, then "1.5"; "100"
			// becomes "1.0", then "1".
			str = "" + Double.parseDouble(MoneyUtils.normalizeAmount(str));
			if (str.endsWith(".0")) {
				str = str.substring(0, str.length() - 2);
			} else if (str.endsWith(".00")) {
				str = str.substring(0, str.length() - 3);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return str;
	}
}
