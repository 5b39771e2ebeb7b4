/*
 * Pairs a stored count with a list of OrderDetailBean entries.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;
import java.util.List;

public class OrderDetailHolderBean implements Serializable {
    public int count;
    public List<OrderDetailBean> list;
}
