/*
 * Plain carrier for a cart reply: a count and its GoodsInfo items.
 */
package com.drasavia.mobile.module.shoppingcart.model;

import com.drasavia.mobile.module.common.model.GoodsInfo;

import java.io.Serializable;
import java.util.List;

public class CartInfo implements Serializable{
    public int count;
    public List<GoodsInfo> list;
}
