/*
 * Serializable holder of one delivery partition, with public fields filled by parsing; coordinates
 * need converting before numeric use.
 */
package com.drasavia.mobile.module.shoppingcart.model;

import java.io.Serializable;

/**
 * 配送分区 (学校): coordinates are kept as strings.
 */
public class PartitionInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	public String id;
	public String name;
	public String address;
	public String longitude;
	public String latitude;
}
