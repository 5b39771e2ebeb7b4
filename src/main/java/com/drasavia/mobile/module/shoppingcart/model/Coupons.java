/*
 * Splits coupons into usable and unusable lists; SettleInfo holds one as coupon_dict.
 */
package com.drasavia.mobile.module.shoppingcart.model;

import java.io.Serializable;
import java.util.List;

public class Coupons implements Serializable{
    public List<UsableInfo> usable;
    public List<UnusableInfo> unusable;
}
