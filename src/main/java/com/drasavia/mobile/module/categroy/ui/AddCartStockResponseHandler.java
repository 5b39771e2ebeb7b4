/*
 * Applies an add-to-cart reply that also carries goods items. On code 0 with a body, the result is
 * stored on CommodityDetailActivity. The same cart update and animation as AddCartResponseHandler
 * then follow, or a toast appears when the first item blocks it. StockCheckTypeToken keeps the
 * generic HttpResult type for Gson.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.module.categroy.curve.CategroyStorage;
import com.drasavia.mobile.module.categroy.model.ModifyCartNum;
import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;

import java.util.List;

// Adds to the cart unless the first returned goods item has a status other than 1
class AddCartStockResponseHandler extends SimpleDialogHttpResponseHandler1 {

    final CommodityDetailActivity activity;

    AddCartStockResponseHandler(CommodityDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessWithExtra(int statusCode, String responseString, int position, int requestCode) {
    }

    @Override
    public void onSuccess2(int statusCode, String rawResponse, int retryCount) {
        HttpResult<ModifyCartNum> result = new Gson().fromJson(rawResponse, new StockCheckTypeToken(this).getType());
        if (result != null && result.getCode() == 0 && result.getBody() != null) {
            activity.cartNumModifier = result.getBody();
            // The body's list must be non-null, because size() is called on it directly.
            List<GoodsInfo> goodsList = activity.cartNumModifier.list;
            // Only the first item is checked. A list with statuses [1, 0] still adds to the cart,
            // while [0, 1] shows the toast. An empty list also adds.
            if (goodsList.size() <= 0 || goodsList.get(0).status == 1) {
                CartApi.broadcastCartChange(activity, activity.cartNumModifier.count);
                // This is written before flyToCart, so a badge refreshed at the end of the
                // animation shows the server total.
                activity.cartTotalNum = activity.cartNumModifier.count;
                activity.goodsCartCount++;
                CategroyStorage.updateIncartCount(activity, activity.goodsId, activity.goodsCartCount);
                activity.flyToCart();
            } else {
                Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Left empty, so a failed request changes no cart counts or storage.
     */
    @Override
    public void onFailure2(int statusCode, int requestCode, String rawResponse, Throwable throwable, int position) {
    }
}
