/*
 * Serializable record of four public strings: url, oper_type, desc and img. Its toString prints
 * only oper_type.
 */
package com.drasavia.mobile.common.entity;

import java.io.Serializable;

public class OperType implements Serializable {

    private static final long serialVersionUID = -1231772926244757186L;
    
    public String url;
    
    public String oper_type;
    
    public String desc;
    
    public String img;

    @Override
    public String toString() {
        return "OperType [oper_type=" + oper_type + "]";
    }


}
