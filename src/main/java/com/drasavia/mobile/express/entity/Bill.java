/*
 * Holds one bill record as public fields, with nested objects for the batch, courier, express
 * company, charges, address and extra links. Callers read and write the fields directly, since
 * there are no setters. ChargeInfo.getReasonInfo turns its reason, an hour count, into a
 * days-and-hours label. Each toString prints only the fields that are not null.
 */
package com.drasavia.mobile.express.entity;

import com.drasavia.mobile.module.common.model.AddrInfo;

import java.io.Serializable;

public class Bill implements Serializable {

	private static final long serialVersionUID = 1L;

	public String storage_type;
	
	public String status;
	
	public String open_code;
	
	public String id;
	
	public String in_time;
	
	public String out_time;
	
	public String exp_code;
	
	/**
	 * Kept as a String like the other flags, and the outer toString does not print it.
	 */
	public String is_paid;
	
	public String proxy_sms;
	
	public Batchinfo batch_info;
	
	public CourierInfo courier_info;
	
	public ExpressInfo express_info;
	
	public ChargeInfo charge_info;
	
	public AddrInfo addr_info;
	
	public ExtraInfo extra_info;
	
	/**
	 * ExtraInfo and the other nested classes are non-static, so an instance can only be created
	 * through an enclosing Bill, for example bill.new ChargeInfo().
	 */
	public class ExtraInfo implements Serializable{
		
		/**price规则*/
		public String price_rule;
		/**share 连接*/
		public String share_url;
	}
	
	public class ChargeInfo implements Serializable{
		
		public String balance;
		public String free_deadline;
		public String free_hours_left;
		/**
		 * A primitive boolean, so it is false when unset, and toString always prints it, unlike
		 * the String fields.
		 */
		public boolean packup_aviliable;
		public String reason;
		public String settle_amount;
		public String title;
		

		
		/**
		 * Builds the label by integer division. Reason "50" gives 50/24 = 2 days and 50%24 = 2
		 * hours, so "2天2小时". Reason "48" gives "2天". Reason "0" or a negative number gives "".
		 */
		public String getReasonInfo() {
			//reason 为小时数，转换为天和小时
			String reasons = "";
			// reason must hold a decimal integer; null or other text makes parseInt throw
			// NumberFormatException instead of returning a label.
			int hours = Integer.parseInt(reason);
			if(hours > 0){
				//大于24小时
				if(hours > 24){
					if(hours%24==0){
						reasons = hours/24+"天";
					}else{
						reasons = hours/24+"天"+hours%24+"小时";
					}
					
				}
				//不超过24小时
				else{
					reasons = hours+"小时";
				}
				
			}
			else{
				reasons = "";
			}
			return reasons;
		}
		@Override
		public String toString() {
			// Skips null Strings but always includes packup_aviliable; free_deadline and
			// free_hours_left are not printed.
			return "ChargeInfo [" + (balance != null ? "balance=" + balance + ", " : "")
					+ "packup_aviliable=" + packup_aviliable + ", "
					+ (settle_amount != null ? "settle_amount=" + settle_amount + ", " : "")
					+ (reason != null ? "reason=" + reason + ", " : "") + (title != null ? "title=" + title : "")
					+ "]";
		}

	}
	public class ExpressInfo implements Serializable{
		
		public String address;
		public String create_time;
		public String create_user;
		public String data_total;
		public String display;
		public String exp100_code;
		public String exp_rule;
		public String id;
		public String img;
		public String level;
		public String name;
		public String status;
		public String telephone;
		public String update_time;
		public String update_user;
		
		@Override
		public String toString() {
			// Gives "" when name is null, so a picker shows the company's name alone.
			return this.name == null ? "" : this.name;
		}
		
	}
	public class CourierInfo implements Serializable{
		
		public String avatar;
		public String express;
		public String name;
		public String nick;
		public String phone;
		public String id;
		
		@Override
		public String toString() {
			return "CourierInfo [" + (nick != null ? "nick=" + nick + ", " : "")
					+ (name != null ? "name=" + name + ", " : "") + (avatar != null ? "avatar=" + avatar + ", " : "")
					+ (phone != null ? "phone=" + phone + ", " : "")+ (id != null ? "id=" + id + ", " : "")
					+ (express != null ? "express=" + express : "") + "]";
		}
		
	}
	public class Batchinfo implements Serializable{
		

		private static final long serialVersionUID = 1L;
		public String batch_date;
		public String exp_count;
		public String id;
		public String scan_count;
		public String seq_no;
		
		@Override
		public String toString() {
			return "Batchinfo [" + (scan_count != null ? "scan_count=" + scan_count + ", " : "")
					+ (seq_no != null ? "seq_no=" + seq_no + ", " : "")
					+ (exp_count != null ? "exp_count=" + exp_count + ", " : "")
					+ (id != null ? "id=" + id + ", " : "")
					+ (batch_date != null ? "batch_date=" + batch_date : "") + "]";
		}

	}

	/**
	 * Lists the top-level fields and nested objects that are not null, each nested one through its
	 * own toString; is_paid and extra_info are not printed.
	 */
	@Override
	public String toString() {
		return "Bill [" + (storage_type != null ? "storage_type=" + storage_type + ", " : "")
				+ (status != null ? "status=" + status + ", " : "")
				+ (open_code != null ? "open_code=" + open_code + ", " : "") + (id != null ? "id=" + id + ", " : "")
				+ (in_time != null ? "in_time=" + in_time + ", " : "")
				+ (out_time != null ? "out_time=" + out_time + ", " : "")
				+ (exp_code != null ? "exp_code=" + exp_code + ", " : "")
				+ (proxy_sms != null ? "proxy_sms=" + proxy_sms + "," : "")
				+ (batch_info != null ? "batch_info=" + batch_info + ", " : "")
				+ (courier_info != null ? "courier_info=" + courier_info + ", " : "")
				+ (express_info != null ? "express_info=" + express_info + ", " : "")
				+ (charge_info != null ? "charge_info=" + charge_info + ", " : "")
				+ (addr_info != null ? "addr_info=" + addr_info : "") + "]";
	}
	
}
