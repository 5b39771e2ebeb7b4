/*
 * Serializable record of an id, a type, a name and an int checked flag.
 */
package com.drasavia.mobile.module.categroy.model;

import java.io.Serializable;

/**
 * 商品分类
 */

public class CategroyInfo implements Serializable {

	public int checked;
	public int id;
	public int type;
	public String name;

}
