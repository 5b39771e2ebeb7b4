/*
 * Shows the home screen: a header button that opens the personal or login screen, an
 * auto-scrolling banner carousel with indicator dots, and a grid of menu entries. When data is
 * initialised, the Handler queues the banner and menu loads. dealInitConfigInfo then posts a
 * banner request for the user's garden at most once every 12 hours, and checks again on each
 * restart. A non-empty reply is passed to loadBannersData and cached in preferences under
 * "key_init_json"; when no banners arrive, the cached JSON is used, then a single blank banner.
 * Leaving takes two back presses within two seconds, and the second also broadcasts "finish".
 */
package com.drasavia.mobile.common.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.adaper.BaseAdapterHelper;
import com.drasavia.lib.adaper.QuickAdapter;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.config.Constans;
import com.drasavia.mobile.common.entity.Banners;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.MenuItem;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.express.ui.ExpressActivity;
import com.drasavia.mobile.me.entity.UserInfo;
import com.drasavia.mobile.me.ui.RechargeActivity;
import com.drasavia.mobile.view.AutoScrollViewPager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own grid item click listener and as its Handler's callback, so queued load messages
 * come back to handleMessage.
 */
public class HomeActivity extends BaseActivity implements AdapterView.OnItemClickListener, Handler.Callback {
    /**
     * The first two codes are Handler message "what" values; REQUEST_INIT_CONFIG_CODE is the HTTP
     * request code that mRespHandler switches on.
     */
    private static final int REQUEST_LOAD_BANNERS_CODE = 0;
    private static final int REQUEST_LOAD_MENUS_CODE = 1;
    private static final int REQUEST_INIT_CONFIG_CODE = 2;
    /**
     * Built by loadMenusData and also handed to the grid adapter, so a grid position in
     * onItemClick indexes the same entry.
     */
    private List<MenuItem> menus;
    private GridView gridView;
    private AutoScrollViewPager viewPager;
    private LinearLayout home_banner_pointer;
    private TextView home_location_info;
    private LinearLayout ll_home_school_info;
    private Handler handler;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long time;

    /**
     * Action codes stored in each MenuItem and matched in onItemClick; only their being distinct
     * matters.
     */
    private static final int MENUS_ACTION_EXPRESS = 13502;
    private static final int MENUS_ACTION_NOTICE = 13503;
    private static final int MENUS_ACTION_SUPERMARKET = 13504;
    private static final int MENUS_ACTION_CAMPUS_RECHARGE = 13505;
    private static final int MENUS_ACTION_SPELL_GROUP = 13506;
    private static final int MENUS_ACTION_FLEA_MARKET = 13507;
    private static final int MENUS_ACTION_MASS_ORGANIZATIONS = 13508;
    private static final int MENUS_ACTION_THE_PART_TIME_INTERNSHIP = 13509;

    /**
     * Index of the indicator dot that is currently enabled; onPageSelected disables it before
     * enabling the new one.
     */
    private int previousPointEnale = 0;
    /**
     * 12 hours in milliseconds: 12 * 60 * 60 * 1000 = 43,200,000.
     */
    private long nextrequestTime = 12 * 60 * 60 * 1000;
    /**
     * Time of the last handled non-empty config reply; 0 means none yet and forces a request.
     */
    private long bannerRequstTime = 0L;
    /**
     * Set only by initUserInfo when the user has a named garden; while it is empty, init_config
     * sends nothing.
     */
    private String garden_id;

