/*
 * Carries four per-state order counts as the order part of MeAccountInfo; because the fields are
 * primitive ints, a count absent from the parsed data stays 0 rather than null.
 */
package com.drasavia.mobile.me.entity;

import java.io.Serializable;

/**
 * @category (我的订单状态数)
 * 
 */
public class MyOrderInfo implements Serializable {

    private static final long serialVersionUID = 3685285838806824313L;

    /** 待取 **/
    public int unpickuped_count;

    /** 未支付 **/
    public int unpaid_count;

    /** 退货 **/
    public int returning_count;

    /** 待发货 **/
    public int unsended_count;

    @Override
    public String toString() {
        return "MyOrderInfo [unpickuped_count=" + unpickuped_count + ", unpaid_count=" + unpaid_count + ", returning_count=" + returning_count + ", unsended_count=" + unsended_count + "]";
    }
}
