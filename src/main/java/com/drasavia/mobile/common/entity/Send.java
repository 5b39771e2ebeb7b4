/*
 * Serializable holder for a count and a list of shipment records. Sendinfo is the per-record type:
 * its fields are strings kept exactly as set and exposed through getters and setters. Apart from
 * the accessors and toString, binded is the one method with logic; it reports whether an express
 * number has been filled in.
 */
package com.drasavia.mobile.common.entity;

import com.drasavia.lib.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class Send implements Serializable{	
	
	/**
	 * A fixed serialVersionUID keeps serialized data readable after recompiling, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 快递数量
	 */
	private int count;
	/**
	 * 快递列表	 
	 */
	private List<Sendinfo> list; 
	
	/**
	 * count and list are set separately, and nothing here ties count to the size of list.
	 */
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
	 * Static nested, so it serializes on its own without an outer Send instance. pkg_type and
	 * exp100_code are public fields with no accessors.
	 */
	public static class Sendinfo implements Serializable {
		
		private static final long serialVersionUID = 1L;
		/**
		 * id
		 */
		private String id;
		/**
		 * 序列号
		 */
		private String serial_num;
		/**
		 * 地址
		 */
		private String addr;
		/**
		 * 寄件日期
		 */
		private String pre_date;
		/**
		 * 预计开始时间
		 */
		private String pre_start_time;
		/**
		 * 预计截至时间
		 */
		private String pre_end_time;
		/**
		 * 快递类型id*/
		private String pkg_type_id;
		/**
		 * 快递标志
		 */
		public String pkg_type;
		/**
		 * 快递公司id
		 */
		private String express_id;
		/**
		 * 快递公司
		 */
		private String express;
		/**
		 * 快递单号
		 */
		private String exp_code;
		/**
		 * 备注*/
		private String remark;
		/**
		 * 状态
		 */
		private String status;
		/**
		 * 寄件人地址
		 */
		private String sender_addr;
		/**
		 * 收件人地址
		 */
		private String consignee_addr;
		/**
		 * 重量
		 */
		private String weight;
		/**
		 * Treats the string "0" like a missing express number: "0" gives false and "12345" gives
		 * true. The emptiness check runs before the comparison with "0".
		 */
		public boolean binded(){
		    return !StringUtil.isEmpty(exp_code) && !"0".equals(exp_code);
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
		/**
		 * Lists every field, including the public pkg_type and exp100_code.
		 */
		@Override
		public String toString() {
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
		/**
		 * Declared after the methods; inside this class it is read only by toString.
		 */
		public String exp100_code;		
	}		


		
}
