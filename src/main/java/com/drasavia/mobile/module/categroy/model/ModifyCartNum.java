/*
 * Serializable holder of a boolean result, an int count and a list of GoodsInfo items. No field is
 * computed or checked here.
 */
package com.drasavia.mobile.module.categroy.model;

import com.drasavia.mobile.module.common.model.GoodsInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 由于部分商品库存不足导致添加购物车数量与期望值不符
 * 
 */

public class ModifyCartNum implements Serializable {

    public boolean result;

    public int count;

    public List<GoodsInfo> list;
}
