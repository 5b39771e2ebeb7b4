/*
 * Splits the raw result at semicolons and keeps the braced value of each known key; only
 * resultStatus has a getter.
 */
package com.drasavia.mobile.module.personalcenter.model;

import android.text.TextUtils;

/**
 * 支付宝支付结果, parsed from the string PayTask.pay returns:
 * resultStatus={9000};memo={...};result={...}. A null or empty string leaves every part null.
 */
public class PayResult {

	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		// A value holding ';' is split across pieces, and only the piece that starts with the key
		// is read.
		String[] resultParams = rawResult.split(";");
		for (String resultParam : resultParams) {
			if (resultParam.startsWith("resultStatus=")) {
				resultStatus = getValue(resultParam, "resultStatus");
			}
			// Matching "result=" never picks up "resultStatus=" pieces, since those start
			// differently.
			if (resultParam.startsWith("result=")) {
				result = getValue(resultParam, "result");
			}
			if (resultParam.startsWith("memo=")) {
				memo = getValue(resultParam, "memo");
			}
		}
	}

	/**
	 * The text between the braces of key={value}.
	 */
	private String getValue(String content, String key) {
		String prefix = key + "={";
		int start = content.indexOf(prefix);
		// The last '}' of the piece, so inner braces stay in the value: memo={a{b}} gives a{b}.
		int end = content.lastIndexOf("}");
		// A missing key or a missing closing brace gives null; resultStatus={} gives an empty
		// string, since end equals start plus the prefix length of 14.
		if (start < 0 || end < start + prefix.length()) {
			return null;
		}
		return content.substring(start + prefix.length(), end);
	}

	public String getResultStatus() {
		return resultStatus;
	}

	@Override
	public String toString() {
		return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
	}
}
