/*
 * Handler whose parsed result is the whole response envelope, so subclasses receive code, message
 * and body together.
 */
package com.drasavia.mobile.library.net;

public abstract class RootEntityResponseHandler extends JsonResponseHandler2<MyJsonResonseStringParser.MyJsonRootEntity> {
    public RootEntityResponseHandler() {
        super(MyJsonResonseStringParser.MyJsonRootEntity.class);
    }
}
