/*
 * Serializable count plus a list of TopicItemBean, the same shape as QueryTopicResultBean; count
 * is not checked against the list size.
 */
package com.drasavia.mobile.module.home.model;

import java.io.Serializable;
import java.util.List;

public class TopicBundleBean implements Serializable {
    public int count;
    public List<TopicItemBean> list;
}
