/*
 * Serializable payment record with three public strings: the serial number, the payment method and
 * the encrypted serial number. Its toString prints all three.
 */
package com.drasavia.mobile.common.entity;

import java.io.Serializable;

public class PayOrder implements Serializable {

    private static final long serialVersionUID = 3726270703164160161L;

    /**
     * 交易流水号
     */
    public String order_id;

    /**
     * 支付方式
     */
    public String charge_way;

    /**
     * 加密的交易流水号
     */
    public String body;

    @Override
    public String toString() {
        return "PayOrder [order_id=" + order_id + ", charge_way=" + charge_way + ", body=" + body + "]";
    }

}
