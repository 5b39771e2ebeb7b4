/*
 * Handles the goods check-up reply, which decides between reusing cached categories and reloading
 * them. A code-0 reply with a body shows content and saves the returned version code to
 * preferences. With no update flagged, the returned goods fill the fragment's buffer and id map,
 * and categories are refreshed from them. With an update flagged, the full category list is
 * requested instead. Any other parsed reply shows the empty state.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.categroy.model.CommodityCheckUp;
import com.drasavia.mobile.module.categroy.model.Goods;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.utils.ResourceHelper;

import java.lang.reflect.Type;

class CommodityCheckUpResponseHandler extends SimpleHttpResponseHandler1 {
	final CategroyFragment fragment;
	CommodityCheckUpResponseHandler(CategroyFragment fragment,Context context){
		super(context);
		this.fragment = fragment;
	}
	@Override
	public void onProgress(int bytesRead, int totalLength) {
		super.onProgress(bytesRead, totalLength);
		fragment.loading = true;
	}
	@Override
	public void onRetry(int requestCode, int requestType) {
		super.onRetry(requestCode, requestType);
		fragment.loading = false;
	}
	@Override
	public void onSuccess2(int statusCode, String content, int requestType) {
		Type mType = new CommodityCheckUpTypeToken(this).getType();
		HttpResult<CommodityCheckUp> mHttpResult = new Gson().fromJson(content, mType);
		if (mHttpResult != null && mHttpResult.getCode() == 0 && mHttpResult.getBody() != null) {
			fragment.loadingView.showContent();
			CommodityCheckUp checkUp = mHttpResult.getBody();
			PreferenceUtils.put(fragment.getActivity(),
					"version_code", checkUp.version_code);
			if (!checkUp.update) {
				fragment.goodsBuffer = checkUp.goods_list;
				// Goods are keyed by id, so a repeated id keeps the later entry, while ids already
				// in the map from earlier calls remain.
				for (int index = 0; index < fragment.goodsBuffer.size(); index++) {
				 
					Goods goods = fragment.goodsBuffer.get(index);
					fragment.cartGoodsById.put(new Integer(goods.id), goods);
					 
				}
				 
				fragment.refreshCategroies();
			} else {
				fragment.requestCategroyList();
			}
		} else {
			fragment.loadingView.showEmpty();
		}
	}

	@Override
	public void onSuccessWithExtra(int statusCode, String content, int requestCode, int requestType) {
		// Unlike the category-list handler, the 58283 case arrives here as the requestCode of the
		// extra-result callback.
		if (requestCode == 58283) {
			fragment.loadingView.showEmpty(
					ResourceHelper.getString2(R.string.other_district_des),
					R.drawable.other_area);
		} else {
			fragment.loadingView.showError();
		}
	}

	@Override
	public void onFailure2(int statusCode, int duration, String content,Throwable error, int requestType) {
		fragment.loadingView.showError();
	}
}
