/*
 * Holds a courier applicant's profile and audit state, and builds that profile from a JSON
 * response. Each predicate method compares status or is_apply with one of the string constants, so
 * callers test state without handling raw codes. parse uses Gson with a TypeToken subclass to
 * build an HttpResult wrapping this type. getNick replaces a null nick with an empty string.
 */
package com.drasavia.mobile.module.personalcenter.model;

import com.google.gson.Gson;
import com.drasavia.mobile.module.common.model.BaseEntity;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.io.Serializable;

public class BringManInfo extends BaseEntity implements Serializable {
    public static final String HAS_NO_REQUESTED_FOR_AUDITING = "0";
    public static final String HAS_REQUESTED_FOR_AUDITING = "1";
    private static final long serialVersionUID = 1L;
    public String id;
    public String uid;
    public String name;
    public String nick;
    public String idcard;
    public String area;
    public String liaisons_name; // 联系人
    public String liaisons_phone; // 联系电话
    public String picture_url; // 接送人员图片
    public String idpositive_url; // 身份证正面照片
    public String idnegative_url; // 身份证反面照片
    /**
     * Starts as "-1", which matches none of the status constants, so every status predicate
     * returns false until a value is assigned.
     */
    public String status = "-1"; // 身份审核状态。1：已通过。2：未通过。0：审核。3：黑名单
    public String reason; // 未通过原因
    public String avatar;//头像URL
    public String finished_count;
    public String grade;
    public String phone;
    public String evaluate_score;
    public String carrying_count;


    public String getNick() {
        // Writes the empty string back into the field, so after the first call nick itself is no
        // longer null.
        if (nick == null) {
            nick = "";
        }
        return nick;
    }

    public static final String COURIER_IDENTIFY_AUDITING = "0"; // 审核中
    public static final String COURIER_IDENTIFY_AUDIT_PASS = "1"; // 审核通过
    public static final String COURIER_IDENTIFY_AUDIT_NOT_PASS = "2"; // 审核不通过
    public static final String COURIER_IDENTIFY_CANCELED = "3"; // 黑名单
    public String is_apply;//是否申请     0  1

    /**
     * Compares status, not is_apply, with "1"; since COURIER_IDENTIFY_AUDIT_PASS is also "1", a
     * status of "1" makes both this method and isAuditPass return true.
     */
    public boolean hasRequestForBeingCourier() {
        return HAS_REQUESTED_FOR_AUDITING.equals(status);
    }


    public boolean isInBlackList() {
        return COURIER_IDENTIFY_CANCELED.equals(status);
    }

    public boolean isInAuditingStatus() {
        return COURIER_IDENTIFY_AUDITING.equals(status);
    }

    public boolean isAuditNotPass() {
        return COURIER_IDENTIFY_AUDIT_NOT_PASS.equals(status);
    }

    public boolean isAuditPass() {
        return COURIER_IDENTIFY_AUDIT_PASS.equals(status);
    }

    /**
     * Checks is_apply against "1"; any other value, null included, gives false because equals is
     * called on the constant.
     */
    public boolean isApplaied() {
        return HAS_REQUESTED_FOR_AUDITING.equals(is_apply);
    }


    public static HttpResult<BringManInfo> parse(String respnseData) {

        HttpResult<BringManInfo> httpResult = null;
        // Any exception during parsing is swallowed and httpResult stays null, so callers must
        // check the result for null.
        try {
            // A TypeToken subclass is needed because a plain class literal cannot carry the
            // generic argument in HttpResult<BringManInfo>.
            httpResult = new Gson().fromJson(respnseData,
                    new HttpResultBringManInfoTypeToken().getType());
        } catch (Exception e) {
        }
        return httpResult;
    }

    @Override
    public String toString() {
        return "BringManInfo [is_apply=" + is_apply + ", id=" + id + ", uid="
                + uid + ", name=" + name + ", nick=" + nick +  ", idcard=" + idcard
                + ", area=" + area + ", liaisons_name=" + liaisons_name
                + ", liaisons_phone=" + liaisons_phone
                + ", picture_url=" + picture_url + ", idpositive_url="
                + idpositive_url + ", idnegative_url=" + idnegative_url
                + ", status=" + status + ", reason=" + reason+", avatar="+avatar+", finished_count="+finished_count+", grade="+grade+", phone="+phone
                +", evaluate_score="+evaluate_score+", carrying_count="+carrying_count+"]";
    }

}
