/*
 * A seller id with its display name and image, nested in the order beans.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class SellerInfoBean implements Serializable {
    public int seller;
    public String seller_name;
    public String seller_img;
}
