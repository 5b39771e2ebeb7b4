/*
 * Serializable container pairing one CategroyInfo header with the list of Goods that belong under
 * it.
 */
package com.drasavia.mobile.module.categroy.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品分类商品信息实体类
 */

public class CategroyGoodsInfo implements Serializable {

	public CategroyInfo info;

	public List<Goods> goods_list;

}
