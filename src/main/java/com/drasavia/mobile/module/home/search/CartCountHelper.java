/*
 * Wraps the cart API calls that change or read the count of one goods entry. A caller gets a new
 * instance from forActivity, sets the goods id, activity id and type with setGoodsInfo, sets a
 * listener with setChangeListener, then calls changeCount, which sends an add, update or delete
 * request. Each reply handler reads goodsId, actId and actType back from this helper and reports
 * to the listener. This is why setGoodsInfo must come first: any field left unset is sent as 0.
 */
package com.drasavia.mobile.module.home.search;

import android.app.Activity;
import android.util.Log;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.RootEntityResponseHandler;
import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;
import com.drasavia.mobile.utils.Callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CartCountHelper {

    private final static String TAG = CartCountHelper.class.getSimpleName();

    int goodsId;
    int actId;
    int actType;
    private CountChangeListener changeListener;

    private CartApi cartService;

    /**
     * Held weakly so a pending request does not keep the activity from being collected; once it is
     * collected, getActivity returns null.
     */
    private WeakReference<Activity> activityRef;

    public static class CartResult {
        int count;
    }

    /**
     * Receives the helper's goods fields, the requested from and to counts, and the count from the
     * reply, or 0 when the reply has no parsed result.
     */
    public interface CountChangeListener {
        void onCountChanged(int goodsId, int actId, int actType, int fromCount, int toCount, int count);
    }

    public interface CountLoadListener {
        void onCountLoaded(int count);
    }

    private CartCountHelper(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
        cartService = new CartApi();
    }

    public static CartCountHelper forActivity(Activity activity) {
        return new CartCountHelper(activity);
    }

    public CartCountHelper setGoodsInfo(int goodsId, int actId, int actType) {
        this.goodsId = goodsId;
        this.actId = actId;
        this.actType = actType;
        return this;
    }

    public CartCountHelper setChangeListener(CountChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    /**
     * Picks the request from the two counts: 3 to 4 adds, 3 to 2 updates, and 1 to 0 deletes.
     * Equal counts, negative targets and a drop to 0 from any count but 1 match no branch, so
     * nothing is sent and the listener is never called.
     */
    public void changeCount(int fromCount, int toCount) {
        Log.i(TAG, String.format("### changeCount, from %s to %s", fromCount, toCount));
        if (toCount > 0 && toCount > fromCount) {
            increaseCount(fromCount, toCount, changeListener);
        }
        if (toCount > 0 && toCount < fromCount) {
            decreaseCount(fromCount, toCount, changeListener);
        }

        if (fromCount == 1 && toCount == 0) {
            removeFromCart(fromCount, toCount, changeListener);
        }
    }

    public void increaseCount(final int fromCount, final int toCount, final CountChangeListener listener) {
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.goods_id = goodsId;
        // The add request carries the new total, as the category and goods pages send it: 3 to 4 sends 4.
        goodsInfo.goods_count = toCount;
        goodsInfo.act_id = actId;
        goodsInfo.act_type = actType;

        JsonResponseHandler2<CartResult> responseHandler = new IncreaseCountCallback(this, CartResult.class, listener, fromCount, toCount);
        responseHandler.setContext(getActivity());
        cartService.addGoods(getActivity(), goodsInfo, responseHandler);

    }

    /**
     * Sends goods_count through the same add call as increaseCount, but reports to a plain
     * callback through SetCountCallback.
     */
    public void setCartCount(final int goods_count, final Callback<Integer> callback) {

        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.goods_id = goodsId;
        goodsInfo.goods_count = goods_count;
        goodsInfo.act_id = actId;
        goodsInfo.act_type = actType;
        JsonResponseHandler2<CartResult> responseHandler = new SetCountCallback(this, CartResult.class, callback);
        responseHandler.setContext(getActivity());
        cartService.addGoods(getActivity(), goodsInfo, responseHandler);
    }

    /**
     * Sends the new count as a one-item list through updateGoodsAction, with checked set to 0.
     */
    public void decreaseCount(final int fromCount, final int goods_count, final CountChangeListener listener) {

        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.goods_id = goodsId;
        goodsInfo.goods_count = goods_count;
        goodsInfo.act_id = actId;
        goodsInfo.act_type = actType;
        goodsInfo.checked = 0;

        JsonResponseHandler2<CartResult> responseHandler = new DecreaseCountCallback(this, CartResult.class, listener, fromCount, goods_count);
        responseHandler.setContext(getActivity());
        List<GoodsInfo> goodsInfos = new ArrayList<>();
        goodsInfos.add(goodsInfo);
        responseHandler.setContext(getActivity());
        cartService.updateGoodsAction(getActivity(), "", goodsInfos, responseHandler);
    }

    /**
     * Deletes the entry through deleteGoods, sent as a one-item list.
     */
    public void removeFromCart(final int fromCount, final int toCount, final CountChangeListener listener) {

        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.goods_id = goodsId;
        goodsInfo.goods_count = toCount - fromCount;
        goodsInfo.act_id = actId;
        goodsInfo.act_type = actType;

        JsonResponseHandler2<CartResult> responseHandler = new RemoveCountCallback(this, CartResult.class, listener, fromCount, toCount);
        List<GoodsInfo> goodsInfos = new ArrayList<GoodsInfo>();
        goodsInfos.add(goodsInfo);
        responseHandler.setContext(getActivity());
        cartService.deleteGoods(getActivity(), goodsInfos, responseHandler);
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    /**
     * Asks the server for the cart count; CountLoadCallback reads the reply and calls the
     * listener.
     */
    public void fetchCartCount(CountLoadListener listener) {
        RootEntityResponseHandler handler = new CountLoadCallback(this, listener);
        handler.setContext(getActivity());
        cartService.countGoods(activityRef.get(), handler);
    }

}
