/*
 * One coupon in the usable list of Coupons, with name, terms, expiry text, status and amounts.
 */
package com.drasavia.mobile.module.shoppingcart.model;

import java.io.Serializable;

public class UsableInfo implements Serializable {
    public int id;
    public String name;
    public String desc;
    public String use_way;
    public String end_time;
    public int status;
    public double amount;
    public int require_amount;
}
