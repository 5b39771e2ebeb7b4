/*
 * Shows one product on two swipeable pages, a commodity page and a detail page, above a bottom bar
 * for favouriting, buying now, adding to the cart and opening the cart. initUI binds the views and
 * the click listeners, then initData fills the pager and reads the product and activity ids from
 * the launching intent. The commodity page reports busy state and cart counts back through
 * onCartStateChanged, and those values decide what the bottom-bar clicks do. flyToCart animates a
 * small red dot along a parabola from the cart count text to the cart icon.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.RedDotView;
import com.drasavia.mobile.module.categroy.curve.ParabolaFit;
import com.drasavia.mobile.module.categroy.model.ModifyCartNum;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;
import com.drasavia.mobile.module.shoppingcart.settle.SettleLauncher;
import com.drasavia.mobile.utils.ResourceHelper;
import com.drasavia.mobile.utils.UserManager;
import com.viewpagerindicator.TabPageIndicator;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityDetailActivity extends BaseFragmentActivity implements View.OnClickListener,
        CommodityFragment.CartCallback {
    private TabPageIndicator tabIndicator;
    private UnderlinePageIndicator underlineIndicator;
    private ViewPager viewPager;
    private AdtDetail pagerAdapter;
    private ImageView backButton;

    private LinearLayout collectLayout;
    LinearLayout buyLayout;
    private LinearLayout addCartLayout;
    private LinearLayout cartLayout;
    private TextView cartCountText;
    private ImageView cartIcon;
    RedDotView cartBadge;

    private ImageView collectIcon;

    /**
     * Page indexes used both as ViewPager positions and as keys of fragmentCache.
     */
    public static final int TAB_COMMODITY = 0;
    public static final int TAB_DETAIL = 1;

    /**
     * Has the same value as TAB_DETAIL, so selectTab(TAB_INFO) shows the detail page.
     */
    public static final int TAB_INFO = 1;

    private CartApi cartApi;

    /**
     * Quantity of this product already in the cart, as reported by the commodity page; 0 makes
     * add-to-cart create the entry, above 0 it updates the existing one.
     */
    int goodsCartCount;

    /**
     * Parabola coefficients in the order curveOffset uses them: x squared, x, constant.
     */
    private float[] curveCoeffs;
    /**
     * Set while the commodity page reports a request in progress; while true, the favourite, buy
     * and add-to-cart clicks do nothing.
     */
    private boolean isBusy;

    /**
     * Holds at most one fragment per page index, so the adapter and the favourite click reach the
     * same instances.
     */
    private Map<Integer, BaseFragment> fragmentCache = new HashMap<Integer, BaseFragment>();
    private ViewGroup flyLayer;

    /**
     * Cart-wide item count, shown in the red badge.
     */
    int cartTotalNum;
    int goodsId;

    private int actType;

    private int actId;

    private String source;

    /**
     * Horizontal pixel distance from the cart icon centre to the cart text centre, and also the
     * number of keyframes per axis.
     */
    private int flyDistance = 0;

    ModifyCartNum cartNumModifier;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.activity_categroy_commodity_detail);
        backButton = (ImageView) findViewById(R.id.iv_back);
        tabIndicator = (TabPageIndicator) findViewById(R.id.tabPageindicator);
        underlineIndicator = (UnderlinePageIndicator) findViewById(R.id.underlinePageindicator);
        viewPager = (ViewPager) findViewById(R.id.mViewPager);
        collectLayout = (LinearLayout) findViewById(R.id.ll_collect);
        collectIcon = (ImageView) findViewById(R.id.iv_collect);
        buyLayout = (LinearLayout) findViewById(R.id.ll_buy);
        addCartLayout = (LinearLayout) findViewById(R.id.ll_addShopCart);

        cartLayout = (LinearLayout) findViewById(R.id.ll_shopCart);
        cartIcon = (ImageView) findViewById(R.id.iv_shopCart);
        cartCountText = (TextView) findViewById(R.id.tv_shopCart);
        cartBadge = (RedDotView) findViewById(R.id.rl_shopCartNum);

        collectLayout.setOnClickListener(this);
        buyLayout.setOnClickListener(this);
        addCartLayout.setOnClickListener(this);
        cartLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pagerAdapter = new AdtDetail(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);
        tabIndicator.setDefaultTabTextColor(R.color.txt_color_black);
        underlineIndicator.setFades(false);
        underlineIndicator.setViewPager(viewPager);
        Intent intent = getIntent();
        // A missing extra becomes 0 for the ids and null for source; these values are later copied
        // into each page's arguments.
        goodsId = intent.getIntExtra("goods_id", 0);
        actType = intent.getIntExtra("act_type", 0);
        actId = intent.getIntExtra("act_id", 0);
        source = intent.getStringExtra("source");
        // A nonzero act_type marks an activity product: add-to-cart is greyed out and not
        // clickable, so only buying now remains.
        if (actType != 0) {
            addCartLayout.setClickable(false);
            addCartLayout.setBackgroundColor(ResourceHelper.getColor2(R.color.gray_cc));
        } else {
            addCartLayout.setClickable(true);
            addCartLayout.setBackgroundColor(ResourceHelper
                    .getColor2(R.color.courier_my_shop_red));
        }
        cartApi = new CartApi();

    }

    public class AdtDetail extends FragmentPagerAdapter {
        /**
         * The two tab labels mean "Goods" and "Details"; their count sets getCount, so positions
         * are only 0 and 1.
         */
        private String[] titles = new String[] {"商品", "详情"};

        public AdtDetail(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Without this, after the FragmentManager restores the pages the cache stays empty, and the
     * favourite click would read null for the commodity page and lose the cart callback.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Pages restored by the FragmentManager attach here, before their first request.
        if (fragment instanceof CommodityFragment) {
            ((CommodityFragment) fragment).setCartCallback(this);
            fragmentCache.put(TAB_COMMODITY, (BaseFragment) fragment);
        } else if (fragment instanceof DetailFragment) {
            fragmentCache.put(TAB_DETAIL, (BaseFragment) fragment);
        }
    }

    /**
     * Builds a page only on the first request for its position; positions other than 0 and 1 leave
     * mFragment null.
     */
    public BaseFragment getFragment(int position) {
        BaseFragment mFragment = fragmentCache.get(position);
        if (mFragment == null) {
            switch (position) {
                case TAB_COMMODITY:
                    mFragment = new CommodityFragment();
                    ((CommodityFragment) mFragment).setCartCallback(this);
                    break;
                case TAB_DETAIL:
                    mFragment = new DetailFragment();
                    break;
            }
            // Each page gets the product, activity and source values from the intent as arguments.
            Bundle data = new Bundle();
            data.putInt("goods_id", goodsId);
            data.putInt("act_type", actType);
            data.putInt("act_id", actId);
            data.putString("source", source);
            mFragment.setArguments(data);
            fragmentCache.put(position, mFragment);
        }
        return mFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_shopCart:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("tab_index", MainActivity.TAB_SHOPPING_CART);
                // CLEAR_TOP makes an existing MainActivity come forward with the activities above
                // it, this one included, finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.ll_collect:
                if (!isBusy) {
                    // A user who isn't logged in is sent to the login screen through an implicit
                    // intent action instead.
                    if (UserManager.isLoggedIn()) {
                        CommodityFragment fragment = (CommodityFragment) fragmentCache.get(TAB_COMMODITY);
                        fragment.submitCollect();
                    } else {
                        startActivity(new Intent("com.drasavia.mobile.action.LOGIN"));
                    }
                }
                break;
            case R.id.ll_buy:
                if (!isBusy) {
                    buyNow();
                }
                break;
            case R.id.ll_addShopCart:
                if (!isBusy) {
                    // Example: with 2 already in the cart, addToCartBatch sends an "add" update
                    // with count 3; with 0, addToCart posts a new entry with count 1.
                    if (goodsCartCount > 0) {
                        addToCartBatch();
                    } else {
                        addToCart();
                    }
                }
                break;
            default:
                break;
        }
    }

    public void selectTab(int tab) {
        switch (tab) {
            case TAB_COMMODITY:
                viewPager.setCurrentItem(TAB_COMMODITY);
                break;
            case TAB_DETAIL:
                viewPager.setCurrentItem(TAB_DETAIL);
                break;
        }
    }

    /**
     * Settles just this product with quantity 1, skipping the cart.
     */
    private void buyNow() {
        List<GoodsInfo> infos = new ArrayList<GoodsInfo>();
        infos.add(new GoodsInfo(goodsId, actId, actType, 1));
        SettleLauncher.settleGoodsWithHandler(this, infos,
                new SettleInfoResponseHandler(this, this));
    }

    public void addToCart() {
        GoodsInfo cartItem = new GoodsInfo();
        cartItem.goods_id = goodsId;
        cartItem.goods_count = goodsCartCount + 1;
        cartItem.act_id = actId;
        cartItem.act_id = actId;
        cartItem.act_type = actType;
        cartApi.addGoods(this, cartItem, new AddCartResponseHandler(this, this));
    }

    public void addToCartBatch() {
        List<GoodsInfo> cartList = new ArrayList<GoodsInfo>();
        GoodsInfo cartItem = new GoodsInfo();
        cartItem.goods_id = goodsId;
        cartItem.goods_count = goodsCartCount + 1;
        cartItem.act_id = actId;
        cartItem.act_type = actType;
        // The updated line is sent with checked set to 0.
        cartItem.checked = 0;
        cartList.add(cartItem);
        cartApi.updateGoodsAction(this, "add", cartList, new AddCartStockResponseHandler(this,
                this));
    }

    /**
     * Each call adds a fresh transparent full-screen layer to the window's decor view, places the
     * dot in it at the cart icon position, and animates translationX and translationY through
     * keyframes over 300 ms. The dot is given to HideViewAnimatorListener for when the animation
     * ends. The cart text must lie to the right of the icon: a distance of 0 or less gives an
     * empty or negative keyframe array.
     */
    final void flyToCart() {
        ImageView fly = new ImageView(this);
        fly.setImageResource(R.drawable.point_red_cart);

        flyLayer = null;
        flyLayer = createFlyLayer();
        flyLayer.addView(fly);
        int[] start_location = new int[2]; // 购物车文字在窗口中的X、Y坐标
        cartCountText.getLocationInWindow(start_location);
        // Both x positions are moved to the horizontal centre of their views.
        start_location[0] += cartCountText.getWidth() / 2;
        int[] end_location = new int[2]; // 购物车图标在窗口中的X、Y坐标
        cartIcon.getLocationInWindow(end_location);
        end_location[0] += cartIcon.getWidth() / 2;
        // Apex of the arc: halfway along the distance, 300 pixels high.
        int[] cPoint = new int[] {(start_location[0] - end_location[0]) / 2, 300};
        // 由三个点求抛物线系数
        curveCoeffs =
                ParabolaFit.fitParabola(new float[][] {{0, 0}, {start_location[0] - end_location[0], 0},
                        {cPoint[0], cPoint[1]}});

        // Window coordinates become margins inside the overlay layer, which fills the decor view.
        View v = placeFlyView(flyLayer, fly, end_location);
        flyDistance = start_location[0] - end_location[0];
        Keyframe[] keyFram = new Keyframe[flyDistance];
        float step = 1f / flyDistance;

        float fraction = step;
        // X keyframes run from value flyDistance at the first fraction down to 1 at fraction 1, so
        // the dot starts over the text and ends near the icon.
        for (int i = flyDistance - 1; i >= 0; i--) {
            keyFram[i] = Keyframe.ofFloat(fraction, i + 1);
            fraction += step;
        }
        PropertyValuesHolder shiftX = PropertyValuesHolder.ofKeyframe(
                "translationX", keyFram);

        float fractionY = step;
        // The same array is refilled for Y: at fraction (i+1)/flyDistance the value is minus the
        // parabola height at i+1, negated because screen y grows downward, so the dot rises then
        // falls.
        for (int i = 0; i < flyDistance; i++) {
            keyFram[i] = Keyframe.ofFloat(fractionY,
                    -curveOffset(i + 1));
            fractionY += step;
        }
        PropertyValuesHolder shiftY = PropertyValuesHolder.ofKeyframe(
                "translationY", keyFram);

        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(fly, shiftY, shiftX)
                .setDuration(300);
        anim.setInterpolator(new AccelerateInterpolator());

        anim.addListener(new HideViewAnimatorListener(this, v));
        anim.start();
    }

    /**
     * Uses only the margins of the new layout params; the parent passed in is not read.
     */
    private View placeFlyView(ViewGroup parent, View viewToAnimate, int[] flyPosition) {
        int x = flyPosition[0];
        int y = flyPosition[1];
        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        parentParams.leftMargin = x;
        parentParams.topMargin = y;
        viewToAnimate.setLayoutParams(parentParams);
        return viewToAnimate;
    }

    private ViewGroup createFlyLayer() {
        ViewGroup rootLayer = (ViewGroup) getWindow().getDecorView();
        LinearLayout linear = new LinearLayout(this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        linear.setLayoutParams(linearParams);
        linear.setBackgroundResource(android.R.color.transparent);
        rootLayer.addView(linear);
        return linear;
    }

    // 按抛物线系数计算纵向偏移
    private float curveOffset(float x) {
        // Example: text centre x 400 and icon centre x 100 give d = 300; a parabola through (0,0),
        // (300,0) and (150,300) has coefficients -1/75, 4 and 0, so curveOffset(150) returns 300
        // and curveOffset(300) returns 0.
        return curveCoeffs[0] * x * x +
                curveCoeffs[1] * x + curveCoeffs[2];
    }

    /**
     * Called by the commodity page; it stores the state that onClick checks and refreshes the
     * badge from cartTotalNum.
     */
    @Override
    public void onCartStateChanged(boolean isBusy, int goodsCartCount, int cartTotalNum) {
        this.isBusy = isBusy;
        this.goodsCartCount = goodsCartCount;
        this.cartTotalNum = cartTotalNum;
        cartBadge.setNum(this.cartTotalNum);
    }

}
