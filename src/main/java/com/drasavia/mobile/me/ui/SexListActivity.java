/*
 * Offers a two-item choice of male or female and returns the picked entry to the caller. initData
 * reads the current gender from the intent into the adapter. It fills both the adapter and mData
 * with the same list, so a tapped position indexes mData directly. A tap returns the SexInfo under
 * VALUE with result code SEX_RESULT, not RESULT_OK.
 */
package com.drasavia.mobile.me.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.SexInfo;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.me.adapter.SexListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SexListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Callers must check for this code in onActivityResult, since it replaces RESULT_OK.
	 */
	public static final int SEX_RESULT = 8;
	public static final String VALUE = "sexinfo";
	private ListView mListview;
	private SexListAdapter mAdapter = new SexListAdapter(this);
	private List<SexInfo> mData;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_common_list);
		HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.deatils_sex);
		HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
		findViewById(R.id.header_left_iv).setOnClickListener(this);
		mListview = (ListView) findViewById(R.id.listview);
		mListview.setAdapter(mAdapter);
		mListview.setOnItemClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Defaults to 1, the id given to the male entry below, when the intent carries no gender.
		int gender = getIntent().getIntExtra("gender", 1);
		mAdapter.gender = gender;
		List<SexInfo> infos = new ArrayList<SexInfo>();
		SexInfo info = new SexInfo();
		info.setId(1);
		info.setName(getString(R.string.male));
		infos.add(info);
		info = new SexInfo();
		info.setId(2);
		info.setName(getString(R.string.female));
		infos.add(info);
		mData = infos;
		mAdapter.setList(mData);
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

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SexInfo item = mData.get(position);
		Logger.e(TAG, item.toString());
		// SexInfo travels as an intent extra, so it must be a Parcelable or Serializable type for
		// this putExtra call.
		setResult(SEX_RESULT, new Intent().putExtra(VALUE, item));
		finish();
	}

}
