/*
 * Aggregates the personal-centre summary: account, lottery and coupon counts, the user, order
 * counters and collection counts, each a nested bean left null until assigned.
 */
package com.drasavia.mobile.module.personalcenter.model;

import com.drasavia.mobile.module.common.model.Account;

import java.io.Serializable;

public class MeAccountInfo implements Serializable {

    private static final long serialVersionUID = 5473526727627905415L;

    public Account account;
    public MyLottery lottery;
    public UserInfo user;
    public Coupon coupon;
    public MyOrderInfo order;
    public MyCollection collection;

    @Override
    public String toString() {
        // Delegates to each nested toString; a null part prints as null.
        return "MeAccountInfo [account=" + account + ", lottery=" + lottery+", user="+user+", coupon="+coupon+ ", order=" +  order+ ", collection=" + collection +"]";
    }
}
