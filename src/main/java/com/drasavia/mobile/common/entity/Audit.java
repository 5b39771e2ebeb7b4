/*
 * Serializable record of four public strings: an id, a yellow page id, a name and a phone. Its
 * toString lists all four.
 */
package com.drasavia.mobile.common.entity;

import java.io.Serializable;

public class Audit implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    
    public String yellow_page_id;
    
    public String name;
    
    public String phone;

    @Override
    public String toString() {
        return "Audit [id=" + id + ", yellow_page_id=" + yellow_page_id + ", name=" + name + ", phone=" + phone + "]";
    }

}
