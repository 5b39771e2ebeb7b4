/*
 * Turns amounts into price strings: whole values lose their decimals and others get exactly two
 * digits.
 */
package com.drasavia.mobile.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PriceFormatter {

  public static String formatCents(int amount) {
      // Cents are divided by 100 as a float, then rounded half-up to two places. For example, 1234
      // gives "12.34" and 1200 gives "12".
      BigDecimal bigDecimalValue = new BigDecimal(((float)amount) / 100);
      bigDecimalValue = bigDecimalValue.setScale(2, BigDecimal.ROUND_HALF_UP);
      return formatAmount(bigDecimalValue.floatValue());
  }

  public static String formatAmount(float amount) {
	String stringValue = ""+amount;
	boolean hasDecimal = false;
	String beforeDecimal = null;
	String afterDecimal = null;
	int decimalIndex = stringValue.indexOf(".");
	if(decimalIndex>=0){
		hasDecimal = true;
		beforeDecimal = stringValue.substring(0,decimalIndex);
		afterDecimal = stringValue.substring(decimalIndex+1);
	}

	if(hasDecimal == true && afterDecimal != null){
		try {
			// A float text like "1.0E7" makes parseInt throw, so it falls through to the two-digit
			// format. "0.5" becomes "0.50".
			if(Integer.parseInt(afterDecimal) == 0){
				return beforeDecimal;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		DecimalFormat aFormat = new DecimalFormat("##0.00");
		stringValue = aFormat.format(amount);
	}
	return stringValue;
}
}
