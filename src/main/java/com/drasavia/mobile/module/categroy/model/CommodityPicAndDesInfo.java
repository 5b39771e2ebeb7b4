/*
 * Serializable product detail record holding name and value parameter pairs and an introduction
 * string in HTML.
 */
package com.drasavia.mobile.module.categroy.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详细图及描述信息实体类
 */

public class CommodityPicAndDesInfo implements Serializable {

    /**
     * 商品参数信息项
     */
    public class Param implements Serializable {
        /**
         * Param is a non-static inner class, so each instance keeps a reference to the
         * CommodityPicAndDesInfo it was created from.
         */
        public String name;

        public String value;
    }

    /**
     * 商品参数信息
     */
    public List<Param> param;

    /**
     * 商品介绍，HTML格式
     */
    public String introduction;
}
