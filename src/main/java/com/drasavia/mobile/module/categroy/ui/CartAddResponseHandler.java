/*
 * Handles the server reply to adding an item to the cart. A code-0 reply with a body is stored on
 * the fragment, and its count is broadcast to the rest of the app. When the server reports
 * success, the item's in-cart count goes up by one in storage and in the list. A dot then flies
 * from the tapped view toward the cart.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.module.categroy.curve.CategroyStorage;
import com.drasavia.mobile.module.categroy.model.Goods;
import com.drasavia.mobile.module.categroy.model.ModifyCartNum;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;

import java.lang.reflect.Type;

class CartAddResponseHandler extends SimpleDialogHttpResponseHandler1{
	final CategroyFragment fragment;
	final Goods goods;
	final View anchor;
	CartAddResponseHandler(CategroyFragment fragment, Context context,Goods goods,View anchor) {
		super(context);
		this.fragment = fragment;
		this.goods = goods;
		this.anchor = anchor;
	}
	@Override
	public void onSuccess2(int statusCode, String content, int requestType) {
		// The token carries the full generic type HttpResult<ModifyCartNum>, so Gson fills the
		// body as a ModifyCartNum instead of a raw map.
		Type mType = new ModifyCartNumTypeToken(this).getType();
		HttpResult<ModifyCartNum> mHttpResult = new Gson().fromJson(content, mType);
		if(mHttpResult != null && mHttpResult.getCode() == 0 && mHttpResult.getBody() != null){
			 
			fragment.modifyCartNum=mHttpResult.getBody();
			// The broadcast runs for every code-0 reply with a body, even when result is false, so
			// other screens still get the server's count.
			CartApi.broadcastCartChange(fragment.getActivity(), fragment.modifyCartNum.count);
			if(fragment.modifyCartNum.result){
				// lastCartNum is not written to the badge here; CartAnimationListener shows it
				// when the flying dot lands.
				fragment.lastCartNum = fragment.modifyCartNum.count;
				 // Storage and the visible row get the same new value, for example 0 becoming 1,
				 // so cached and shown counts agree.
				 goods.incart_count = goods.incart_count+1;
				CategroyStorage.updateIncartCount(fragment.getActivity(), goods.id, goods.incart_count);
				fragment.updateIncartCount(goods.id, goods.incart_count);

				int[] sourceLoc = new int[2];
				// The anchor's window coordinates become the starting point of the flying dot.
				anchor.getLocationInWindow(sourceLoc);
				ImageView imageView = new ImageView(context);
				imageView.setImageResource(R.drawable.point_red_cart);
				fragment.flyToCart(imageView, sourceLoc);
			} else {
				fragment.toast("");
			}
		}
	} 
	@Override
	public void onSuccessWithExtra(int statusCode, String content, int requestCode, int requestType) {
		 
	}
	/**
	 * Failures change nothing, so the local count stays as it was before the tap.
	 */
	@Override
	public void onFailure2(int statusCode, int duration, String content,Throwable error, int requestType) {
		 
	}
}
