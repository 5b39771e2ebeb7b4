/*
 * Gson TypeToken that captures HttpResult<List<HomeModuleEntity>> for parsing into that generic
 * type.
 */
package com.drasavia.mobile.module.home.first;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.List;

final class HomeModuleResultType extends TypeToken<HttpResult<List<HomeModuleEntity>>> {}
