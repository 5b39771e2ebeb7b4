package com.drasavia.mobile.utils;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.support.push.PushMsg;

/**
 * A push message with an untyped content.
 */
final class RawTypeTokenAlt extends TypeToken<PushMsg<Object>> {
}
