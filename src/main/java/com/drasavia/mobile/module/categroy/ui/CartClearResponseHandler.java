/*
 * Handles the reply to removing an item from the cart entirely. A code-0 reply with a body is
 * stored on the fragment, its count becomes lastCartNum, and that count is broadcast. The item's
 * in-cart count is then reset in storage and in the list. The red dot is updated directly, because
 * no animation runs on this path.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.module.categroy.curve.CategroyStorage;
import com.drasavia.mobile.module.categroy.model.Goods;
import com.drasavia.mobile.module.categroy.model.ModifyCartNum;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;

import java.lang.reflect.Type;

class CartClearResponseHandler extends SimpleDialogHttpResponseHandler1{
		final CategroyFragment fragment;
		final Goods goods;
		CartClearResponseHandler(CategroyFragment fragment,Context context,Goods goods){
			super(context);
			this.fragment= fragment;
			this.goods = goods;
		}
		@Override
		public void onSuccess2(int statusCode, String content, int requestType) {
			Type mType = new CartClearTypeToken(this).getType();
			HttpResult<ModifyCartNum> mHttpResult = new Gson().fromJson(content, mType);
			if (mHttpResult != null && mHttpResult.getCode() == 0 && mHttpResult.getBody() != null) {
				fragment.modifyCartNum = mHttpResult.getBody();
				// lastCartNum is set before the broadcast and the badge update, so both use the
				// server total.
				fragment.lastCartNum = fragment.modifyCartNum.count;
				CartApi.broadcastCartChange(fragment.getActivity(), fragment.modifyCartNum.count);
				// The count is set to zero rather than decremented, so any earlier count, for
				// example 3, ends at 0.
				goods.incart_count = 0;
				CategroyStorage.updateIncartCount(fragment.getActivity(), goods.id, goods.incart_count);
				fragment.updateIncartCount(goods.id, goods.incart_count);
				
				fragment.redDotView.setNum(fragment.lastCartNum);
			}
		}
		@Override
		public void onSuccessWithExtra(int statusCode, String content, int requestCode, int requestType) {
			 		}
		/**
		 * A failure leaves both the local count and the badge untouched.
		 */
		@Override
		public void onFailure2(int statusCode, int duration, String content,Throwable error, int requestType) {
			 }
	}
