package com.drasavia.mobile.module.home.first;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.home.model.GoodsItemBean;
import com.drasavia.mobile.utils.AnalyticsHelper;

/**
 * Opens commodity detail for the item stored as the clicked view's tag. The category id is used only
 * in the source string.
 */
class GoodsClickListener implements View.OnClickListener {
	final NewGoodsCard host;
	final int categoryId;
	
	GoodsClickListener(NewGoodsCard host, int categoryId) {
		this.host = host;
		this.categoryId = categoryId;
	}
	
	@Override
	public void onClick(View v) {
		// The view's tag must hold a GoodsItemBean, or this cast fails.
		GoodsItemBean itemBean = (GoodsItemBean) v.getTag();
		Intent intent = new Intent("com.drasavia.mobile.action.COMMODITY_DETAIL");
		intent.putExtra("goods_id", itemBean.id);
		intent.putExtra("act_id", itemBean.act_id);
		intent.putExtra("act_type", itemBean.act_type);	
		intent.putExtra("source", String.format(host.getActivity().getResources()
				.getString(R.string.comDetail_source_sect), categoryId));
		// The activity is started from the fragment, while resources and analytics use the host
		// activity.
		host.getFragment().startActivity(intent);
		AnalyticsHelper.onEvent(host.getActivity(), "HOME_NEWS");
	}
}
