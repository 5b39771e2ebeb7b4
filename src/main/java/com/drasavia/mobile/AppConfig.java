/*
 * Fixed build values: app identity, build type, release flags, version, base addresses for the
 * API, the gateway and the web pages, and a request timeout in seconds.
 */
package com.drasavia.mobile;

public final class AppConfig {

    public static final String APPLICATION_ID = "com.drasavia.mobile";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "tencent";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 11040000;
    public static final String VERSION_NAME = "JLB4.0.0";

    public static final String API_BASE_URL = "http://api.company.example";
	public static final String GATEWAY_HOST = "gateway.company.example";
	public static final String WEB_BASE_URL = "http://web.company.example";
    
    /**
     * Boxed Integer, so unlike the other fields it is not a compile-time constant.
     */
    public static final Integer TIMEOUT_SECONDS = 15; //超时时间
}
