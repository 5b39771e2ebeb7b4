package com.drasavia.mobile.utils;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;

 /**
  * The result envelope with an untyped body.
  */
 final class RawTypeToken extends TypeToken<HttpResult<Object>> {
}
