/*
 * Pairs a count with a list of ExchangeOrderDetailBean records; count is a stored field, not
 * computed from the list's size.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;
import java.util.List;

public class ExchangeOrderDetailHolderBean implements Serializable {
    public int count;
    public List<ExchangeOrderDetailBean> list;

    @Override
    public String toString() {
        return "ExchangeOrderDetailHolderBean{" +
                "count=" + count +
                ", list=" + list +
                '}';
    }
}
