/*
 * Holds a single lottery count used by MeAccountInfo, with a toString printing that count.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class MyLottery implements Serializable {
    private static final long serialVersionUID = -5514559696961617528L;

    public int count;

    @Override
    public String toString() {
        return "MyLottery [count=" + count + "]";
    }
}
