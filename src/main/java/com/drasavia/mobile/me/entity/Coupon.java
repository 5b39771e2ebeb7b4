/*
 * Serializable holder for a single count, carried as the coupon part of MeAccountInfo.
 */
package com.drasavia.mobile.me.entity;

import java.io.Serializable;

/**
 * @category (我的金球币)
 * 
 */
public class Coupon implements Serializable {

    private static final long serialVersionUID = 7832708657238220397L;

    public int count;

    @Override
    public String toString() {
        return "Coupon [count=" + count + "]";
    }

}
