/*
 * Models a courier applicant record parsed from server JSON by Gson, and exposes predicates over
 * its string-coded state. Two separate codes drive those predicates: is_apply tells whether an
 * application was submitted, and status holds the audit result. parse turns a response body into
 * an HttpResult wrapping one record, and callers then query the predicates instead of comparing
 * raw strings.
 */
package com.drasavia.mobile.me.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.common.entity.BaseEntity;
import com.drasavia.mobile.common.entity.HttpResult;

import java.io.Serializable;

/**
 * 代送员对象
 */
public class BringManInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Compared against is_apply, not status; only the exact string "1" means an application has
     * been submitted.
     */
    public static final String HAS_REQUESTED_FOR_AUDITING = "1";// 正在申请代送员资格

    public static final String HAS_NO_REQUESTED_FOR_AUDITING = "0";// 未申请代送员资格

    // /*** 0:正在审核,1:审核通过,2:审核未通过,3:黑名单 *****/
    public static final String COURIER_IDENTIFY_AUDITING = "0";// 正在审核

    /**
     * These audit codes are compared against status only.
     */
    public static final String COURIER_IDENTIFY_AUDIT_PASS = "1";// 审核通过

    public static final String COURIER_IDENTIFY_AUDIT_NOT_PASS = "2";// 审核未通过

    public static final String COURIER_IDENTIFY_CANCELED = "3";// 已经取消代送员

    /**** 代送员id ***/
    public String id;

    /**** 用户id ***/
    public String uid;

    /**** 姓名 **/
    public String name;

    /*** 昵称 **/
    public String nick;

    /*** 身份证号 **/
    public String idcard;

    /**** 所在地区 ***/
    public String area;

    /**** 紧急联系人姓名 ****/
    public String liaisons_name;

    /**** 紧急联系人电话 ***/
    public String liaisons_phone;

    /**** 证件照图片地址 */
    public String picture_url;

    /**** 手持身份证正面照图片地址 **/
    public String idpositive_url;

    /**** 手持身份证反面照图片地址 **/
    public String idnegative_url;

    /*** 审核状态值为：0,审核中;1,审核通过;2,审核未通过;3,黑名单 **/
    public String status = "-1";

    /**** 原因 */
    public String reason;

    /*** 头像地址 **/
    public String avatar;

    /**** 已完成的订单数 **/
    public String finished_count;

    /**** 评分 **/
    public String grade;

    /**** 代送员电话 **/
    public String phone;

    /***
     * 评价星级，中文文字描述（评价星级对应的中文描述）
     ***/
    public String evaluate_score;

    /*** 配送员携带的订单数量 **/
    public String carrying_count;

    /**
     * Replaces a null nick with an empty string and stores it, so later direct reads of the field
     * also see "".
     */
    public String getNick() {
        if (nick == null) nick = "";
        return nick;
    }

    /**** 是否已经在接口提交上去申请 **/
    public String is_apply;

    // 解析接口返回的json，失败时返回null
    public static HttpResult<BringManInfo> parse(String result) {
        // Stays null if Gson throws on malformed input, because the catch block ignores the
        // exception; callers must null-check the result before calling getBody.
        HttpResult<BringManInfo> obj = null;
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic argument BringManInfo at runtime,
            // which a plain HttpResult.class could not carry.
            obj = gson.fromJson(result, new TypeToken<HttpResult<BringManInfo>>() {
            }.getType());
        } catch (Exception e) {
        }
        return obj;
    }

    // 当前用户是否有提交到申请代送员信息到接口
    public boolean hasRequestForBeingCourier() {
        // Same test as isApplaied: null, "0" or any value other than "1" returns false.
        if (HAS_REQUESTED_FOR_AUDITING.equals(is_apply)) return true;
        return false;
    }

    public boolean isInBlackList() {
        // Matches code "3", named COURIER_IDENTIFY_CANCELED, which the status field comment lists
        // as blacklist.
        if (COURIER_IDENTIFY_CANCELED.equals(status)) {
            return true;
        }
        return false;
    }

    /**
     * status starts as "-1", which matches none of the four codes, so this and the other status
     * predicates all return false until the parsed data supplies a status.
     */
    public boolean isInAuditingStatus() {
        if (COURIER_IDENTIFY_AUDITING.equals(status)) return true;
        return false;
    }


    public boolean isAuditNotPass() {
        if (COURIER_IDENTIFY_AUDIT_NOT_PASS.equals(status)) return true;
        return false;
    }


    public boolean isAuditPass() {
        if (COURIER_IDENTIFY_AUDIT_PASS.equals(status)) return true;
        return false;
    }

    public boolean isApplaied() {
        if (HAS_REQUESTED_FOR_AUDITING.equals(is_apply)) return true;
        return false;
    }

    @Override
    public String toString() {
        return "BringManInfo [is_apply=" + is_apply + ", id=" + id + ", uid=" + uid + ", name=" + name + ", nick=" + nick + ", idcard=" + idcard + ", area=" + area + ", liaisons_name="
                + liaisons_name + ", liaisons_phone=" + liaisons_phone + ", picture_url=" + picture_url + ", idpositive_url=" + idpositive_url + ", idnegative_url=" + idnegative_url + ", status="
                + status + ", reason=" + reason + ", avatar=" + avatar + ", finished_count=" + finished_count + ", grade=" + grade + ", phone=" + phone + ", evaluate_score=" + evaluate_score
                + ", carrying_count=" + carrying_count + "]";
    }

}
