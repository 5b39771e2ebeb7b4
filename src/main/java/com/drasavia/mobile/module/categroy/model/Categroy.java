/*
 * Serializable holder pairing a group id and group name with an item name, plus an int flag num
 * that starts at 0 on every new instance.
 */
package com.drasavia.mobile.module.categroy.model;

import java.io.Serializable;

/**
 * 商品分类
  */

public class Categroy implements Serializable{

    public int groupId;

    public String groupName;

    public String name;

    // 是否被选中（分类的全选状态）
    public int num = 0;

    public Categroy(int groupId, String groupName, String name) {
	super();
	this.groupId = groupId;
	this.groupName = groupName;
	this.name = name;
    }

}
