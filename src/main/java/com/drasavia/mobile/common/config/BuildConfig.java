package com.drasavia.mobile.common.config;

/**
 * 基本的 网络环境配置
 */
public class BuildConfig {

    public static final String HOST_API = "gateway.example"; //接口请求域名
    public static final String HOST_WEB = "web.example"; //web请求域名
}
