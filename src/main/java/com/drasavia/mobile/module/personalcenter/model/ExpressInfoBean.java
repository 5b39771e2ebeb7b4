/*
 * Gives delivery details for one order: the order id, a delivery-way code and an int pickup flag;
 * LogisticsDetailBean holds it as exp_info.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class ExpressInfoBean implements Serializable{
    public int order_id;
    public int delivery_way;
    public int is_pickup;

    @Override
    public String toString() {
        return "ExpressInfoBean{" +
                "order_id=" + order_id +
                ", delivery_way=" + delivery_way +
                ", is_pickup=" + is_pickup +
                '}';
    }
}
