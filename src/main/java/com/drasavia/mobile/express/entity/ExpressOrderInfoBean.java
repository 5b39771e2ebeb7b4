/*
 * Describes one express request as private fields behind getters and setters: its ids and codes,
 * sender and consignee addresses, package details, fees, status fields and the time of each step.
 * The numeric amounts are boxed Long, so an unset value stays null. express_fee and package_fee
 * are public primitive longs with no accessors. toString prints every private field but leaves
 * those two out.
 */
package com.drasavia.mobile.express.entity;

import java.io.Serializable;

public class ExpressOrderInfoBean implements Serializable {
	private static final long serialVersionUID = -1454913853669618009L;

	private Integer id;// 快递申请ID

	private String serial_num;// 单号

	private String express;// 快递名称

	private String exp_code;// 快递编号

	/**
	 * sender_addr and consignee_addr share the ConsigneeAddressEntity type. Their setters store
	 * the reference given, so later changes to that object show through this bean.
	 */
	private ConsigneeAddressEntity sender_addr;// 发件地址

	private ConsigneeAddressEntity consignee_addr;// 收件地址

	private String pkg_type;// 包裹类型

	/**
	 * evaluation, insure_fee, weight and fee are Long, and unboxing a null one into a long, as
	 * arithmetic on it does, throws NullPointerException.
	 */
	private Long evaluation;// 包裹预估价值

	private Long insure_fee;// 保价

	private Long weight;// 包裹重量

	private Long fee;// 快递费

	/**
	 * status and charge_status are Integer codes. charge_status_desc is stored separately, and
	 * nothing here keeps it in step with charge_status.
	 */
	private Integer status;// 快递申请的状态

	private Integer charge_status;// 收费状态

	private String charge_status_desc;// 收费状态描述

	private String remark;// 给用户的说明

	/**
	 * create_time, confirm_time, fetch_time and send_time are raw Strings, and this class neither
	 * parses nor orders them.
	 */
	private String create_time;// 快递申请时间

	private String confirm_time;// 快递申请确认的时间

	private String fetch_time;// 快递申请揽件的时间

	private String send_time;// 快递申请转发运单的时间

	private String exp100_code;// 快递在快递100中的编码

	/**
	 * Public primitive fields, so they read as 0 when never set and can't tell an absent value
	 * from zero. They are reached only by direct field access, with no getter or setter.
	 */
	public long express_fee;
	public long package_fee;
		
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getSerial_num() {
		return serial_num;
	}

	public void setSerial_num(String serial_num) {
		this.serial_num = serial_num;
	}

	public String getExpress() {
		return express;
	}

	public void setExpress(String express) {
		this.express = express;
	}

	public String getExp_code() {
		return exp_code;
	}

	public void setExp_code(String exp_code) {
		this.exp_code = exp_code;
	}

	public ConsigneeAddressEntity getSender_addr() {
		return sender_addr;
	}

	public void setSender_addr(ConsigneeAddressEntity sender_addr) {
		this.sender_addr = sender_addr;
	}

	public ConsigneeAddressEntity getConsignee_addr() {
		return consignee_addr;
	}

	public void setConsignee_addr(ConsigneeAddressEntity consignee_addr) {
		this.consignee_addr = consignee_addr;
	}

	public String getPkg_type() {
		return pkg_type;
	}

	public void setPkg_type(String pkg_type) {
		this.pkg_type = pkg_type;
	}

	public Long getEvaluation() {
		return evaluation;
	}

	public void setEvaluation(Long evaluation) {
		this.evaluation = evaluation;
	}

	public Long getInsure_fee() {
		return insure_fee;
	}

	public void setInsure_fee(Long insure_fee) {
		this.insure_fee = insure_fee;
	}

	public Long getWeight() {
		return weight;
	}

	public void setWeight(Long weight) {
		this.weight = weight;
	}

	public Long getFee() {
		return fee;
	}

	public void setFee(Long fee) {
		this.fee = fee;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getCharge_status() {
		return charge_status;
	}

	public void setCharge_status(Integer charge_status) {
		this.charge_status = charge_status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getConfirm_time() {
		return confirm_time;
	}

	public void setConfirm_time(String confirm_time) {
		this.confirm_time = confirm_time;
	}

	public String getFetch_time() {
		return fetch_time;
	}

	public void setFetch_time(String fetch_time) {
		this.fetch_time = fetch_time;
	}

	public String getSend_time() {
		return send_time;
	}

	public void setSend_time(String send_time) {
		this.send_time = send_time;
	}

	public String getExp100_code() {
		return exp100_code;
	}

	public void setExp100_code(String exp100_code) {
		this.exp100_code = exp100_code;
	}

	public String getCharge_status_desc() {
		return charge_status_desc;
	}

	public void setCharge_status_desc(String charge_status_desc) {
		this.charge_status_desc = charge_status_desc;
	}

	/**
	 * Includes both addresses through their own toString and prints null fields as "null".
	 */
	@Override
	public String toString() {
		return "ExpressOrderInfoBean [id=" + id + ", serial_num=" + serial_num
				+ ", express=" + express + ", exp_code=" + exp_code
				+ ", sender_addr=" + sender_addr + ", consignee_addr="
				+ consignee_addr + ", pkg_type=" + pkg_type + ", evaluation="
				+ evaluation + ", insure_fee=" + insure_fee + ", weight="
				+ weight + ", fee=" + fee + ", status=" + status
				+ ", charge_status=" + charge_status + ", charge_status_desc="
				+ charge_status_desc + ", remark=" + remark + ", create_time="
				+ create_time + ", confirm_time=" + confirm_time
				+ ", fetch_time=" + fetch_time + ", send_time=" + send_time
				+ ", exp100_code=" + exp100_code + "]";
	}

}
