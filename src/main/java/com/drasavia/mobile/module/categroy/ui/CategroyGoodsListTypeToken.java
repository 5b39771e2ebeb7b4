/*
 * Captures HttpResult<ArrayList<CategroyGoodsInfo>>, so Gson builds a typed list of category
 * entries from the category-list reply; the handler is only stored.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.categroy.model.CategroyGoodsInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;

class CategroyGoodsListTypeToken extends TypeToken<HttpResult<ArrayList<CategroyGoodsInfo>>>{
			final CategroyGoodsResponseHandler handler;
			CategroyGoodsListTypeToken(CategroyGoodsResponseHandler handler){
				this.handler = handler;
			}
		}
