/*
 * Original-order details attached to an exchange record: the delivery address, a delivery-way
 * description as text and the creation time.
 */
package com.drasavia.mobile.module.personalcenter.model;

import com.drasavia.mobile.module.common.model.AddressInfoNew;

import java.io.Serializable;

public class OrderInfoBean implements Serializable {
    public AddressInfoNew address_info;
    public String delivery_way_desc;
    public String create_time;

    @Override
    public String toString() {
        // address_info prints through its own toString, or as null when unset.
        return "OrderInfoBean{" +
                "address_info=" + address_info +
                ", delivery_way_desc='" + delivery_way_desc + '\'' +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
