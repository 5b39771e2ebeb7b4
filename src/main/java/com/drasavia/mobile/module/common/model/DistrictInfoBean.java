/*
 * Serializable district node read as public fields. Its level comes from district_type (1 to 4),
 * and belong_type with belong_id name its parent. is_self_taking and is_delivery_direct use 1 for
 * yes and 2 for no rather than 0 and 1. isSelected is the only boolean and stays false until set.
 * toString lists every field.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 新版地址联动中的区域信息
 *
 */
public class DistrictInfoBean implements Serializable {

    /**
     * 区域编号
     */
    public int id;
    /**
     * 区域名称
     */
    public String name;
    /**
     * 简称
     */
    public String short_name;
    /**
     * 联系电话
     */
    public String phone;
    /**
     * 区域类型：1 国家，2省(直辖市)，3市，4 区(县)
     */
    public int district_type;
    /**
     * 地区码
     */
    public String area_code;
    /**
     * 是否被选中
     */
    public boolean isSelected;
    /**
     * 是否支持自提，1支持，2不支持
     */
    public int is_self_taking;
    /**
     * 所属上级区域类型，1 国家，2省(直辖市)，3市，4 区(县)
     */
    public int belong_type;
    /**
     * 所属区域id
     */
    public int belong_id;
    /**
     * 是否支持送货上门，1支持，2不支持
     */
    public int is_delivery_direct;
    public int is_valid;

    @Override
    public String toString() {
        return "DistrictInfoBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", short_name='" + short_name + '\'' +
                ", phone='" + phone + '\'' +
                ", district_type=" + district_type +
                ", area_code='" + area_code + '\'' +
                ", isSelected=" + isSelected +
                ", is_self_taking=" + is_self_taking +
                ", belong_type=" + belong_type +
                ", belong_id=" + belong_id +
                ", is_delivery_direct=" + is_delivery_direct +
                ", is_valid=" + is_valid +
                '}';
    }
}
