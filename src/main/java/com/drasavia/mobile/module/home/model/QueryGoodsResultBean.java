/*
 * Serializable count plus a list of GoodsItemBean; count is a separate field and is not derived
 * from the list.
 */
package com.drasavia.mobile.module.home.model;

import java.io.Serializable;
import java.util.List;

public class QueryGoodsResultBean implements Serializable {
    public int count;
    public List<GoodsItemBean> list;
}
