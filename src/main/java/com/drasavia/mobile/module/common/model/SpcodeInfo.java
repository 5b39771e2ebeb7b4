/*
 * Public-field record of a reply carrying a remains count, two flags about password and user
 * existence, and a UserInfo.
 */
package com.drasavia.mobile.module.common.model;

import com.drasavia.mobile.module.personalcenter.model.UserInfo;

import java.io.Serializable;

public class SpcodeInfo implements Serializable {
	public int remains;
    public boolean is_password_set;
    public boolean is_user_exist;
    
    public UserInfo user;
    

    /**
     * Leaves out user, so printing this never prints the nested UserInfo.
     */
    @Override
    public String toString() {
        return "SpcodeInfo [remains=" + remains + ", is_password_set=" + is_password_set + ", is_user_exist="
                + is_user_exist + "]";
    }
}
