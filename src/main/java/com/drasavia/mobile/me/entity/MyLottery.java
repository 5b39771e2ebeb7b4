/*
 * Serializable holder for a single count, carried as the lottery part of MeAccountInfo.
 */
package com.drasavia.mobile.me.entity;

import java.io.Serializable;

/**
 * @category (我的抽奖数)
 * 
 */
public class MyLottery implements Serializable {

    private static final long serialVersionUID = -5514559696961617528L;

    public int count;

    @Override
    public String toString() {
        return "MyLottery [count=" + count + "]";
    }

}
