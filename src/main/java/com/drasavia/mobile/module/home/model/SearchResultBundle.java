/*
 * Serializable search response that splits results into goods and topics, each as a count plus a
 * list in its own final nested class. Both parts are plain references, so readers should check
 * them for null.
 */
package com.drasavia.mobile.module.home.model;

import java.io.Serializable;
import java.util.List;

public class SearchResultBundle implements Serializable {
    /**
     * 商品搜索结果
     */
    public GoodsResultBean goods;

    /**
     * 专题搜索结果
     */
    public TopicResultBean topic;

    /**
     * 商品搜索结果
     */
    public static final class GoodsResultBean implements Serializable {
        /* 商品数量 */
        public int count;
        /* 商品列表 */
        public List<GoodsItemBean> list;
    }
    /**
     * 专题搜索结果
     */
    public static final class TopicResultBean implements Serializable {
        /* 专题数量 */
        public int count;
        /* 专题列表 */
        public List<TopicItemBean> list;
    }
}
