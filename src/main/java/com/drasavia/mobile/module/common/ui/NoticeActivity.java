/*
 * Shows the notice list for the logged-in user's garden and opens a detail screen when a row is
 * tapped. initData calls loadNotices, which builds the request from fixed AppConstants values plus
 * the garden id and posts it with request id 29. NoticeResponseHandler receives the reply. The
 * click listener reads the notices field, so that list must be filled, in the adapter's row order,
 * before any row is tapped.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.module.common.adapter.NocticeAdapter;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.module.common.model.NoticeInfo;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.UserManager;

import java.util.HashMap;
import java.util.List;

public class NoticeActivity extends BaseActivity implements View.OnClickListener {
	ListView listView;
	NocticeAdapter adapter;
	/**
	 * Must hold one entry per list row in the same order, because the click handler looks it up by
	 * row position.
	 */
	List<NoticeInfo> notices;

	private CommonHttpResponseHandler1 responseHandler = new NoticeResponseHandler(this, this);

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_noctice);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title,
				R.string.noctice);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);

		listView = (ListView) findViewById(R.id.listview);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(NoticeActivity.this,
						NoticeDetailsActivity.class);
				// The whole NoticeInfo is passed as a Serializable extra under noticeinfo, the key
				// NoticeDetailsActivity reads back.
				intent.putExtra("noticeinfo", notices.get(position));
				startActivity(intent);

			}
		});

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		loadNotices();
	}

	private void loadNotices() {
		UserInfo userInfo = UserManager.getUserInfo();
		// With no user or no garden there is nothing to query, so no request is sent and the list
		// is not filled.
		if (userInfo == null || userInfo.getGarden() == null)
			return;
		// Prefixing an empty string turns the garden id into text for the string-only parameter
		// map.
		String garden_id = "" + userInfo.getGarden().getId();

		if (garden_id != null) {
			HashMap<String, String> params = new HashMap<>();
			params.put("pkg_name",
					AppConstants.PreviousValue);
			params.put("version_id",
					AppConstants.PendingValue);
			params.put("channel_id",
					AppConstants.DefaultLimit);
			params.put("device",
					AppConstants.ResetValue);
			params.put("garden_id",
					garden_id);

			CommonHttpHelper.postWithHandler(mContext,
					29,
					"http://api.service.example/gaea/sapp/notice_list", params, responseHandler);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;

		default:
			break;
		}
	}

}
