/*
 * Serializable address record whose public fields are filled directly, plus a toString for
 * logging. delivery_way is meant to hold one of the two DELIVERY_WAY constants, but nothing here
 * checks it, and sex and is_default are likewise unchecked int codes. district_info nests a
 * DistrictInfoBean for the chosen area.
 */
package com.drasavia.mobile.module.common.model;

import java.io.Serializable;

/**
 * 新版地址实体类
 */
public class AddressInfoNew implements Serializable {

    /**
     * 配送方式——只自提
     */
    public static final int DELIVERY_WAY_TAKE_SELF = 1;
    /**
     * 配送方式——送货上门
     */
    public static final int DELIVERY_WAY_SEND_TO_DOOR = 2;

    /**
     * 地址编号
     */
    public int id;
    /**
     * 收货人姓名
     */
    public String name;
    /**
     * 所属国家
     */
    public String area_code;
    /**
     * 收货人手机号码
     */
    public String phone;
    /**
     * 邮政编码
     */
    public String zip;
    /**
     * 性别：1男 2女 -1未知
     */
    public int sex;
    /**
     * 所选区域下面的具体收货地址
     */
    public String address;
    /**
     * 所选区域id
     */
    public int district_id;
    /**
     * 所选区域名称，格式：亚洲->中国->北京->通州->通州区->某某街道办事处
     */
    public String district_name;
    /**
     * 配送方式，1 自提，2 配送
     */
    public int delivery_way;
    /**
     * 自提点的id
     */
    public String apm_id;
    /**
     * 是否默认收货地址，0不是 1是
     */
    public int is_default;
    /**
     * 配送的电话
     */
    public String telephone;
    /**
     * 配送方式所绑定的区域的相关信息
     */
    public DistrictInfoBean district_info;

    /**
     * Lists every field with string values in single quotes, so a null string prints as 'null'.
     * district_info, when set, appears through its own toString.
     */
    @Override
    public String toString() {
        return "AddressInfoNew{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", area_code='" + area_code + '\'' +
                ", phone='" + phone + '\'' +
                ", zip='" + zip + '\'' +
                ", sex=" + sex +
                ", address='" + address + '\'' +
                ", district_id=" + district_id +
                ", district_name='" + district_name + '\'' +
                ", delivery_way=" + delivery_way +
                ", apm_id='" + apm_id + '\'' +
                ", is_default=" + is_default +
                ", telephone='" + telephone + '\'' +
                ", district_info=" + district_info +
                '}';
    }
}
