/*
 * Carries a single unpicked-up count, held as the cabzoo part of MeAccountInfoNew; toString prints
 * that count.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class CabzooInfoBean implements Serializable{
    public long unpickuped_count;

    @Override
    public String toString() {
        return "CabzooInfoBean{" +
                "unpickuped_count=" + unpickuped_count +
                '}';
    }
}
