/*
 * Serializable pair of a count and a list of ActivityItemBean; count is a separate field and is
 * not checked against the list size.
 */
package com.drasavia.mobile.module.home.model;

import java.io.Serializable;
import java.util.List;

public class ActivityBundleBean implements Serializable {
    public int count;
    public List<ActivityItemBean> list;
}
