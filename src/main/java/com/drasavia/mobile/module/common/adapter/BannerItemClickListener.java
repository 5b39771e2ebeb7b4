/*
 * Opens the in-app web page for one tapped banner entry, passing that entry's name as the "title"
 * extra and its jump_url as the "url" extra.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.ui.WebActivity;
import com.drasavia.mobile.module.home.first.HomeModuleEntity;

class BannerItemClickListener implements View.OnClickListener{
	final BannerAdapter bannerAdapter;
	final HomeModuleEntity entity;
	BannerItemClickListener(BannerAdapter bannerAdapter, HomeModuleEntity entity) {
		this.bannerAdapter = bannerAdapter;
		this.entity = entity;
	}
	@Override
	public void onClick(View v) {
		// The adapter's context is read when the click happens, not when the listener is built.
		Intent intent = new Intent(bannerAdapter.context, WebActivity.class);
		intent.putExtra("title", entity.name);
		intent.putExtra("url", entity.jump_url);
		bannerAdapter.context.startActivity(intent);
	}
}
