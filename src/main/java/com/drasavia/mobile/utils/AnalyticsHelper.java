/*
 * Forwards app analytics to the Umeng MobclickAgent through static wrappers, so callers never
 * touch the SDK directly. Event ids come from the AnalyticsEvents constants and pass through
 * unchanged. Activity sessions are tracked with the onResume/onPause pair, and named screens with
 * the onPageStart/onPageEnd pair.
 */
package com.drasavia.mobile.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class AnalyticsHelper {

    /**
     * The id is reported verbatim, so pass an AnalyticsEvents constant; that way the same action
     * always reports the same string.
     */
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * Call from each activity's resume and pair it with onPause from the same activity's pause, so
     * the tracked session brackets the time the screen is in front.
     */
    public static void onResume(Context ctx) {
        MobclickAgent.onResume(ctx);
    }

    public static void onPause(Context ctx) {
        MobclickAgent.onPause(ctx);
    }

    /**
     * Pass the same pageName to onPageEnd to close this page's timing, because start and end are
     * matched by name.
     */
    public static void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * Field names exist only for code; the string values are what gets reported. Renaming a field
     * changes nothing outside the code, but changing a value changes what is reported for that
     * action.
     */
    public static class AnalyticsEvents {
        //登录
        public static final String loginQq = "LOGIN_QQ";
        public static final String loginPhone = "LOGIN_PHONE";
        public static final String loginWx = "LOGIN_WX";
        public static final String loginWeibo = "LOGIN_WEIBO";

        //menu
        public static final String mainNavHome = "MAIN_NAV_HOME";
        public static final String mainNavCategory = "MAIN_NAV_CATEGORY";
        public static final String mainNavShoppingCar = "MAIN_NAV_SHOPPING_CAR";
        public static final String mainNavMe = "MAIN_NAV_ME";

        //home
        public static final String homeSearch = "HOME_SEARCH";
        public static final String homeDistrictTitle = "HOME_DISTRICT_TITLE";
        public static final String homeDistrictSelect = "HOME_DISTRICT_SELECT";
        public static final String homeBanner = "HOME_BANNER";
        public static final String homeActivity = "HOME_ACTIVITY";
        public static final String homeActivityMore = "HOME_ACTIVITY_MORE";
        public static final String homeNews = "HOME_NEWS";
        public static final String homeNewsMore = "HOME_NEWS_MORE";
        public static final String homeHotGoods = "HOME_HOTGOODS";
        public static final String homeHotGoodsMore = "HOME_HOTGOODS_MORE";
        public static final String homeTopic = "HOME_TOPIC";
        public static final String homeTopicMore = "HOME_TOPIC_MORE";

        //cate
        public static final String cateTitle = "CATE_TITLE";
        public static final String cateGood = "CATE_GOOD";

        //shoppingcar
        public static final String shoppingCarTopic = "SHOPPING_CAR_TOPIC";
        public static final String shoppingSubmitOrder = "SHOPPING_SUBMIT_ORDER";
        public static final String shoppingPay = "SHOPPING_PAY";

        //payment
        public static final String meOrderPay = "ME_ORDER_PAY";
    }
}
