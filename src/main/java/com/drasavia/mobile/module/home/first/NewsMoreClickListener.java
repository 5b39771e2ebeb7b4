/*
 * The new-goods card's more button starts the activity for the MAIN action. It sets tab_index to
 * the category tab and categroyId to CategoryType.TYPE_XIN_PIN, then logs HOME_NEWS_MORE.
 */
package com.drasavia.mobile.module.home.first;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.home.model.CategoryType;
import com.drasavia.mobile.utils.AnalyticsHelper;

class NewsMoreClickListener implements View.OnClickListener {
	final NewGoodsCard host;
	NewsMoreClickListener(NewGoodsCard host) {
		this.host = host;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent("com.drasavia.mobile.action.MAIN");
		intent.putExtra("tab_index", MainActivity.TAB_CATEGORY);
		intent.putExtra("categroyId", CategoryType.TYPE_XIN_PIN);
		host.getActivity().startActivity(intent);
		AnalyticsHelper.onEvent(host.getActivity(), "HOME_NEWS_MORE");
	}
}
