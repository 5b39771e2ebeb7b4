/*
 * One coupon in the unusable list of Coupons; its fields match UsableInfo one for one.
 */
package com.drasavia.mobile.module.shoppingcart.model;

import java.io.Serializable;

public class UnusableInfo  implements Serializable {
    public int id;
    public String name;
    public String desc;
    public String use_way;
    public String end_time;
    public int status;
    public double amount;
    public int require_amount;
}
