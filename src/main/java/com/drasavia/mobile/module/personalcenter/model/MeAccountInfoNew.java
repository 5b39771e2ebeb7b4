/*
 * Same summary shape as MeAccountInfo, but without the lottery part and with a CabzooInfoBean
 * added: user, account, order counters, coupons, collections and the unpicked-up count.
 */
package com.drasavia.mobile.module.personalcenter.model;

import com.drasavia.mobile.module.common.model.Account;

import java.io.Serializable;

public class MeAccountInfoNew implements Serializable{
    public UserInfo user;
    public Account account;
    public MyOrderInfo order;
    public Coupon coupon;
    public MyCollection collection;
    public CabzooInfoBean cabzoo;

    @Override
    public String toString() {
        // Nested beans print through their own toString, and unset ones print as null.
        return "MeAccountInfoNew{" +
                "user=" + user +
                ", account=" + account +
                ", order=" + order +
                ", coupon=" + coupon +
                ", collection=" + collection +
                ", cabzoo=" + cabzoo +
                '}';
    }
}
