/*
 * Loads the category list into the fragment and drives its loading view. A code-0 reply with a
 * non-empty body replaces the fragment's categories, saves them and redraws. An empty body, or a
 * reply that parses to null, shows the empty state. Code 58283 shows the other-district text and
 * picture; any other code leaves the view unchanged. Failures and extra-result callbacks show the
 * error state.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.categroy.curve.CategroyStorage;
import com.drasavia.mobile.module.categroy.model.CategroyGoodsInfo;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.utils.ResourceHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class CategroyGoodsResponseHandler extends SimpleHttpResponseHandler1 {
		final CategroyFragment fragment;
		CategroyGoodsResponseHandler(CategroyFragment fragment,Context context){
			super(context);
			this.fragment =fragment;
		}

		@Override
		public void onProgress(int bytesRead, int totalLength) {
			super.onProgress(bytesRead, totalLength);
			// loading is raised on every progress callback and cleared on retry, so the fragment
			// can tell while a request is in flight.
			fragment.loading = true;
		}

		@Override
		public void onRetry(int requestCode, int requestType) {
			super.onRetry(requestCode, requestType);
			fragment.loading = false;
		}

		@Override
		public void onSuccess2(int statusCode, String content, int requestType) {
			Type mType = new CategroyGoodsListTypeToken(this).getType();
			HttpResult<ArrayList<CategroyGoodsInfo>> mHttpResult = new Gson().fromJson(content, mType);
			if (mHttpResult != null) {
				int code = mHttpResult.getCode();
				if (code == 0) {
					if (mHttpResult.getBody() != null
							&& mHttpResult.getBody().size() > 0) {
						// Steps run in order: the data is stored on the fragment and persisted,
						// the cache flag is set, categories are redrawn, and only then is the
						// content revealed.
						fragment.categroyGoodsInfos = mHttpResult
								.getBody();
						// 缓存分类数据
						CategroyStorage.saveCategroies(fragment.getActivity(),
								fragment.categroyGoodsInfos);
						fragment.hasCache = true;
						fragment.reloadCategroies();
						fragment.loadingView.showContent();
					} else {
						fragment.loadingView.showEmpty();
					}
				} else if (code == 58283) {
					fragment.loadingView.showEmpty(
							ResourceHelper.getString2(R.string.other_district_des),
							R.drawable.other_area);
				}
			} else {
				fragment.loadingView.showEmpty();
			}
		}

		@Override
		public void onFailure2(int statusCode, int duration, String content,Throwable error, int requestType) {
			fragment.loadingView.showError();
		}

 
		@Override
		public void onSuccessWithExtra(int statusCode, String content, int requestCode, int requestType) {
			fragment.loadingView.showError();
			
		}
	}
