/*
 * Captures HttpResult<CommodityBaseInfo.Comment> for Gson, so the evaluation-list reply is parsed
 * with its nested comment body.
 */
package com.drasavia.mobile.module.categroy.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.categroy.model.CommodityBaseInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

class CommentTypeToken extends TypeToken<HttpResult<CommodityBaseInfo.Comment>>{
			final EvaluationListResponseHandler handler;
			CommentTypeToken(EvaluationListResponseHandler handler){
				this.handler = handler;
			}
}
