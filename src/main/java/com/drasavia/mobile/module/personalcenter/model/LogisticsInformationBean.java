/*
 * One tracking step: when it was accepted, a remark and the station, all kept as strings with no
 * time parsing.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class LogisticsInformationBean implements Serializable {
    public String accept_time;
    public String remark;
    public String accept_station;

    @Override
    public String toString() {
        return "LogisticsDetailBean{" +
                "accept_time='" + accept_time + '\'' +
                ", remark='" + remark + '\'' +
                ", accept_station='" + accept_station + '\'' +
                '}';
    }

}
