/*
 * Carries one booking entry as private fields behind plain getters and setters, with the consignee
 * address nested as a ConsigneeAddressEntity. Numeric fields are boxed Integer, so an absent value
 * stays null rather than zero.
 */
package com.drasavia.mobile.express.entity;

import java.io.Serializable;

public class BookListEntity implements Serializable {
	private static final long serialVersionUID = -8061095384216777891L;
	/**
	 * id, status, charge_status and express_id are Integer, and unboxing a null one into an int
	 * throws NullPointerException.
	 */
	private Integer id;
	private Integer status;
	private String remark;
	private Integer charge_status;
	private Integer express_id;
	private String exp_code;
	private String serial_num;
	
	private String pkg_type;
	/**
	 * Holds the reference it is given, because setConsignee_addr assigns the object without
	 * copying it.
	 */
	private ConsigneeAddressEntity consignee_addr;
	/**
	 * create_time is kept as the raw String, with no parsing or format check here.
	 */
	private String create_time;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getCharge_status() {
		return charge_status;
	}

	public void setCharge_status(Integer charge_status) {
		this.charge_status = charge_status;
	}

	public Integer getExpress_id() {
		return express_id;
	}

	public void setExpress_id(Integer express_id) {
		this.express_id = express_id;
	}

	public String getExp_code() {
		return exp_code;
	}

	public void setExp_code(String exp_code) {
		this.exp_code = exp_code;
	}

	public String getSerial_num() {
		return serial_num;
	}

	public void setSerial_num(String serial_num) {
		this.serial_num = serial_num;
	}

	public String getPkg_type() {
		return pkg_type;
	}

	public void setPkg_type(String pkg_type) {
		this.pkg_type = pkg_type;
	}

	public ConsigneeAddressEntity getConsignee_addr() {
		return consignee_addr;
	}

	public void setConsignee_addr(ConsigneeAddressEntity consignee_addr) {
		this.consignee_addr = consignee_addr;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	/**
	 * Prints every field, null ones as "null", and embeds consignee_addr through its own toString.
	 */
	@Override
	public String toString() {
		return "BookListEntity [id=" + id + ", status=" + status + ", remark="
				+ remark + ", charge_status=" + charge_status
				+ ", express_id=" + express_id + ", exp_code=" + exp_code
				+ ", serial_num=" + serial_num + ", pkg_type=" + pkg_type
				+ ", consignee_addr=" + consignee_addr + ", create_time="
				+ create_time + "]";
	}
}
