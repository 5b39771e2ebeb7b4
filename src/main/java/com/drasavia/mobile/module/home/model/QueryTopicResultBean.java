/*
 * Serializable count plus a list of TopicItemBean; count is a separate field and is not derived
 * from the list.
 */
package com.drasavia.mobile.module.home.model;

import java.io.Serializable;
import java.util.List;

public class QueryTopicResultBean implements Serializable {
    public int count;
    public List<TopicItemBean> list;
}
