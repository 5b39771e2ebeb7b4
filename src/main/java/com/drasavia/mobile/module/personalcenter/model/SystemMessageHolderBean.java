/*
 * Pairs a stored count with a list of SystemMessageBean entries; toString prints both, with nested
 * entries printed through their own toString.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;
import java.util.List;

public class SystemMessageHolderBean implements Serializable{
    public int count;
    public List<SystemMessageBean> list;

    @Override
    public String toString() {
        return "SystemMessageHolderBean{" +
                "count=" + count +
                ", list=" + list +
                '}';
    }
}
