/*
 * Holds a count and a list of the user's coupons, each a CouponInfo with a validity window,
 * minimum spend, discount, status and expiry flag. count is stored apart from the list, so it need
 * not equal list.size().
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MeCoupons implements Serializable{
    public int count;
    /**
     * Declared as ArrayList rather than List, so assigning some other List type requires copying
     * it into an ArrayList.
     */
    public ArrayList<CouponInfo> list;

    @Override
    public String toString() {
        return "MeCoupons{" +
                "count=" + count +
                ", list=" + list +
                '}';
    }

    public static class CouponInfo implements Serializable {

        public int id;
        public String update_time;
        public int uid;
        public String start_time;
        public int coupon_id;
        public String create_time;
        public String name;
        /**
         * require_amount and amount are floats, unlike the long amounts in the order beans, so a
         * value such as 0.1 is held only approximately.
         */
        public float require_amount;
        public int status;
        public float amount;
        public String use_way;
        public String end_time;
        public String desc;
        /**
         * An int, but printed inside quotes, so 1 shows as is_expired='1'.
         */
        public int is_expired;

        @Override
        public String toString() {
            return "CouponInfo{" +
                    "id=" + id +
                    ", update_time='" + update_time + '\'' +
                    ", uid=" + uid +
                    ", start_time='" + start_time + '\'' +
                    ", coupon_id=" + coupon_id +
                    ", create_time='" + create_time + '\'' +
                    ", name='" + name + '\'' +
                    ", desc='" + desc + '\'' +
                    ", require_amount=" + require_amount +
                    ", status=" + status +
                    ", amount=" + amount +
                    ", use_way='" + use_way + '\'' +
                    ", end_time='" + end_time + '\'' +
                    ", is_expired='" + is_expired + '\'' +
                    '}';
        }
    }



}
