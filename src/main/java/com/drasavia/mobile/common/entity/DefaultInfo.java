/*
 * Holds default order data: consignee, sender and general default addresses, a Logis record with
 * service phone and times, a reference fee string and a list of express entries. DefaultAddress
 * and Logis are non-static inner classes. Each instance therefore holds a hidden reference to an
 * enclosing DefaultInfo, needs one to be constructed, and serializes that outer object along with
 * itself.
 */
package com.drasavia.mobile.common.entity;

import android.text.TextUtils;

import com.drasavia.mobile.express.entity.Bill;

import java.io.Serializable;
import java.util.ArrayList;

public class DefaultInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Logis logis;
    public DefaultAddress consignee_default_addr;
    
    public DefaultAddress sender_default_addr;
    // 订单参考价格
    public String fee_standard;
    private DefaultAddress default_addr;
    /**
     * Package-private, unlike the public address fields, so code outside this package reaches it
     * only through the getter and setter.
     */
    ArrayList<Bill.ExpressInfo> express_list;
    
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

    public ArrayList<Bill.ExpressInfo> getExpress_list() {
        return express_list;
    }

    public void setExpress_list(ArrayList<Bill.ExpressInfo> express_list) {
        this.express_list = express_list;
    }

    @Override
    public String toString() {
        // Prints only logis and default_addr; the other fields are left out.
        return "DefaultInfo [logis=" + logis + ", default_addr="
                + default_addr + "]";
    }

    public class DefaultAddress implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String is_default;
        private String phone;
        private String realname;
        private String address;

        public String area_code;
        
        /**
         * 返回地址信息的描述信息
         * 
         * @return
         */
        public String getDesInfo() {
            // Builds "name phone", a newline, then the address, skipping any empty part; for name
            // A, phone 1 and address X the result is "A 1\nX".
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(realname)) {
                sb.append(realname).append(" ");
            }
            if (!TextUtils.isEmpty(phone)) {
                sb.append(phone);
            }
            // Added unconditionally, so with every field empty the result is a lone "\n", never an
            // empty string.
            sb.append("\n");
            if (!TextUtils.isEmpty(address)) {
                sb.append(address);
            }
            return sb.toString();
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
            return "DefaultAddress [id=" + id + ", phone=" + phone
                    + ", realname=" + realname + ", address=" + address
                    + ", is_default=" + is_default + "]";
        }
    }
    
    public class Logis implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;
        private String service_phone;
        
        /**
         * The string getServiceTimeInterval parses; it expects start and end separated by a dash,
         * each beginning with the hour before a colon.
         */
        public String reserve_time;
        
        // 服务时间
        private static final String SERVICE_TIME_DEFAULT = "08:00:00-17:00:00";
        /**
         * Starts at SERVICE_TIME_DEFAULT; setService_time ignores null or empty input, so this
         * default survives such calls.
         */
        public String service_time = SERVICE_TIME_DEFAULT;
        
        // 从预约时间中取出起止小时，解析失败时返回默认的8点到18点
    	public int[] getServiceTimeInterval() {
    		// A fresh array each call, so callers may change it without affecting later results.
    		int[] timeInterval = { 8, 18 };
    		if (!TextUtils.isEmpty(reserve_time)) {
    			try {
    				// For 09:00:00-18:00:00 this gives 09:00:00 and 18:00:00, and the method
    				// returns {9, 18}.
    				String[] times = reserve_time.split("-");
    				// key:09:00:00,value:09
    				int timeStat = Integer.valueOf(times[0].split(":")[0]);
    				// key:18:00:00,value:18
    				int timeEnd = Integer.valueOf(times[1].split(":")[0]);
    				// Both hours are parsed before either slot is written, so a failure on the end
    				// half leaves both defaults untouched.
    				timeInterval[0] = timeStat;
    				timeInterval[1] = timeEnd;
    				return timeInterval;
    			} catch (Exception e) {
    				// Reached when there is no dash (times[1] is out of bounds) or an hour is not
    				// a plain integer, for example with spaces around the dash. Hours are not
    				// range-checked, so 25:00-03:00 still returns {25, 3}.
    				return timeInterval;
    			}
    		}
    		return timeInterval;
    	}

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
            if (!TextUtils.isEmpty(service_time)) {
                this.service_time = service_time;
            }
        }

        @Override
        public String toString() {
            // Prints only id and service_phone; the time fields are left out.
            return "Logis [id=" + id + ", service_phone=" + service_phone
                    + "]";
        }
    }
}
