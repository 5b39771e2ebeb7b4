/*
 * Serializable record of one evaluation, holding the phone, the content and the time, all as
 * strings.
 */
package com.drasavia.mobile.module.categroy.model;

import java.io.Serializable;

/**
 * 
 * 商品评价相关信息
 * 
 */

public class Evaluation implements Serializable{
    
    public String phone;
    
    public String content;
    
    public String time;

}
