package com.drasavia.mobile.utils;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.support.push.PushMsg;

/**
 * 类描述: Push消息类型泛型辅助
 *
 */
final class PushMsgTypeToken extends TypeToken<PushMsg<String>> {
}
