/*
 * Opens the goods detail screen for a system message of theme type 1, passing the goods id,
 * act_type, act_id and a push source label.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.personalcenter.model.SystemMessageBean;

class SystemMsgGoodsClickListener implements View.OnClickListener {
	final SystemMessageBean.ThemeInfo themeInfo;
	final SystemMsgAdapter systemMsgAdapter;

	SystemMsgGoodsClickListener(SystemMsgAdapter systemMsgAdapter,SystemMessageBean.ThemeInfo themeInfo) {
		this.systemMsgAdapter = systemMsgAdapter;
		this.themeInfo = themeInfo;
	}
	@Override
	public void onClick(View v) {
		 Intent intent = new Intent();
		 // The target is resolved by action string rather than by class, so some activity must
		 // declare this action; if none does, startActivity throws ActivityNotFoundException.
		 intent.setAction("com.drasavia.mobile.action.COMMODITY_DETAIL");
		 intent.putExtra("goods_id", themeInfo.id);
		 intent.putExtra("act_type", themeInfo.act_type);
		 intent.putExtra("act_id", themeInfo.act_id);
		 intent.putExtra("source", systemMsgAdapter.mContext.getResources().getString(R.string.comDetail_source_push));
		 systemMsgAdapter.mContext.startActivity(intent);
	}
}
