/*
 * Pairs a count with a list of FavouriteThingBean entries; toString labels the list as products
 * although the field is named list.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;
import java.util.List;

public class FavouriteProductHolderBean implements Serializable {
    public int count;
    public List<FavouriteThingBean> list;

    @Override
    public String toString() {
        return "FavouriteProductHolderBean{" +
                "count=" + count +
                ", products=" + list +
                '}';
    }
}
