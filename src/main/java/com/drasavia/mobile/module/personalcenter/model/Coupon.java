/*
 * Holds a coupon count, used as the coupon part of both account summary beans.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class Coupon implements Serializable {
    private static final long serialVersionUID = 7832708657238220397L;

    public int count;

    @Override
    public String toString() {
        return "Coupon [count=" + count + "]";
    }
}
