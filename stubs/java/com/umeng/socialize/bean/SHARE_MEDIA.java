/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the Umeng Social SDK (not on Maven Central):
 * the share / sign-in platforms this code names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, SINA, SMS, WEIXIN
}