    /**
     * Menu titles in grid order; entry i pairs with iconData[i], and onItemClick reads indices 3
     * to 7 as page titles.
     */
    String[] nameData = new String[]{
            getResources().getString(R.string.express),//0
            getResources().getString(R.string.internship),
            getResources().getString(R.string.announcement),

            getResources().getString(R.string.campus_super),
            getResources().getString(R.string.campus_recharge),//4

            getResources().getString(R.string.fight_groups),
            getResources().getString(R.string.flea_market),
            getResources().getString(R.string.community),//7
    };
    /**
     * Each row is {drawable, action code} in the same order as nameData; loadMenusData reads
     * iconData[i] for every i below nameData.length, so both arrays hold eight entries.
     */
    int iconData[][] = new int[][]{
            {R.drawable.home_icon1, MENUS_ACTION_EXPRESS},//0
            {R.drawable.home_icon8, MENUS_ACTION_THE_PART_TIME_INTERNSHIP},//校园兼职實習
            {R.drawable.home_icon2, MENUS_ACTION_NOTICE},

            {R.drawable.home_icon3, MENUS_ACTION_SUPERMARKET},
            {R.drawable.home_icon4, MENUS_ACTION_CAMPUS_RECHARGE},//4

            {R.drawable.home_icon5, MENUS_ACTION_SPELL_GROUP},
            {R.drawable.home_icon6, MENUS_ACTION_FLEA_MARKET},
            {R.drawable.home_icon7, MENUS_ACTION_MASS_ORGANIZATIONS},//7
    };

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The layout must be set first, because the header helpers and findViewById look up views
        // inside it.
        setContentView(R.layout.activity_home);
        HeaderHelper.setTitle(mContext, R.id.header_middle_title, R.string.app_name);
        HeaderHelper.initMenu(this, R.id.header_right_iv, R.drawable.selector_jlb_main_menu_me);
        // Opens PersonalActivity when logged in and LoginActivity otherwise, started for a result
        // so onActivityResult can refresh the icon's selected state on return.
        HeaderHelper.setClickListener(this, R.id.header_right_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (UserUtils.isLogin()) {
                    intent.setClass(mContext, PersonalActivity.class);
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                }
                startActivityForResult(intent, 0);
            }
        });
        showUserIcon();
        gridView = (GridView) findViewById(R.id.gridView);
        viewPager = (AutoScrollViewPager) findViewById(R.id.viewPager);
        home_location_info = (TextView) findViewById(R.id.home_location_info);
        ll_home_school_info = (LinearLayout) findViewById(R.id.ll_home_school_info);
        home_banner_pointer = (LinearLayout) findViewById(R.id.home_banner_pointer);
        // The Handler must exist before initData posts the load messages to it.
        handler = new Handler(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initUserInfo();
        // The loads are queued rather than called, so they run after initData returns; the banner
        // load shows cached or placeholder content that a later network reply may replace.
        handler.sendEmptyMessage(REQUEST_LOAD_BANNERS_CODE);
        handler.sendEmptyMessage(REQUEST_LOAD_MENUS_CODE);
        dealInitConfigInfo();
    }

    private void initUserInfo() {
        UserInfo info = UserUtils.getUserInfo();
        // The school bar is shown only when the user info has a garden with a non-empty name;
        // otherwise garden_id keeps whatever value it had.
        if (info != null && info.getGarden() != null && !StringUtil.isEmpty(info.getGarden().getName())) {
            home_location_info.setText(info.getGarden().getName());
            garden_id = info.getGarden().getId() + "";
            ll_home_school_info.setVisibility(View.VISIBLE);
        } else {
            ll_home_school_info.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads user info once when the static flag is set, then clears it, so later restarts
        // skip the reload.
        if (UPDATE_USER_INFO_FLAG) {
            initUserInfo();
            UPDATE_USER_INFO_FLAG = false;
        }
        // Each return to this screen re-checks the 12-hour window.
        dealInitConfigInfo();
    }

    private void dealInitConfigInfo() {
        Logger.d(TAG, "bannerRequstTime ==>" + bannerRequstTime);
        long newDate = new Date().getTime();
        // Example: last reply at 1,000,000 ms and now 44,200,000 ms gives a difference of
        // 43,200,000, which reaches nextrequestTime, so the request is sent again.
        if (bannerRequstTime == 0 || (newDate - bannerRequstTime) >= nextrequestTime) {
            init_config();
        }
    }

    private void init_config() {
        // Without a garden id no request goes out and bannerRequstTime stays 0, so the next check
        // tries again.
        if (!StringUtil.isEmpty(garden_id)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("pkg_name", Constans.APP_PKG);
            params.put("version_id", Constans.VERSION_ID);
            params.put("channel_id", Constans.CHANNEL_ID);
            params.put("device", Constans.DEVICE);
            params.put("garden_id", garden_id);
            // The reply comes back to mRespHandler tagged with REQUEST_INIT_CONFIG_CODE.
            HttpHelper1.sendPostRequest(mContext, REQUEST_INIT_CONFIG_CODE, "http://gateway.example/gaea/sapp/banner_list", params, mRespHandler);
        }
    }

    /**
     * Only a successful config reply is acted on; the exception and error callbacks are empty, so
     * after a failure bannerRequstTime is unchanged and the next check retries.
     */
    private CommonHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(this) {

        @Override
        public void requestSucc(int requestCode, String responseString, int action) {
            switch (requestCode) {
                case REQUEST_INIT_CONFIG_CODE:
                    dealInitConfigData(responseString);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {

        }

        @Override
        public void requestError(int requestCode, String msg, int errorCode, int action) {

        }

    };

    /**
     * Parses the reply as HttpResult<Banners> and passes its banner list, which may be null or
     * empty, to loadBannersData, which then falls back to the cache.
     */
    private void dealInitConfigData(String initData) {
        if (!StringUtil.isEmpty(initData)) {
            Gson g = new Gson();
            HttpResult<Banners> httpResult = g.fromJson(initData, new TypeToken<HttpResult<Banners>>() {
            }.getType());
            if (httpResult != null && httpResult.getBody() != null) {
                loadBannersData(httpResult.getBody().banner);
                // The raw JSON is cached only when it holds at least one banner, so an empty reply
                // never overwrites a good cache.
                if (httpResult.getBody().banner != null && httpResult.getBody().banner.size() > 0) {
                    PreferenceHelper.write(mContext, "key_init_json", initData);
                }
            }
            // The timestamp is updated for any non-empty reply, even one without banners, which
            // starts a new 12-hour wait.
            bannerRequstTime = new Date().getTime();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MenuItem item = menus.get(position);
        Intent intent = new Intent();
        // Express, notice and internship open their own screens; the other entries open
        // AwaitActivity or RechargeActivity with a title read from nameData at a fixed index, so
        // reordering nameData changes those titles.
        switch (item.getAction()) {
            case MENUS_ACTION_EXPRESS://快递
                intent.setClass(mContext, ExpressActivity.class);
                startActivity(intent);
                break;
            case MENUS_ACTION_NOTICE://公告
                intent.setClass(mContext, NoticeActivity.class);
                startActivity(intent);
                break;
            case MENUS_ACTION_SUPERMARKET://超市
                String title1 = nameData[3];
                intent.setClass(mContext, AwaitActivity.class);
                intent.putExtra("title", title1);
                startActivity(intent);
                break;
            case MENUS_ACTION_CAMPUS_RECHARGE://充值
                String title2 = nameData[4];
                intent.setClass(mContext, AwaitActivity.class);
                intent.putExtra("title", title2);
                startActivity(intent);
                break;
            case MENUS_ACTION_SPELL_GROUP://拼团
                String title3 = nameData[5];
                intent.setClass(mContext, AwaitActivity.class);
                intent.putExtra("title", title3);
                startActivity(intent);
                break;
            case MENUS_ACTION_FLEA_MARKET://跳蚤
                String title4 = nameData[6];
                intent.setClass(mContext, AwaitActivity.class);
                intent.putExtra("title", title4);
                startActivity(intent);
                break;
            case MENUS_ACTION_MASS_ORGANIZATIONS://社团
                String title6 = nameData[7];
                intent.setClass(mContext, RechargeActivity.class);
                intent.putExtra("title", title6);
                startActivity(intent);
                break;
            case MENUS_ACTION_THE_PART_TIME_INTERNSHIP://實習
                intent.setClass(mContext, PartTimeJobDetailsActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler's own handleMessage run as well, and a plain Handler's
        // version does nothing.
        switch (msg.what) {
            case REQUEST_LOAD_BANNERS_CODE:
                loadBannersData(null);
                break;
            case REQUEST_LOAD_MENUS_CODE:
                loadMenusData();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d(TAG, "onActivityResult " + resultCode);
        // Refreshes the header icon after returning from the personal or login screen, since the
        // login state may have changed.
        showUserIcon();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Picks banners in this order: the argument, then the JSON cached under "key_init_json", then
     * one blank Banner, so the pager always gets at least one page. Example: a null argument with
     * no cache yields one blank banner and hidden dots.
     */
    private void loadBannersData(List<Banners.Banner> banners) {
        if (banners == null || banners.size() == 0) {
            String initJson = PreferenceHelper.readString(mContext, "key_init_json", "");
            if (!StringUtil.isEmpty(initJson)) {
                Gson g = new Gson();
                HttpResult<Banners> initJsonResult = g.fromJson(initJson, new TypeToken<HttpResult<Banners>>() {
                }.getType());
                if (initJsonResult != null && initJsonResult.getBody() != null && initJsonResult.getBody().banner != null) {
                    banners = initJsonResult.getBody().banner;
                }
            }
            if (banners == null || banners.size() == 0) {
                // fall back to a single empty banner
                banners = new ArrayList<>();
                Banners.Banner banner = new Banners.Banner();
                banners.add(banner);
            }
        }
        // Dots are drawn only for two or more banners: one per banner, 7dp square with a 5dp left
        // margin, all disabled until onPageSelected enables one.
        if (banners != null && banners.size() > 1) {
            home_banner_pointer.setVisibility(View.VISIBLE);
            // Clears the dots of an earlier load so that reloading does not stack extra ones.
            home_banner_pointer.removeAllViewsInLayout();
            Logger.d(TAG, "add pointer " + banners.size());
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());
            int marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
            for (int i = 0; i < banners.size(); i++) {
                View dot = new View(this);
                dot.setBackgroundResource(R.drawable.point_background);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(px, px);
                params.leftMargin = marginPx;
                dot.setLayoutParams(params);
                dot.setEnabled(false);
                home_banner_pointer.addView(dot);
            }
        } else {
            home_banner_pointer.setVisibility(View.GONE);
        }
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(mContext, banners);
        viewPager.setAdapter(pagerAdapter);
        // The listener is replaced on each load, so count always matches the current list.
        final int count = banners.size();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Pauses auto-scrolling while the user drags and resumes it once the pager is
                // idle.
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        viewPager.stopAutoScroll();
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        viewPager.startAutoScroll();
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions run far past the list size, and the modulo maps each one to a
                // dot; example: with 3 banners, position 101 maps to dot 2.
                int newPosition = position % count;
                home_banner_pointer.getChildAt(previousPointEnale).setEnabled(false);
                home_banner_pointer.getChildAt(newPosition).setEnabled(true);
                previousPointEnale = newPosition;
            }
        });
        viewPager.setCycle(true);
        viewPager.setInterval(3000);
        viewPager.startAutoScroll();
        // Starting at 100 leaves room to swipe backwards; with 3 banners, 100 % 3 = 1, so the
        // second banner shows first.
        viewPager.setCurrentItem(100);
    }

    private void loadMenusData() {
        menus = new ArrayList<>();

        for (int i = 0; i < nameData.length; i++) {
            MenuItem menu = new MenuItem();
            menu.setTitle(nameData[i]);
            menu.setIcon(iconData[i][0]);
            menu.setAction(iconData[i][1]);
            // Only indices 0 and 1 (express and internship) stay enabled; every later entry is
            // marked disabled.
            if (i > 1) {
                menu.setEnabled(false);
            }
            menus.add(menu);
        }

        // Binds each grid cell's title and icon from its MenuItem.
        QuickAdapter<MenuItem> adapter = new QuickAdapter<MenuItem>(mContext, R.layout.home_menu_item, menus) {
            @Override
            protected void convert(BaseAdapterHelper helper, MenuItem item) {
                helper.setText(R.id.home_menu_item_title, item.getTitle());
                helper.setImageResource(R.id.home_menu_item_icon, item.getIcon(), 10);
            }
        };
        gridView.setAdapter(adapter);
        // Grid taps are handled by onItemClick.
        gridView.setOnItemClickListener(this);
    }

    /**
     * Pager adapter that shows one ImageView per banner and wraps around the list when it has more
     * than one entry.
     */
    public class HomePagerAdapter extends PagerAdapter {

        private Context mContext;
        private List<Banners.Banner> mBanners;

        public HomePagerAdapter(Context context, List<Banners.Banner> banners) {
            this.mContext = context;
            this.mBanners = banners;
        }

        @Override
        public int getCount() {
            // Returns 0 for a null list and the real size for zero or one banner, which gives no
            // wrapping; for more banners it returns Integer.MAX_VALUE so the pager seems endless
            // in both directions.
            return mBanners != null ? (mBanners.size() <= 1 ? mBanners.size() : Integer.MAX_VALUE) : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps a pager position to a list index; the negative check covers Java's remainder,
            // which keeps the sign of the left operand.
            position = position % mBanners.size();
            if (position < 0) {
                position = position + mBanners.size();
            }
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Banners.Banner banner = mBanners.get(position);
            // A banner without an image URL, such as the blank placeholder, leaves the ImageView
            // empty.
            if (!StringUtil.isEmpty(banner.img)) {
                Picasso.with(mContext).load(banner.img).into(imageView);
            }
            ViewParent vp = imageView.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(imageView);
            }
            // The returned view doubles as the page key: isViewFromObject compares by identity,
            // and destroyItem removes that same view.
            container.addView(imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private void showUserIcon() {
        // The header icon's selected state mirrors the login state, so the selector drawable can
        // differ for each.
        if (UserUtils.isLogin()) {
            findViewById(R.id.header_right_iv).setSelected(true);
        } else {
            findViewById(R.id.header_right_iv).setSelected(false);
        }
    }


    @Override
    public void onBackPressed() {
        // Example: the toast shows at 5,000 ms and the next press comes at 6,500 ms; the 1,500 ms
        // gap is within 2000, so the app broadcasts "finish" and runs the default back action.
        long t = System.currentTimeMillis();
        if (t - time > 2000) {
            Toast.makeText(this, R.string.app_exit, Toast.LENGTH_SHORT).show();
            time = t;
        } else {
            Intent intent = new Intent("finish");
            getApplicationContext().sendBroadcast(intent);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's auto-scrolling when the screen is destroyed; the null check covers a
        // pager that was never looked up.
        if (viewPager != null) {
            viewPager.stopAutoScroll();
        }
        super.onDestroy();
    }


    /**
     * update the current user info if this flag was true
     */
    public static boolean UPDATE_USER_INFO_FLAG = false;
}
