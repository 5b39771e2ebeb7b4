/*
 * Result of an order call: the order id, a success flag, the amount payable and the related
 * district.
 */
package com.drasavia.mobile.module.shoppingcart.model;

import java.io.Serializable;

public class OrderResult implements Serializable{
    public String order_id;
    public boolean is_success;
    public double payable_amount;
    public DistrictInfo district_info;

    /**
     * district_info is printed through DistrictInfo.toString, or as null when absent.
     */
    @Override
    public String toString() {
        return "OrderResult{" +
                "order_id='" + order_id + '\'' +
                ", is_success=" + is_success +
                ", payable_amount=" + payable_amount +
                ", district_info=" + district_info +
                '}';
    }
}
