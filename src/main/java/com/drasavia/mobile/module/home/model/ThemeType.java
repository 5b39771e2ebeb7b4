/*
 * Non-instantiable holder of four theme codes, GOODS 1 through NORMAL 4; codes 1 to 3 match the
 * theme_type values documented on DiscusBundleBean.DiscusBean.
 */
package com.drasavia.mobile.module.home.model;

import java.io.Serializable;

public class ThemeType implements Serializable {

    private ThemeType() {
    }

    public static final int GOODS = 1;

    public static final int TOPIC = 2;

    public static final int ACTIVITY = 3;               //活动

    public static final int NORMAL = 4;                 //普通链接
}
