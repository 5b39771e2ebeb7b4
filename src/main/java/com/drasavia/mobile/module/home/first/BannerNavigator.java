/*
 * Opens the screen that a home banner points at and logs a HOME_BANNER analytics event. start
 * builds an Intent from the banner's theme_type through buildIntent, starts it, then records the
 * event. When the theme matches none of the four kinds, nothing is started and nothing is logged.
 */
package com.drasavia.mobile.module.home.first;

import android.content.Context;
import android.content.Intent;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.home.activity.ActivityDetailActivity;
import com.drasavia.mobile.module.home.model.HomeBean;
import com.drasavia.mobile.module.home.model.ThemeType;
import com.drasavia.mobile.module.home.topic.TopicDetailActivity;
import com.drasavia.mobile.module.home.topic.TopicSrc;
import com.drasavia.mobile.utils.AnalyticsHelper;

public class BannerNavigator {
	/**
	 * 点击事件
	 */
	public static void start(Context context, HomeBean.Banner banner) {
		// A null banner fails here at once rather than later inside buildIntent.
		if (banner == null) {
			throw new NullPointerException();
		}
		Intent intent = buildIntent(context, banner);
		// Null means theme_type matched none of the GOODS, TOPIC, ACTIVITY or NORMAL branches.
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
		AnalyticsHelper.onEvent(context, "HOME_BANNER");
	}
	
	/**
	 * 根据Type封装Flag值和ID
	 */
	private static Intent buildIntent(Context context, HomeBean.Banner banner) {
		// Each branch reads only the info object for its own theme type, so that object must be
		// filled whenever the type matches.
		Intent intent = null;
		//商品
		if (banner.theme_type == ThemeType.GOODS) {
			HomeBean.Theme_goods_info info = banner.goods_info;
			intent = new Intent("com.drasavia.mobile.action.COMMODITY_DETAIL");
			intent.putExtra("goods_id", info.id);
			intent.putExtra("act_id", info.act_id);
			intent.putExtra("act_type", info.act_type);
			// The source extra is the comDetail_source_banner string with the banner id formatted
			// into it.
			intent.putExtra("source", String.format(context.getResources().getString(R.string.comDetail_source_banner), banner.id));
		} 
		else if (banner.theme_type == ThemeType.TOPIC) { //专题跳转
			HomeBean.Theme_topic_info info = banner.topic_info;
			intent = new Intent(context, TopicDetailActivity.class);
			intent.putExtra("id", info.id);
			// The topic source is built from the prefix "banner_" and the banner id.
			intent.putExtra("src", TopicSrc.from("banner_", banner.id));
		} 
		else if (banner.theme_type == ThemeType.ACTIVITY) { //活动跳转
			HomeBean.Theme_activity_info info = banner.activity_info;
			intent = new Intent(context, ActivityDetailActivity.class);
			intent.putExtra("id", info.id);
		} 
		else if (banner.theme_type == ThemeType.NORMAL) {
			HomeBean.Theme_normal_info info = banner.normal_info;
			intent = new Intent(context, BannerDetailActivity.class);
			intent.putExtra("url", info.url);	
		}
		return intent;
	}
}
