/*
 * One delivery option, an id and a name, as listed in SettleInfo.delivery_list.
 */
package com.drasavia.mobile.module.shoppingcart.model;

import java.io.Serializable;

public class DeliveryInfo implements Serializable {
    public int id;
    public String name;

}
