/*
 * Serializable result carrying a version code, an update flag and a list of Goods.
 */
package com.drasavia.mobile.module.categroy.model;

import java.io.Serializable;
import java.util.List;

/**
 * 修改状态实体
  */

public class CommodityCheckUp implements Serializable {

	public String version_code;

	public boolean update;

	public List<Goods> goods_list;


}
