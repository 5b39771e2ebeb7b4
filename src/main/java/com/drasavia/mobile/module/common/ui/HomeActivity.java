/*
 * Builds the home screen: a header icon reflecting login state, a location row for the user's
 * garden, an auto-scrolling banner pager with indicator dots, and a grid of menu tiles. initData
 * fills the location row, queues banner and menu loading as messages to a Handler whose callback
 * is this activity, and requests the banner list over HTTP with mRespHandler. dealInitConfigData
 * parses a result string, rebuilds the banners and caches the JSON in preferences. loadBannersData
 * falls back to that cache and then to one blank Banner. The request repeats on restart once 12
 * hours have passed since the last non-empty result.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.view.AutoScrollViewPager;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.module.common.model.Banners;
import com.drasavia.mobile.module.common.model.Banners.Banner;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.MenuItem;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.module.personalcenter.ui.RechargeActivity;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.UserManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * <p/>
 * 功能描述：应用首页
 */
public class HomeActivity extends BaseActivity implements Handler.Callback, AdapterView.OnItemClickListener {

    /**
     * 0 and 1 are Message.what values for the internal handler; 2 tags the banner-list HTTP
     * request.
     */
    private static final int REQUEST_LOAD_BANNERS_CODE = 0;
    private static final int REQUEST_LOAD_MENUS_CODE = 0x01;
    private static final int REQUEST_INIT_CONFIG_CODE = 0x02;
    /**
     * Action ids stored on each MenuItem by loadMenusData and compared in onItemClick's switch.
     */
    private static final int MENUS_ACTION_EXPRESS = 13502;                    //快递
    private static final int MENUS_ACTION_NOTICE = 13503;                    //公告
    private static final int MENUS_ACTION_SUPERMARKET = 13504;                //超市
    private static final int MENUS_ACTION_CAMPUS_RECHARGE = 13505;            //校园充值
    private static final int MENUS_ACTION_SPELL_GROUP = 13506;                //拼团
    private static final int MENUS_ACTION_FLEA_MARKET = 13507;                //跳蚤市场
    private static final int MENUS_ACTION_MASS_ORGANIZATIONS = 13508;        //群众组织
    private static final int MENUS_ACTION_THE_PART_TIME_INTERNSHIP = 13509;//兼职实习

    AutoScrollViewPager viewPager;
    LinearLayout home_banner_pointer;
    int previousPointEnale = 0;

    private GridView gridView;
    private List<MenuItem> menus;
    /**
     * Static so other screens can set it; onRestart reloads user info only while it is true, then
     * clears it.
     */
    public static boolean UPDATE_USER_INFO_FLAG = false;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * exit hint.
     */
    private long time;
    private TextView home_location_info;
    private LinearLayout ll_home_school_info;
    private String garden_id;

