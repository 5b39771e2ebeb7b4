/*
 * Combines an order's ExpressInfoBean with a list of LogisticsInformationBean tracking entries.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;
import java.util.List;

public class LogisticsDetailBean implements Serializable{
    public ExpressInfoBean exp_info;
    public List<LogisticsInformationBean> list;

    /**
     * A null exp_info or list prints as null, since string concatenation turns null references
     * into that text.
     */
    @Override
    public String toString() {
        return "LogisticsInformationBean{" +
                "exp_info=" + exp_info +
                ", list=" + list +
                '}';
    }
}
