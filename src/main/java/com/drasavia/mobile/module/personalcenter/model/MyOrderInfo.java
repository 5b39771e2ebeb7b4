/*
 * Per-state order counters for unpicked-up, unpaid, returning and unsent orders, each an int that
 * stays 0 until assigned.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class MyOrderInfo implements Serializable {

    private static final long serialVersionUID = 3685285838806824313L;

    public int unpickuped_count;
    public int unpaid_count;
    public int returning_count;
    public int unsended_count;


    @Override
    public String toString() {
        return "MyOrderInfo [unpickuped_count=" + unpickuped_count + ", unpaid_count=" + unpaid_count + ", returning_count=" + returning_count + ", unsended_count=" + unsended_count + "]";
    }
}
