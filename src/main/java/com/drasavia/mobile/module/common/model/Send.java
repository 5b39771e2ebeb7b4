/*
 * Holds a count and a list of shipment records. Each Sendinfo keeps every field as a string: ids,
 * addresses, booking date and time window, package type, carrier, code, status and weight. Both
 * classes can travel through Java serialization with a fixed serialVersionUID.
 */
package com.drasavia.mobile.module.common.model;

import com.drasavia.lib.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class Send implements Serializable {

	/**
	 * Pinned to 1 so Java serialization does not compute an id from the class shape. Adding or
	 * removing fields therefore does not by itself make copies serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * count is set on its own and is not derived from list, so nothing here keeps it equal to the
	 * list's size.
	 */
	private int count;
	private List<Sendinfo> list;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<Sendinfo> getList() {
		return list;
	}

	public void setList(List<Sendinfo> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "Send [count=" + count + ", list=" + list + "]";
	}

	/**
	 * One shipment record. Almost every field is private behind a getter and setter, but pkg_type
	 * and exp100_code are public and have no accessors.
	 */
	public static class Sendinfo implements Serializable {
        
		private static final long serialVersionUID = 1L;
		private String id;
        private String serial_num;
        private String addr;
        private String pre_date;
        private String pre_start_time;
        private String pre_end_time;
        private String pkg_type_id;
        public String pkg_type;
        private String express_id;
        private String express;
        private String exp_code;
        private String remark;
        private String status;
        private String sender_addr;
		private String consignee_addr;
		private String weight;
		public String exp100_code;
	    
	    /**
	     * True only when exp_code holds something other than "0". Null or empty (per
	     * StringUtils.isEmpty) gives false, "0" gives false and "4711" gives true. Only exp_code
	     * is checked, not express or express_id.
	     */
	    public boolean binded() {
	        return !StringUtils.isEmpty(exp_code) && !"0".equals(exp_code);
	    }

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getSerial_num() {
			return serial_num;
		}

		public void setSerial_num(String serial_num) {
			this.serial_num = serial_num;
		}

		public String getAddr() {
			return addr;
		}

		public void setAddr(String addr) {
			this.addr = addr;
		}

		public String getPre_date() {
			return pre_date;
		}

		public void setPre_date(String pre_date) {
			this.pre_date = pre_date;
		}

		public String getPre_start_time() {
			return pre_start_time;
		}

		public void setPre_start_time(String pre_start_time) {
			this.pre_start_time = pre_start_time;
		}

		public String getPre_end_time() {
			return pre_end_time;
		}

		public void setPre_end_time(String pre_end_time) {
			this.pre_end_time = pre_end_time;
		}

		public String getPkg_type_id() {
			return pkg_type_id;
		}

		public void setPkg_type_id(String pkg_type_id) {
			this.pkg_type_id = pkg_type_id;
		}

		public String getExpress_id() {
			return express_id;
		}

		public void setExpress_id(String express_id) {
			this.express_id = express_id;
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

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getSender_addr() {
			return sender_addr;
		}

		public void setSender_addr(String sender_addr) {
			this.sender_addr = sender_addr;
		}

		public String getConsignee_addr() {
			return consignee_addr;
		}
		
		public void setConsignee_addr(String consignee_addr) {
			this.consignee_addr = consignee_addr;
		}

		public String getWeight() {
			return weight;
		}

		public void setWeight(String weight) {
			this.weight = weight;
		}

		@Override
		public String toString() {
			// Covers every field, including the public pkg_type and exp100_code, so the output
			// shows the whole record.
			return "Sendinfo [id=" + id + ", serial_num=" + serial_num
					+ ", addr=" + addr + ", pre_date=" + pre_date
					+ ", pre_start_time=" + pre_start_time + ", pre_end_time="
					+ pre_end_time + ", pkg_type_id=" + pkg_type_id
					+ ", pkg_type=" + pkg_type + ", express_id=" + express_id
					+ ", express=" + express + ", exp_code=" + exp_code
					+ ", remark=" + remark + ", status=" + status
					+ ", sender_addr=" + sender_addr + ", consignee_addr="
					+ consignee_addr + ", weight=" + weight + ", exp100_code="
					+ exp100_code + "]";
		}
		
	}
}
