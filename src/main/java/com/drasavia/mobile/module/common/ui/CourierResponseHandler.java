/*
 * Parses paged courier results for request 16 and appends them to the fragment's courierInfo list.
 * The server's total, data_total, decides whether pull-to-load-more stays enabled. After each page
 * mStart advances, and CourierLoadMoreTask uses it to request the next page. The adapter is
 * created once and afterwards only notified of changes. A reply with an error code shows a no-more
 * toast only when nothing has been loaded yet.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.adapter.CourierAdapter;
import com.drasavia.mobile.module.common.model.Courier;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

class CourierResponseHandler extends SimpleHttpResponseHandler1 {

	final CourierFragment fragment;
	
	CourierResponseHandler(CourierFragment courierFragment, Context context) {
		super(context);
		this.fragment = courierFragment;
	}

	@Override
	public void onSuccess2(int requestCode, String response, int code) {
		Gson gson = new Gson();

		HttpResult<Courier> result;
		switch (requestCode) {
		case 16:
			result = gson.fromJson(response,
					(new CourierTypeToken(this)).getType());
			Courier courier = result.getBody();
			List<Bill.CourierInfo> courierInfos = courier.getCourier_info();
			// count is the server-wide total and not this page's size; CourierLoadMoreTask
			// compares it against pages already requested.
			fragment.count = Integer.parseInt(courier.getData_total());
			// Fewer than 10 entries in total fit on one page, so load-more is turned off.
			if(fragment.count < 10) {
				fragment.mListView.setPullLoadEnable(false);
			} else {
				fragment.mListView.setPullLoadEnable(true);
			}
			
			if (fragment.courierInfo == null) {
				fragment.courierInfo = new ArrayList<Bill.CourierInfo>();
			}
			// Pages accumulate: each reply is appended, never replaces the earlier entries.
			fragment.courierInfo.addAll(courierInfos);
			fragment.mStart++;

			Logger.errorSection(fragment.TAG, "size " + fragment.courierInfo.size());
			// The adapter wraps the same list object, so appending and then notifying is enough to
			// refresh it.
			if (fragment.courierAdapter == null) {
				fragment.courierAdapter = new CourierAdapter(fragment.getActivity(),
						fragment.courierInfo);
				fragment.mListView.setAdapter(fragment.courierAdapter);
			} else {
				fragment.courierAdapter.notifyDataSetChanged();
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onFailure2(int requestCode, int errCode, String content,
			Throwable error, int code) {
	}

	@Override
	public void onSuccessWithExtra(int requestCode, String extra, int errCode,
			int code) {

		switch (requestCode) {
		case 16:
			// Once entries are on screen, an error reply for a later page stays silent.
			if (fragment.courierInfo == null || fragment.courierInfo.size() == 0) {
				Toast.makeText(context, R.string.noMoreMsg, Toast.LENGTH_SHORT)
						.show();
			}
			break;
		default:
			break;
		}
	}
}
