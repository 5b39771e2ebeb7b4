/*
 * Groups the account, lottery, user, coupon, order and collection data that one account response
 * returns together, so a single deserialized object carries every part; any part absent from the
 * data stays null.
 */
package com.drasavia.mobile.me.entity;

import com.drasavia.mobile.common.entity.Account;

import java.io.Serializable;

/**
 * @category (用户账户信息对象<接口用户及账户统一返回>)
 * 
 */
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
        return "MeAccountInfo [account=" + account + ", lottery=" + lottery + ", user=" + user + ", coupon=" + coupon + ", order=" + order + ", collection=" + collection + "]";
    }

}
