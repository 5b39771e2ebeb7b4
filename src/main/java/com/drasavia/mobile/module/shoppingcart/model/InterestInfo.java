/*
 * Reply for the interest box: whether it is shown, and the goods it holds.
 */
package com.drasavia.mobile.module.shoppingcart.model;

import com.drasavia.mobile.module.common.model.GoodsInfo;

import java.io.Serializable;
import java.util.List;

public class InterestInfo implements Serializable {
    public boolean is_show;
    public List<GoodsInfo> list;
}
