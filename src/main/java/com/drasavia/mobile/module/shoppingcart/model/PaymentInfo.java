/*
 * One payment option, an id and a name, as listed in SettleInfo.payment_list.
 */
package com.drasavia.mobile.module.shoppingcart.model;

import java.io.Serializable;

public class PaymentInfo implements Serializable {
    public int id;
    public String name;

}
