/*
 * Holds two category codes, 1 and 2; HotGoodsCard.openHotGoodsTab sends TYPE_RE_XIAO as its
 * "categroyId" extra.
 */
package com.drasavia.mobile.module.home.model;

import java.io.Serializable;

public class CategoryType implements Serializable {

    public static int TYPE_XIN_PIN = 1; // 新品

    public static int TYPE_RE_XIAO = 2; // 热销
}
