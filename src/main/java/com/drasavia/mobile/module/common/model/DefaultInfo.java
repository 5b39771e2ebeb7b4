/*
 * Groups delivery defaults: a Logis with service contact and time settings, DefaultAddress values
 * for several roles, an ExpressInfo list and a fee_standard string. Logis and DefaultAddress are
 * inner, non-static classes, so each of their instances is tied to an enclosing DefaultInfo. The
 * only logic sits in Logis.setService_time, Logis.getServiceTimeInterval and
 * DefaultAddress.getDesInfo. toString covers just logis and default_addr.
 */
package com.drasavia.mobile.module.common.model;

import android.text.TextUtils;

import com.drasavia.mobile.express.entity.Bill;

import java.io.Serializable;
import java.util.ArrayList;

public class DefaultInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public class Logis implements Serializable {
		private static final long serialVersionUID = 1L;
		
		private static final String SERVICE_TIME_DEFAULT = "08:00:00-17:00:00";

		private String id;
		private String service_phone;
		/**
		 * 服务时间 "08:00:00-17:00:00"
		 */
		public String service_time = SERVICE_TIME_DEFAULT;
		/**
		 * 预约时间 "08:00-18:00"
		 */
		public String reserve_time;

		public String getId() {
			return id;
		} 

		public void setId(String id) {
			this.id = id;
		} 
 
		public String getService_phone() {
			return service_phone;
		}

		public void setService_phone(String service_phone) {
			this.service_phone = service_phone;
		}

		public String getService_time() {
			return service_time;
		}

		public void setService_time(String service_time) {
			// Null or empty input is ignored, keeping the previous value.
			if(!TextUtils.isEmpty(service_time)){
				this.service_time = service_time;
			}
		}
		
		/**
		 * Returns {startHour, endHour} taken from reserve_time, not service_time, and defaults to
		 * {8, 18}. For "09:30-17:00" the split gives "09:30" and "17:00", and the text before each
		 * colon yields {9, 17}.
		 */
		public int[] getServiceTimeInterval(){
			int[] intervals = new int[]{8,18};
			if(!TextUtils.isEmpty(reserve_time)){
				//暂时没有解析开始和结束 分钟数 
				try {
					String[] split = reserve_time.split("-");
					int start = Integer.valueOf(split[0].split(":")[0]);
					int end = Integer.valueOf(split[1].split(":")[0]);
					// Both hours are parsed before either slot is written. A failure on the end
					// hour, such as "09:30" with no dash, therefore leaves both defaults in place.
					intervals[0] = start;
					intervals[1] = end;
				} catch (Exception e) {
				}
			}
			return intervals;
		}
		@Override
		public String toString() {
			return "Logis [id=" + id + ", service_phone="
					+ service_phone + "]";
		}
	}

	public class DefaultAddress implements Serializable {
		private static final long serialVersionUID = 1L;
		private String id;
		/**
		 * 所属国家区域标识
		 */
		public String area_code;
		private String phone;
		private String realname;
		private String address;
		private String is_default;

		/**
		 * Builds "realname phone", then a line break, then address, skipping empty parts. The line
		 * break is always added, so all-empty fields give "\n", and a name with no phone leaves a
		 * trailing space.
		 */
		public String getDesInfo() {
			StringBuffer desInfo = new StringBuffer();

			if (!TextUtils.isEmpty(realname)) {
				desInfo.append(realname).append(" ");
			}
			if (!TextUtils.isEmpty(phone)) {
				desInfo.append(phone);
			}

			desInfo.append("\n");

			if (!TextUtils.isEmpty(address)) {
				desInfo.append(address);
			}

			return desInfo.toString();
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getRealname() {
			return realname;
		}

		public void setRealname(String realname) {
			this.realname = realname;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getIs_default() {
			return is_default;
		}

		public void setIs_default(String is_default) {
			this.is_default = is_default;
		}

		@Override
		public String toString() {
			return "DefaultAddress [id=" + id + ", phone=" + phone + ", realname=" + realname + ", address=" + address
					+ ", is_default=" + is_default + "]";
		}

	}

	private Logis logis;
	private DefaultAddress default_addr;

	public Logis getLogis() {
		return logis;
	}

	public void setLogis(Logis logis) {
		this.logis = logis;
	}

	public DefaultAddress getDefault_addr() {
		return default_addr;
	}

	public void setDefault_addr(DefaultAddress default_addr) {
		this.default_addr = default_addr;
	}
	
	/**
	 * Package-private field; outside the package it is reached only through the accessors.
	 */
	ArrayList<Bill.ExpressInfo> express_list;
	/**
	 * 按计费标准
	 */
	public String fee_standard;
	/**
	 * 提送件默认地址
	 */
	public DefaultAddress sender_default_addr;
	/**
	 * 收件人默认地址
	 */
	public DefaultAddress consignee_default_addr;
	
	
	
	public ArrayList<Bill.ExpressInfo> getExpress_list() {
		return express_list;
	}

	public void setExpress_list(ArrayList<Bill.ExpressInfo> express_list) {
		this.express_list = express_list;
	}

	@Override
	public String toString() {
		return "DefaultInfo [logis=" + logis + ", default_addr=" + default_addr + "]";
	}

}
