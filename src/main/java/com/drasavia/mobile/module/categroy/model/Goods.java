package com.drasavia.mobile.module.categroy.model;

import java.io.Serializable;

/**
 * 商品分类下商品实体类
  */

public class Goods implements Serializable {

	public int id;

	public String sku;

	public String icon_desc;

	/** 0：管易， 1：积点兑换 */
	public int type;

	/**
	 * Both prices are doubles, so 0.1 + 0.2 comes out as 0.30000000000000004. Round them before
	 * showing or comparing.
	 */
	public double original_price;

	public double price;

	public String image;

	public String name;

	public int categroy_id;

	/** 销量 */
	public int sales_count;

	/** 0: 正常显示 ,其他：1 涨价 -1 缺货 */
	public int state;

	/** 购物车上的商品数量 */
	public int incart_count;

	/**
	 * This is a separate field from id, and nothing in this class ties the two together.
	 */
	public int autoIncrement_id;

	/** 是否被选中 */
	public int checked;

	/** 活动类型 0正常 ,1,正在参加抢购，2，正在预订 */
	public int act_type;

	/** 活动id */
	public int act_id;

	/**
	 * 好评率
	 */
	public String cmnt_pos_rate;

	public String desc;
}
