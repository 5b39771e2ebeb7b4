/*
 * Full detail of one order: seller, status, item list, money breakdown, payment and delivery
 * codes, timestamps, address and district. The money parts are separate long fields with no
 * arithmetic here, so every total is only what was assigned. Items use the common-module
 * GoodsInfo, and the coupon and address use CouponInfoBean and AddressInfoNew.
 */
package com.drasavia.mobile.module.personalcenter.model;

import com.drasavia.mobile.module.common.model.AddressInfoNew;
import com.drasavia.mobile.module.common.model.DistrictInfoBean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {

    public SellerInfoBean seller_info;
    /**
     * id, parent_id, district_id and uid are strings here, whereas ExchangeOrderDetailBean keeps
     * its ids as ints.
     */
    public String id;
    public String order_num;
    public int status;
    public String status_desc;
    /**
     * Fully qualified to pick the common-module GoodsInfo over this package's class of the same
     * name.
     */
    public List<com.drasavia.mobile.module.common.model.GoodsInfo> item_list;
    public String parent_id;
    public String district_id;
    public String uid;
    public long amount;
    /**
     * freight, coupon_amount, point_amount and balance_amount are never combined with amount here;
     * payable_amount is read as given, not recalculated.
     */
    public long freight;
    public int payment;
    public int delivery_way;
    public CouponInfoBean coupon_info;//优惠券信息
    public long coupon_amount;//优惠券金额
    public long point_amount;//抵扣金额
    public long balance_amount;//余额
    public long payable_amount;//实付金额
    /**
     * is_paid and is_valid are int flags, not booleans, so checks must compare numbers.
     */
    public int is_paid;//是否已经支付
    public int is_valid;//订单是否有效
    public int ticket_state;
    public String remark;
    public String finish_time;
    public String arriving_time;
    public AddressInfoNew address_info;
    public String create_time;
    public DistrictInfoBean district_info;

    /**
     * out_time and district_info are not included in the toString output.
     */
    public String out_time;

    public String payment_desc;
    @Override
    public String toString() {
        return "OrderDetailBean{" +
                "id='" + id + '\'' +
                ", seller_info=" + seller_info +
                ", order_num='" + order_num + '\'' +
                ", status=" + status +
                ", status_desc='" + status_desc + '\'' +
                ", item_list=" + item_list +
                ", parent_id='" + parent_id + '\'' +
                ", district_id='" + district_id + '\'' +
                ", uid='" + uid + '\'' +
                ", amount=" + amount +
                ", freight=" + freight +
                ", payment=" + payment +
                ", delivery_way=" + delivery_way +
                ", coupon_info=" + coupon_info +
                ", coupon_amount=" + coupon_amount +
                ", point_amount=" + point_amount +
                ", balance_amount=" + balance_amount +
                ", payable_amount=" + payable_amount +
                ", is_paid=" + is_paid +
                ", is_valid=" + is_valid +
                ", ticket_state=" + ticket_state +
                ", remark='" + remark + '\'' +
                ", finish_time='" + finish_time + '\'' +
                ", arriving_time='" + arriving_time + '\'' +
                ", address_info=" + address_info +
                ", create_time='" + create_time + '\'' +
                ", payment_desc='" + payment_desc + '\'' +
                '}';
    }
}
