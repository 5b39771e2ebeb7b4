/*
 * Lists the user's collected products in a pull-to-refresh list and lets each row cancel the
 * collection or add one unit to the shopping cart. initData wires up the adapter, the pull,
 * item-click and retry listeners, and a RequestLoader over the root view. When the fragment
 * becomes visible or resumes with an empty adapter, it asks the collect/list endpoint for page 1,
 * using theme_type "1" and 20 items per page. Server replies go to handler classes that receive
 * this fragment, and showEmptyView puts a reusable empty-state prompt on the loader.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.ImageLoader;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.module.common.adapter.PageArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.model.GoodsInfoForAddToShoppingCart;
import com.drasavia.mobile.module.personalcenter.model.FavouriteThingBean;
import com.drasavia.mobile.module.personalcenter.model.GoodsInfo;
import com.drasavia.mobile.utils.MoneyUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFavouriteProductsFragment extends BaseFragment {

    /**
     * Same value as MyFavouriteActivity.TYPE_PRODUCTS.
     */
    private static final int TYPE_PRODUCTS = 0x0100;
    MyFavouriteProductsAdapter adapter;
    PullToRefreshListView listView;
    RequestLoader netLoader;
    /**
     * A soft reference lets the garbage collector drop the empty view under memory pressure;
     * showEmptyView inflates it again when that happens.
     */
    private SoftReference<View> emptyViewCache;

    @Override
    public void initData() {
        listView = (PullToRefreshListView) findView(R.id.ptrl_myFavouriteProducts);
        adapter = new MyFavouriteProductsAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new MyFavouriteProductsPullListener(this));
        listView.setOnItemClickListener(new MyFavouriteProductsItemClickListener(this));
        netLoader = new RequestLoader(context, rootView, new MyFavouriteProductsRetryListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_myfavouriteproducts;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter check covers calls that arrive before initData has built it; page 1 is
        // requested only while the list is empty, so switching back to a filled tab does not
        // reload.
        if (isVisibleToUser && null != adapter && adapter.getCount() <= 0) {
            loadPage(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // userVisible comes from BaseFragment; resuming with rows already loaded keeps them
        // without a new request.
        if (userVisible && adapter.getCount() <= 0) {
            loadPage(1);
        }
    }

    /* package */
    final void showEmptyView() {
        // The assignment inside the condition reads the cached view; a new view is inflated when
        // there is no cache yet or its referent has been cleared.
        View emptyView = null;
        if (null == emptyViewCache || null == (emptyView = emptyViewCache.get())) {
            // rootView is used only for layout params; false keeps the view detached until
            // netLoader shows it.
            emptyView = LayoutInflater.from(context).inflate(R.layout.common_favourite_list_is_empty, (LinearLayout) rootView, false);
            emptyViewCache = new SoftReference<>(emptyView);
        }
        ImageView promptImage = (ImageView) emptyView.findViewById(R.id.iv_promptImg);
        TextView promptText = (TextView) emptyView.findViewById(R.id.tv_promptText);
        Button promptButton = (Button) emptyView.findViewById(R.id.bt_promptButton);
        // Listener, image and texts are set on every call because the cached view may be reused.
        promptButton.setOnClickListener(new MyFavouriteGoShoppingListener(this));
        promptImage.setImageResource(R.drawable.collect_list_is_empty);
        promptText.setText(R.string.has_no_favourite);
        promptButton.setText(R.string.go_to_view_around);
        netLoader.showCustomPrompt(emptyView);
    }


    // 取消收藏
    void cancelCollect(GoodsInfo goodsInfo) {
        // Sends theme_type "1" and the product id as text, e.g. id 42 becomes "42"; the reply goes
        // to CancelFavouriteResponseHandler with no progress message.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("theme_type", "1");
        requestParams.put("theme_id", "" + goodsInfo.id);

        CommonHttpHelper.postWithHandler(context, null, "https://api.shop.example/eten/app/collect/cancel", requestParams, new CancelFavouriteResponseHandler(this, context, null, false));
    }

    /**
     * A null goodsInfo sends nothing. Otherwise one unit of the product, with its activity id and
     * type, is serialized by Gson into the single "data" parameter.
     */
    void addToCart(GoodsInfo goodsInfo) {
        if (null != goodsInfo) {
            final GoodsInfoForAddToShoppingCart goods = new GoodsInfoForAddToShoppingCart();
            goods.goods_id = goodsInfo.id;
            goods.goods_count = 1;
            goods.act_id = goodsInfo.act_id;
            goods.act_type = goodsInfo.act_type;

            final String goodsData = new Gson().toJson(goods);

            Logger.debug("lk_test", "goodsData = [" + goodsData + "]");

            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("data", goodsData);
            // The handler shows the adding-to-cart string while the request runs.
            CommonHttpHelper.postWithHandler(context, null, "https://api.shop.example/eten/app/cart/goods/add", requestParams, new AddToCartResponseHandler(this, context, this.getString(R.string.adding_goods_to_shoppingcart), false));
        }
    }


    /**
     * page is sent as text, e.g. 3 gives page "3" and psize "20", and is also passed to the
     * response handler.
     */
    void loadPage(int page) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("theme_type", "1");
        requestParams.put("page", "" + page);
        requestParams.put("psize", "20");

        CommonHttpHelper.postWithHandler(context, page, "https://api.shop.example/eten/app/collect/list", requestParams, new FavouriteProductsResponseHandler(this, context, page));
    }

    class MyFavouriteProductsAdapter extends PageArrayListAdapter<FavouriteThingBean> {
        /**
         * Gives row-level listeners a direct reference to the owning fragment.
         */
        final MyFavouriteProductsFragment fragment = MyFavouriteProductsFragment.this;

        public MyFavouriteProductsAdapter(Context context) {
            super(context);
        }

        public MyFavouriteProductsAdapter(List<FavouriteThingBean> data, Context context) {
            super(data, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final FavouriteThingBean bean = (FavouriteThingBean) getItem(position);
            final ProductViewHolder holder;

            // View holder pattern: views are looked up once when a row is inflated and stored in
            // its tag; recycled rows read them back with getTag.
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.frag_myfavouriteproducts_item, parent, false);
                holder = new ProductViewHolder();
                holder.picView = (ImageView) convertView.findViewById(R.id.iv_productPic);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_productName);
                holder.sellInfoView = (TextView) convertView.findViewById(R.id.tv_sellInfoHolder);
                holder.priceView = (TextView) convertView.findViewById(R.id.tv_productPrice);
                holder.costPriceView = (TextView) convertView.findViewById(R.id.tv_productCostPrice);
                holder.cancelButton = (Button) convertView.findViewById(R.id.bt_cancelCollected);
                holder.addToCartButton = (Button) convertView.findViewById(R.id.bt_addToShoppingCart);

                Paint paint = holder.costPriceView.getPaint();
                if (null != paint) {
                    // setFlags replaces every paint flag, so anti-aliasing is turned back on after
                    // the strike-through flag is set; this is done once per inflated row.
                    paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    paint.setAntiAlias(true);
                }

                convertView.setTag(holder);
            } else {
                holder = (ProductViewHolder) convertView.getTag();
            }

            if (null != bean && null != bean.goods_info){
                ImageLoader.displayImage(mContext, bean.goods_info.image, holder.picView);
                holder.nameView.setText(bean.goods_info.name);
                // The sell-info line is always cleared for product rows.
                holder.sellInfoView.setText("");

                // 删除线价格
                holder.costPriceView.setText(MyFavouriteProductsFragment.this.getString(R.string.chinese_price_holder, MoneyUtils.formatLongAmount(bean.goods_info.original_price)));
                // 真实价格
                holder.priceView.setText(mContext.getResources().getString(R.string.chinese_price_holder, MoneyUtils.formatLongAmount(bean.goods_info.price)));

                // Both buttons carry the goods info in their tag, so their click listeners can
                // tell which product was tapped; new listeners are attached on each bind.
                holder.cancelButton.setTag(bean.goods_info);
                holder.addToCartButton.setTag(bean.goods_info);
                holder.cancelButton.setOnClickListener(new GoodsItemClickListener(this));
                holder.addToCartButton.setOnClickListener(new GoodsItemActionClickListener(this));
            }

            return convertView;
        }
    }


    /**
     * Caches one row's child views so getView avoids repeated findViewById calls.
     */
    private class ProductViewHolder {
        public ImageView picView;
        public TextView nameView;
        public TextView sellInfoView;
        // 删除线的价格
        public TextView costPriceView;
        public TextView priceView;
        public Button cancelButton;
        public Button addToCartButton;
    }
}
