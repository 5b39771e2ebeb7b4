/*
 * Serializable record of three strings: an address, a property phone and a distance. All are
 * stored and returned exactly as set, and toString prints all three.
 */
package com.drasavia.mobile.common.entity;

import java.io.Serializable;

public class JlbInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String addr;
    private String propertypone;

    /**
     * Kept as the string received; no number or unit is parsed here.
     */
    private String distance;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getPropertypone() {
        return propertypone;
    }

    public void setPropertypone(String propertypone) {
        this.propertypone = propertypone;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        return "JlbInfo [addr=" + addr + ", propertypone=" + propertypone
                + ", distance=" + distance + "]";
    }

}