    /**
     * Minimum gap between banner-list requests in milliseconds: 43,200,000 / 3,600,000 = 12 hours.
     */
    private long nextrequestTime = 43200000L;//12小时
    /**
     * 0 means no non-empty result has been handled yet; only dealInitConfigData sets it.
     */
    private long bannerRequstTime = 0;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.activity_home);
        // Must be filled before the menu message is handled, since loadMenusData sizes the grid
        // from nameData.
        nameData = readNameData();
        HeaderViews.setHeaderTextRes(mContext, R.id.header_middle_title, R.string.app_name);
        HeaderViews.setHeaderImageRes(this, R.id.header_right_iv, R.drawable.selector_jlb_main_menu_me);
        HeaderViews.setViewClickListener(this, R.id.header_right_iv, new HomeLoginClickListener(this));
        showUserIcon();
        gridView = (GridView) findViewById(R.id.gridView);
        viewPager = (AutoScrollViewPager) findViewById(R.id.viewPager);
        home_location_info = (TextView) findViewById(R.id.home_location_info);
        ll_home_school_info = (LinearLayout) findViewById(R.id.ll_home_school_info);
        home_banner_pointer = (LinearLayout) findViewById(R.id.home_banner_pointer);


        // Handler(this) uses this thread's looper and routes messages to handleMessage below;
        // initData sends to it, so it must exist first.
        handler = new Handler(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initUserInfo();
        // Sent as messages instead of direct calls, so loading runs after initData returns;
        // banners start from the cache or a placeholder, not from the network.
        handler.sendEmptyMessage(REQUEST_LOAD_BANNERS_CODE);
        handler.sendEmptyMessage(REQUEST_LOAD_MENUS_CODE);
        dealInitConfigInfo();


    }

    private void initUserInfo() {
        UserInfo userInfo = UserManager.getUserInfo();
        // The row is shown, and garden_id set, only when user, garden and a non-empty garden name
        // all exist.
        if (userInfo != null && userInfo.getGarden() != null && !StringUtils.isEmpty(userInfo.getGarden().getName())) {
            home_location_info.setText(userInfo.getGarden().getName());
            garden_id = "" + userInfo.getGarden().getId();
            ll_home_school_info.setVisibility(View.VISIBLE);
        } else {
            ll_home_school_info.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (UPDATE_USER_INFO_FLAG) {
            initUserInfo();
            UPDATE_USER_INFO_FLAG = false;
        }
        // Checked on every restart, so coming back to the screen refetches banners once the
        // 12-hour gap has passed.
        dealInitConfigInfo();
    }

    private void dealInitConfigInfo() {
        Logger.debug(TAG, "bannerRequstTime ==>" + bannerRequstTime);
        long requstTime = new Date().getTime();
        // Fetches on the first call or once the gap is reached: with a last result at 1,000,000
        // ms, requstTime must be at least 44,200,000 ms.
        if (bannerRequstTime == 0 || (requstTime - bannerRequstTime >= nextrequestTime)) {
            init_config();
        }
    }

    private void init_config() {
        // Without a garden id nothing is sent and bannerRequstTime keeps its value; if it is still
        // 0, each later restart tries again.
        if (!StringUtils.isEmpty(garden_id)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("pkg_name", AppConstants.PreviousValue);
            params.put("version_id", AppConstants.PendingValue);
            params.put("channel_id", AppConstants.DefaultLimit);
            params.put("device", AppConstants.ResetValue);
            params.put("garden_id", garden_id);
            CommonHttpHelper.postWithHandler(mContext, Integer.valueOf(REQUEST_INIT_CONFIG_CODE),
                    "http://api.service.example/gaea/sapp/banner_list", params, mRespHandler);

        }
    }

    /**
     * 处理请求成功的结果...
     */
    final void dealInitConfigData(String result) {
        // An empty result leaves bannerRequstTime unchanged, so the next check requests again.
        if (!StringUtils.isEmpty(result)) {

            Gson gson = new Gson();
            HttpResult<Banners> httpResult = gson.fromJson(result, new HomeBannersTypeToken(this).getType());

            if (httpResult != null && httpResult.getBody() != null) {
                // A null or empty banner list here makes loadBannersData fall back to the cached
                // JSON.
                loadBannersData(httpResult.getBody().banner);
                if (httpResult.getBody().banner != null && httpResult.getBody().banner.size() > 0) {
                    // Only a response that has banners is cached, so the fallback never replaces a
                    // good cached list with an empty one.
                    PreferenceUtils.putString(mContext, "key_init_json", result);
                }
            }
            // Stamped for any non-empty result, even one with no body, so such an answer still
            // holds off the next request for 12 hours.
            bannerRequstTime = new Date().getTime();
        }
    }


    String[] nameData;

    /** The menu names, read in initUI: the resources are there only once the activity has its context. */
    private String[] readNameData() {
        return new String[]{
            getResources().getString(R.string.express),
            getResources().getString(R.string.internship),
            getResources().getString(R.string.announcement),
            getResources().getString(R.string.campus_super),
            getResources().getString(R.string.campus_recharge),
            getResources().getString(R.string.fight_groups),
            getResources().getString(R.string.flea_market),
            getResources().getString(R.string.community)
        };
    }

    /**
     * Row i pairs an icon drawable with an action id for nameData[i]; loadMenusData indexes both
     * arrays together, so they must keep the same order and length.
     */
    int[][] iconData = {
            {R.drawable.home_icon1, MENUS_ACTION_EXPRESS},
            {R.drawable.home_icon8, MENUS_ACTION_THE_PART_TIME_INTERNSHIP},
            {R.drawable.home_icon2, MENUS_ACTION_NOTICE},
            {R.drawable.home_icon3, MENUS_ACTION_SUPERMARKET},
            {R.drawable.home_icon4, MENUS_ACTION_CAMPUS_RECHARGE},
            {R.drawable.home_icon5, MENUS_ACTION_SPELL_GROUP},
            {R.drawable.home_icon6, MENUS_ACTION_FLEA_MARKET},
            {R.drawable.home_icon7, MENUS_ACTION_MASS_ORGANIZATIONS}
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes menus, which loadMenusData built in nameData order.
        MenuItem item = menus.get(i);
        Intent intent = new Intent();
        switch (item.getAction()) {
            case MENUS_ACTION_NOTICE: //公告
                intent.setClass(mContext, NoticeActivity.class);
                startActivity(intent);
                break;
            case MENUS_ACTION_SUPERMARKET://超市
                // Titles are taken from nameData by fixed index, so reordering readNameData
                // changes which title each screen gets.
                String supdermarketTitle = nameData[3];
                intent.setClass(mContext, AwaitActivity.class);
                intent.putExtra("title", supdermarketTitle);
                startActivity(intent);
                break;
            case MENUS_ACTION_CAMPUS_RECHARGE://校园充值
                String rechargeTitle = nameData[4];
                intent.setClass(mContext, AwaitActivity.class);
                intent.putExtra("title", rechargeTitle);
                startActivity(intent);
                break;
            case MENUS_ACTION_SPELL_GROUP://拼团
                String spellgroup = nameData[5];
                intent.setClass(mContext, AwaitActivity.class);
                intent.putExtra("title", spellgroup);
                startActivity(intent);
                break;
            case MENUS_ACTION_FLEA_MARKET://跳蚤市场
                String fleaMarkets = nameData[6];
                intent.setClass(mContext, AwaitActivity.class);
                intent.putExtra("title", fleaMarkets);
                startActivity(intent);
                break;
            case MENUS_ACTION_MASS_ORGANIZATIONS://群众组织
                String massOrganizations = nameData[7];
                intent.setClass(mContext, RechargeActivity.class);
                intent.putExtra("title", massOrganizations);
                startActivity(intent);
                break;
            case MENUS_ACTION_THE_PART_TIME_INTERNSHIP://兼职实习
                intent.setClass(mContext, PartTimeJobDetailsActivity.class);
                startActivity(intent);
                break;
        }
    }

    private Handler handler;

    @Override
    public boolean handleMessage(Message message) {
        // Returning false lets the Handler's own handleMessage run too, which a plain Handler
        // leaves empty.
        switch (message.what) {
            case REQUEST_LOAD_BANNERS_CODE://加载轮播图数据
                loadBannersData(null);
                break;
            case REQUEST_LOAD_MENUS_CODE://加载菜单数据
                loadMenusData();
                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(TAG, "onActivityResult " + resultCode);
        // Refreshes the header icon's selected state after any returned activity, whatever the
        // request or result code.
        showUserIcon();
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadBannersData(List<Banner> banners) {

        // Fallback order: the given list, then banners parsed from the cached "key_init_json"
        // string, then a single blank Banner.
        if (banners == null || banners.size() == 0) {
            String result = PreferenceUtils.getString(mContext, "key_init_json", "");
            if (!StringUtils.isEmpty(result)) {
                Gson gson = new Gson();
                HttpResult<Banners> httpResult = gson.fromJson(result, new HomeBannerListTypeToken(this).getType());

                if (httpResult != null && httpResult.getBody() != null && httpResult.getBody().banner != null) {
                    banners = httpResult.getBody().banner;
                }
            }
            if (banners == null || banners.size() == 0) {
                banners = new ArrayList<Banner>();
                // A single blank Banner keeps banners non-empty, so the pager still gets one page.
                banners.add(new Banner());
            }
        }
        // Dots appear only for two or more banners; with zero or one the pointer strip is hidden.
        if (banners != null && banners.size() > 1) {
            home_banner_pointer.setVisibility(View.VISIBLE);
            // Clears dots from an earlier call, since this method runs again once the network
            // result arrives.
            home_banner_pointer.removeAllViewsInLayout();
            Logger.debug(TAG, "add pointer " + banners.size());

            //计算原点大小和间距
            int dimentSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());
            // applyDimension returns pixels as a float and the cast truncates: at density 1.5, 7
            // dp is 10.5 and becomes 10 px, and 5 dp is 7.5 and becomes 7 px.
            int dimentMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());

            // 循环取得小点图片
            for (int i = 0; i < banners.size(); i++) {
                // 循环加入点点
                View view = new View(this);
                view.setBackgroundResource(R.drawable.point_background);
                LayoutParams params = new LayoutParams(dimentSize, dimentSize);
                params.leftMargin = dimentMargin;
                view.setLayoutParams(params);// 设置局部变量的宽度和高d度
                // Every dot is added disabled; this method enables none of them.
                view.setEnabled(false);
                home_banner_pointer.addView(view);// 添加点
            }
        } else {
            home_banner_pointer.setVisibility(View.GONE);
        }
        //加载ViewPage图片
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(mContext, banners);
        viewPager.setAdapter(homePagerAdapter);
        final int bannerSize = banners.size();
        viewPager.setOnPageChangeListener(new BannerPageChangeListener(this, bannerSize));
        viewPager.setCycle(true);
        // Auto-scroll moves to the next page every 3000 ms.
        viewPager.setInterval(3000);
        viewPager.startAutoScroll();
        // Starting at virtual page 100 leaves room to swipe backwards; the first banner shown is
        // 100 % size, e.g. 1 (the second banner) for 3 banners, 0 for 4.
        viewPager.setCurrentItem(100);

    }

    /**
     * Initialised at construction, so it exists before init_config first passes it to
     * CommonHttpHelper.
     */
    private CommonHttpResponseHandler1 mRespHandler = new HomeResponseHandler(this, this);


    /**
     * 加载菜单数据...
     */
    private void loadMenusData() {

        // Rebuilt from scratch on each call, so handling the menu message again does not add
        // duplicate tiles.
        menus = new ArrayList<MenuItem>();
        for (int i = 0; i < nameData.length; i++) {
            MenuItem item = new MenuItem();
            item.setTitle(nameData[i]);
            item.setIcon(iconData[i][0]);
            item.setAction(iconData[i][1]);
            // Only the first two entries, express and internship, keep their default enabled
            // state; every later item is marked disabled.
            if (i > 1) {
                item.setEnabled(false);
            }
            menus.add(item);
        }

        HomeMenuAdapter gridapter = new HomeMenuAdapter(this, mContext, R.layout.home_menu_item, menus);
        gridView.setAdapter(gridapter);
        gridView.setOnItemClickListener(HomeActivity.this);

    }


    private void showUserIcon() {
        if (UserManager.isLoggedIn()) {
            findViewById(R.id.header_right_iv).setSelected(true);
        } else {
            findViewById(R.id.header_right_iv).setSelected(false);
        }
    }


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit: a press at 10,000 ms then at 11,500 ms (gap 1,500)
        // exits, but a second press at 12,500 ms (gap 2,500) only shows the hint again.
        long newTime = System.currentTimeMillis();
        if ((newTime - time) > 2000) {
            Toast.makeText(this, R.string.app_exit, Toast.LENGTH_SHORT).show();
            time = newTime;
        } else {
            // Broadcasts the "finish" action from the application context before the normal back
            // handling closes this screen.
            getApplicationContext().sendBroadcast(new Intent("finish"));
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (null != viewPager) {
            // Stops the timed page changes so they do not continue after the screen is destroyed.
            viewPager.stopAutoScroll();
        }
        super.onDestroy();
    }

    public class HomePagerAdapter extends PagerAdapter {
        private Context context;
        private List<Banners.Banner> banners;

        public HomePagerAdapter(Context context, List<Banners.Banner> banners) {
            this.context = context;
            this.banners = banners;
        }

        /**
         * With zero or one banner the real count is returned, so there is no wrapping; with more,
         * Integer.MAX_VALUE virtual pages are mapped back by instantiateItem's modulo.
         */
        @Override
        public int getCount() {
            //Auto scroll more no limit
            return banners != null ? (banners.size() <= 1 ? banners.size() : Integer.MAX_VALUE) : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Maps a virtual page to a banner, e.g. page 100 with 3 banners gives 1; Java's %
            // keeps the dividend's sign, so -1 % 3 = -1 and the check below turns it into 2.
            position = position % banners.size();
            if (position < 0) {
                position = position + banners.size();
            }
            ImageView mImageView = new ImageView(context);
            mImageView.setScaleType(ScaleType.FIT_XY);
            final Banner banner = banners.get(position);

            if (!StringUtils.isEmpty(banner.img)) {
                // Picasso loads the image asynchronously and sets it on the view when it arrives;
                // an empty img leaves the view blank.
                Picasso.with(context).load(banner.img).into(mImageView);
            }
            //判断有没有被添加父控件
            ViewParent viewParent = mImageView.getParent();
            if (viewParent != null)
                ((ViewGroup) viewParent).removeView(mImageView);
            container.addView(mImageView, 0);
            return mImageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView returned by instantiateItem, which isViewFromObject
            // compares by identity.
            container.removeView((View) object);
        }
    }

}
