/*
 * Builds the src value that is sent with topic detail requests, using a fixed set of keys. from
 * returns the key as given, except BANNER, which must have an id appended: from(BANNER, 7) gives
 * "banner_7", and BANNER with no id throws IllegalArgumentException. Extra ints passed with other
 * keys are ignored.
 */
package com.drasavia.mobile.module.home.topic;

import java.io.Serializable;

public class TopicSrc implements Serializable {

    public final static String HOME_LIST="home_list";
    public final static String BANNER="banner_";
    public final static String TOPIC_LIST="topic_list";
    public final static String COLLECT="collect";
    public final static String SEARCH="search";
    public final static String PUSH="push";

    public static String from(String key, int... pars){
        if(BANNER.equals(key)){
            if(pars!=null&&pars.length>0){
                key=BANNER+pars[0];
            } else {
                throw new IllegalArgumentException("key等于BANNER时，缺少必须的参数 id");
            }
        }
        return key;
    }
}
