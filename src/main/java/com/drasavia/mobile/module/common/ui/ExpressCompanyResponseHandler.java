/*
 * Loads the list of express companies for request 17 into the fragment. A reply with result code 0
 * and a body replaces company_info and installs a new ExpressCompanyAdapter. Unlike the courier
 * list, nothing is appended, and no paging state is kept. A reply with an error code always shows
 * the no-more toast, whatever the code is.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.adapter.ExpressCompanyAdapter;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;

class ExpressCompanyResponseHandler extends SimpleHttpResponseHandler1 {
	
	final ExpressCompanyFragment fragment;
	
	ExpressCompanyResponseHandler(ExpressCompanyFragment expressCompanyFragment,
			Context context) {
		super(context);
		this.fragment = expressCompanyFragment;
	}

	@Override
	public void onSuccess2(int requestCode, String response, int requestType) {
		Gson gson = new Gson();
		
		HttpResult<ArrayList<Bill.ExpressInfo>> result;
		
		switch (requestCode) {
		case 17:
			result = gson.fromJson(response,
					(new ExpressCompanyTypeToken(this)).getType());
			// A null parse, a non-zero code or a missing body leaves the current list and adapter
			// as they are.
			if (result != null && result.getCode() == 0
					&& result.getBody() != null) {
				// Each accepted reply replaces the list outright, and a fresh adapter is built for
				// it.
				fragment.company_info = result.getBody();

				if (fragment.company_info != null) {
					fragment.expressCompanyAdapter = new ExpressCompanyAdapter(
							fragment.getActivity(), fragment.company_info);
					fragment.mListView.setAdapter(fragment.expressCompanyAdapter);
				} else {
					if (fragment.expressCompanyAdapter != null) {

						fragment.expressCompanyAdapter.notifyDataSetChanged();
					}
				}
			}
			break;
		default:
			break;
		}
	}

	
	@Override
	public void onFailure2(int requestCode, int errCode, String content, Throwable error,
			int code) {
		
	}

	
	/**
	 * For request 17 the error code and response text are ignored; the toast is always the same.
	 */
	@Override
	public void onSuccessWithExtra(int requestCode, String response, int code,
			int requestType) {
		switch (requestCode) {
		case 17:
			Toast.makeText(context, R.string.noMoreMsg, Toast.LENGTH_SHORT)
					.show();
			break;

		default:
			break;
		}
	}
}
