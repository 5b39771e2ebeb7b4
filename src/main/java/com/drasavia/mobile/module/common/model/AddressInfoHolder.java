/*
 * Plain container for a count and a list of AddressInfo, with nothing checking that the two agree.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 地址集合类
 *
 */
public class AddressInfoHolder  implements Serializable {

    public int count;
    public ArrayList<AddressInfo> addresses;
}
