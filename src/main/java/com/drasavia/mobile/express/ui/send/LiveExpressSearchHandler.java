/*
 * Turns the live sending-list reply into fragment state. A 200 reply with result code 0 stores the
 * server's total count and toggles pull-to-load. It appends the page to sendInfoList, clearing
 * that list first while refreshing, and creates or notifies the adapter. The loading helper then
 * shows the list or an empty prompt. Progress shows the loading view, the extra callback a
 * server-busy prompt, and failure the error message id.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.adapter.LiveExpressListAdapter;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Send;
import com.drasavia.mobile.module.common.model.Send.Sendinfo;

import java.util.ArrayList;
import java.util.List;

class LiveExpressSearchHandler extends SimpleHttpResponseHandler1 {
	final LiveExpressSearchFragment fragment;

	LiveExpressSearchHandler(final LiveExpressSearchFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void onProgress(int totalLength, int length) {
		fragment.loadingHelper.showLoading();
	}

	@Override
	public void onSuccess2(int statusCode, String result, int msgId) {
		Gson gson = new Gson();
		// Only HTTP 200 is handled; other status codes leave the list and its refresh state as
		// they are.
		switch (statusCode) {
		// 获取运单查询列表
		case 200:

			HttpResult<Send> httpResult = gson.fromJson(result,
					new LiveSendListTypeToken(this).getType());

			Logger.debug(fragment.fragmentName,
					"LiveExpressSearchFragment.handleMessage.REQUEST_SEND_SITE_LIST:: result = "
							+ result);
			if (null != httpResult) {
				if (httpResult.getCode() == 0) {
					Send send = httpResult.getBody();

					List<Sendinfo> list = send.getList();

					if (list != null && list.size() != 0) {
						fragment.loadingHelper.showContent();
						fragment.itemCount = send.getCount();
						// Fewer than ten items in total fit on one page, so pulling for more is
						// turned off.
						if (fragment.itemCount < 10) {
							fragment.listView.setPullLoadEnable(false);
						} else {
							fragment.listView.setPullLoadEnable(true);
						}
						if (fragment.sendInfoList == null) {
							fragment.sendInfoList = new ArrayList<Sendinfo>();
						}
						if (fragment.refreshing) {
							fragment.sendInfoList.clear();
						}
						fragment.sendInfoList.addAll(list);
						Logger.errorSection(fragment.fragmentName,
								"size " + fragment.sendInfoList.size());
						if (fragment.adapter == null) {
							fragment.adapter = new LiveExpressListAdapter(
									fragment.context, fragment.sendInfoList);
							fragment.listView.setAdapter(fragment.adapter);
						} else {

							// Once every counted item is loaded, for example 25 of a count of 25
							// after three pages, pulling for more is turned off.
							if (fragment.sendInfoList.size() >= fragment.itemCount) {
								fragment.listView.setPullLoadEnable(false);
							}
							fragment.adapter.notifyDataSetChanged();
						}
					} else {
						// An empty page on refresh empties the shown list; on load-more the
						// earlier items stay.
						if (fragment.refreshing && fragment.sendInfoList != null) {
							fragment.sendInfoList.clear();
							if (fragment.adapter != null) {
								fragment.adapter.notifyDataSetChanged();
							}
						}
						fragment.loadingHelper
								.showCommonPrompt(R.string.hint_sendinfo);
					}

					// This final check decides the view from the whole list, so an empty load-more
					// page still ends on the content view when earlier items exist.
					if (fragment.sendInfoList == null
							|| fragment.sendInfoList.size() == 0) {
						fragment.loadingHelper
								.showCommonPrompt(R.string.hint_sendinfo);
					} else {
						fragment.loadingHelper.showContent();
					}
				}
			}
			// Reached for a null or non-zero result too, so the pull indicators stop after any 200
			// reply.
			fragment.stopListRefresh();
			break;
		default:
			break;
		}
	}

	@Override
	public void onSuccessWithExtra(int statusCode, String result,
			int arg, int msgId) {
		fragment.loadingHelper
				.showPromptText(R.string.server_is_busy_for_exception);
	}

	@Override
	public void onFailure2(int statusCode, int errorMsgId, String errorMsg,
			Throwable throwable, int msgId) {
		fragment.loadingHelper.showLoadingException(errorMsgId);
	}
}
