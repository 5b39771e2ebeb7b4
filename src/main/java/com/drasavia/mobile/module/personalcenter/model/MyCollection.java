/*
 * Collection counts: a total plus separate goods and topic counts.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class MyCollection implements Serializable {
    private static final long serialVersionUID = -1629097438842205744L;

    public int count;
    public int goods_count;
    public int topic_count;

    @Override
    public String toString() {
        // Only the total count appears in this text.
        return "MyCollection [count=" + count + "]";
    }

}
