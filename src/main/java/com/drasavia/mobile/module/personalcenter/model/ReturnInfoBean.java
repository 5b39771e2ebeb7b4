/*
 * References a return request by id, return order number and order id, all strings, with a numeric
 * status and its text description.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class ReturnInfoBean implements Serializable{
    public String id;
    public String return_order_num;
    public String order_id;

    /**
     * status is the code and status_desc its display text; the class does not keep the two in
     * step.
     */
    public int status;
    public String status_desc;

    @Override
    public String toString() {
        return "ReturnInfoBean{" +
                "id='" + id + '\'' +
                ", return_order_num='" + return_order_num + '\'' +
                ", order_id='" + order_id + '\'' +
                ", status=" + status +
                ", status_desc='" + status_desc + '\'' +
                '}';
    }

}
