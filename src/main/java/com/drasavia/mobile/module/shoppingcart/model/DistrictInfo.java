/*
 * Describes one district with contact fields, a consistency flag, an is_valid int and a goods
 * list; OrderResult embeds one as district_info.
 */
package com.drasavia.mobile.module.shoppingcart.model;

import com.drasavia.mobile.module.common.model.GoodsInfo;

import java.io.Serializable;
import java.util.List;

public class DistrictInfo implements Serializable {
    public int id;
    public String name;
    public String short_name;
    public String phone;
    public String district_type;
    public String area_code;
    public boolean consistency;
    public List<GoodsInfo> goods_list;
    public int is_valid;


    /**
     * Sets only id and name; the other fields stay null, false or 0 until assigned.
     */
    public DistrictInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Prints every field except is_valid; goods_list appears through the list's own toString, or
     * as null.
     */
    @Override
    public String toString() {
        return "DistrictInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", short_name='" + short_name + '\'' +
                ", phone='" + phone + '\'' +
                ", district_type='" + district_type + '\'' +
                ", area_code='" + area_code + '\'' +
                ", consistency=" + consistency +
                ", goods_list=" + goods_list +
                '}';
    }
}
