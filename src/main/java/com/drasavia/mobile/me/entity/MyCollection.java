/*
 * Serializable holder for a single count, carried as the collection part of MeAccountInfo.
 */
package com.drasavia.mobile.me.entity;

import java.io.Serializable;

/**
 * @category (我的收藏)
 * 
 */
public class MyCollection implements Serializable {

    private static final long serialVersionUID = -1629097438842205744L;

    public int count;

    @Override
    public String toString() {
        return "MyCollection [count=" + count + "]";
    }

}
