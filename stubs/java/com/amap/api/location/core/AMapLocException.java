/*
 * Stand-in for com.amap.api.location.core.AMapLocException of the legacy AMap (Gaode) location SDK:
 * the status of a fix, error code 0 when it succeeded (the SDK's codes: 21 I/O, 22 connection,
 * 23 timeout, ..., 31 unknown error).
 */
package com.amap.api.location.core;

public class AMapLocException extends Exception {
    private final int errorCode;
    private final String errorMessage;

    public AMapLocException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
