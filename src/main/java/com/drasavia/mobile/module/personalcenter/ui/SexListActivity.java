/*
 * Lists three gender choices and returns the tapped one to the caller. initData builds the list in
 * a fixed order (male id 1, female id 2, none id 0) and gives the adapter the current gender from
 * the "gender" extra, which defaults to 1. A tap sends the SexInfo at that position back under
 * VALUE with result code SEX_RESULT and closes the screen.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.SexInfo;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;
import java.util.List;

/***
 * 个人资料中性别的选择
 */
public class SexListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private ListView mListview;
	private SexListAdapter mAdapter = new SexListAdapter(this);
	private List<SexInfo> mData;
	
	/**
	 * Results are returned with 8 rather than RESULT_OK, so callers must match on this code.
	 */
	public static final int SEX_RESULT = 8;
	public static final String VALUE = "sexinfo";

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_common_list);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.deatils_sex);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		findViewById(R.id.header_left_iv).setOnClickListener(this);
		mListview = (ListView) findViewById(R.id.listview);
		mListview.setAdapter(mAdapter);
		mListview.setOnItemClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		int gender = intent.getIntExtra("gender", 1);
		mAdapter.gender = gender;
		List<SexInfo> list = new ArrayList<SexInfo>();
		SexInfo sex1 = new SexInfo();
		sex1.setId(1);
		sex1.setName(getString(R.string.male));
		list.add(sex1);
		SexInfo sex2 = new SexInfo();
		sex2.setId(2);
		sex2.setName(getString(R.string.female));
		list.add(sex2);
		SexInfo sex3 = new SexInfo();
		sex3.setId(0);
		sex3.setName(getString(R.string.no_sex));
		list.add(sex3);
		mData = list;
		mAdapter.setList(mData);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes mData directly, so tapping the third row returns id 0.
		SexInfo sexInfo = mData.get(position);
		Logger.errorSection(TAG, sexInfo.toString());
		// putExtra accepts the SexInfo only because it is Serializable or Parcelable.
		setResult(SEX_RESULT, new Intent().putExtra(VALUE, sexInfo));
		finish();
	}
}
