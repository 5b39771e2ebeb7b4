/*
 * Lets the user type a search code again and resend it. initUI fills the search box from the
 * exp_code intent extra. Pressing the keyboard's search action trims the text and, if it is not
 * empty, posts it as exp_code with request id 14 through CommonHttpHelper. The reply goes to
 * mRespHandler. The cancel label only clears the box.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;

import java.util.HashMap;

public class NoSerachResultActivity extends BaseActivity implements View.OnClickListener,
		TextView.OnEditorActionListener {

	/**
	 * Created when the fields are initialized, so it exists before initUI runs and is reused for
	 * every search sent from this screen.
	 */
	private CommonHttpResponseHandler1 mRespHandler = new SearchResultResponseHandler(
			this, this);
	private TextView tv_cancel;
	EditText ed_search;
	String exp_code;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_no_serch_result);

		Intent intent = getIntent();
		ed_search = (EditText) findViewById(R.id.ed_search);
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(this);

		exp_code = intent.getStringExtra("exp_code");
		// Only a non-null extra is copied into the box; otherwise the box keeps its layout
		// default.
		if (exp_code != null)
			ed_search.setText(exp_code);
		ed_search.setOnEditorActionListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
	}

	/**
	 * Posts a map holding only exp_code. The one caller shown passes text that is already trimmed
	 * and checked for emptiness.
	 */
	final void serachdetalisreceived(String str) {

		HashMap<String, String> params = new HashMap<>();
		params.put("exp_code", str);

		CommonHttpHelper.postWithHandler(mContext, 14,
				"http://api.service.example/cabzoo/app/order/search/byuinfo", params, mRespHandler);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		case R.id.tv_cancel:
			ed_search.setText("");
			break;
		}

	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// exp_code is overwritten with the trimmed text on every editor action, not only on the
		// search action.
		exp_code = ed_search.getText().toString().trim();

		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if (!StringUtils.isEmpty(exp_code)) {
				serachdetalisreceived(exp_code);
			}
		}
		// Returning false leaves the action unconsumed, so the default IME handling still runs
		// after a search is posted.
		return false;
	}

}
