/*
 * Shows the shopping cart screen: it loads cart rows and recommended goods through CartApi,
 * renders them in a list and a grid, and lets the user check rows, change counts, delete rows and
 * settle. cartList is the state everything shares: it backs the cart adapter, feeds the totals and
 * select-all state, and is what edit-mode and settle requests send. refreshData clears the lists
 * and then calls loadCart, which asks the server only while cartList is empty and otherwise
 * re-renders from memory through refreshCartView. Every response handler and row listener is built
 * with this fragment, so it can call the package-private methods back. initData must run first,
 * because it creates cartService and looks up every view the other methods touch.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasavia.lib.adaper.CommonAdapter;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.categroy.ui.CommodityDetailActivity;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.listener.OnMessageListener;
import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.drasavia.mobile.module.common.view.DistrictNoValidView;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.home.first.MeTabLocator;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;
import com.drasavia.mobile.module.shoppingcart.settle.SettleLauncher;
import com.drasavia.mobile.module.shoppingcart.view.HeaderView;
import com.drasavia.mobile.utils.AnalyticsHelper;
import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.MoneyUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnMessageListener so that onMessage can switch the screen to the no-valid (error)
 * view whatever message arrives.
 */
public class ShoppingCartFragment extends BaseFragment implements View.OnClickListener, OnMessageListener {

    private HeaderView headerView;
    LinearLayout interestLayout;
    /**
     * Created once in bindCartAdapter over the cartList object itself, so changes made in place to
     * cartList show up after notifyDataSetChanged.
     */
    CommonAdapter<GoodsInfo> cartAdapter;

    List<GoodsInfo> interestList = new ArrayList<>();
    /**
     * The one list object behind the cart adapter; it is emptied and changed in place but never
     * reassigned, so the adapter keeps seeing it.
     */
    List<GoodsInfo> cartList = new ArrayList<>();
    /**
     * Rows for the last delete request; deleteGoods either refills it with one row or swaps in a
     * fresh list of checked rows.
     */
    List<GoodsInfo> selectedList = new ArrayList<>();
    AloadingView loadingView;

    /**
     * Passed unchanged as the tag argument of every cartService.updateGoods call.
     */
    String cartTag;
    /**
     * When true, every row's checkbox is enabled, select-all counts rows of any status, and the
     * bottom bar shows delete in place of settle.
     */
    boolean editMode = false;
    /**
     * Mirrors onHiddenChanged, so onResume skips refreshing while the fragment is hidden behind
     * another tab.
     */
    private boolean hidden = false;

    private ViewGroup contentView;
    private DistrictNoValidView noValidView;

    private CommonAdapter<GoodsInfo> interestAdapter;

    private ScrollView scrollView;
    private GridView interestGrid;
    private ListView goodsList;

    private LinearLayout goodsLayout;
    private LinearLayout emptyCartLayout;
    private LinearLayout bottomBarLayout;
    private LinearLayout totalCostLayout;
    private RelativeLayout rightLayout;
    private CheckBox selectAllBox;
    private Button settleButton;
    private Button deleteButton;
    private TextView shoppingTip, totalCostView, editText;
    TextView foreverHideView;

    private CartApi cartService;
    private MeTabLocator pointHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shoppingcart;
    }

    @Override
    public void initData() {
        cartService = new CartApi();
        scrollView = (ScrollView) findView(R.id.sl_myScrollView);
        headerView = (HeaderView) findView(R.id.header);
        interestGrid = (GridView) findView(R.id.gv_interest);
        goodsList = (ListView) findView(R.id.lv_goods);
        selectAllBox = (CheckBox) findView(R.id.ckb_selectAll);
        settleButton = (Button) findView(R.id.btn_settlement);
        deleteButton = (Button) findView(R.id.btn_delete);
        shoppingTip = (TextView) findView(R.id.tv_shopping);
        foreverHideView = (TextView) findView(R.id.tv_foreverHide);
        totalCostView = (TextView) findView(R.id.tv_totalCost);
        editText = (TextView) findView(R.id.tv_right);
        interestLayout = (LinearLayout) findView(R.id.ll_interest);
        goodsLayout = (LinearLayout) findView(R.id.ll_goods);
        emptyCartLayout = (LinearLayout) findView(R.id.ll_empty_cart);
        bottomBarLayout = (LinearLayout) findView(R.id.ll_bottom_bar);
        totalCostLayout = (LinearLayout) findView(R.id.ll_totalCost);
        rightLayout = (RelativeLayout) findView(R.id.rl_right);
        loadingView = (AloadingView) findView(R.id.loadingView);

        selectAllBox.setOnClickListener(this);
        settleButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        shoppingTip.setOnClickListener(this);
        foreverHideView.setOnClickListener(this);
        editText.setText("编辑");
        editText.setOnClickListener(this);
        // rootView comes from BaseFragment; the no-valid view is added into this content group so
        // it can cover the cart when loading fails.
        contentView = (ViewGroup) rootView.findViewById(R.id.content);
        noValidView = DistrictNoValidView.Builder.create(getActivity()).addTo(contentView).get();

        pointHelper = new MeTabLocator(getActivity());

        interestGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openGoodsDetail(interestList.get(position), "interest");
            }
        });

        goodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions match cartList indexes because the cart adapter is built over that
                // same list.
                openGoodsDetail(cartList.get(position), "cart");
            }
        });

        goodsList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press asks before deleting a single row, separately from the multi-select
                // delete button.
                confirmDeleteGoods(cartList.get(position));
                return true;
            }
        });
        // The retry button on the loading view goes through CartActionClickListener, which is
        // built with this fragment.
        loadingView.setOnRetryClickListener(new CartActionClickListener(this));
        headerView.setTitle(R.string.shopping_cart);
        // No arguments means the fragment is shown as a tab inside MainActivity, so the left
        // header area is hidden; with arguments it keeps it.
        Bundle arguments = getArguments();
        if (arguments == null)
            headerView.hideLeftLayout();

        interestLayout.setVisibility(View.GONE);
        noValidView.setVisibility(View.GONE);
    }

    /**
     * The lists must be cleared before loadCart, because loadCart only asks the server while
     * cartList is empty; with stale rows left it would just redraw them.
     */
    final void refreshData() {
        bottomBarLayout.setVisibility(View.GONE);
        cartList.clear();
        interestList.clear();
        if (cartAdapter != null)
            cartAdapter.notifyDataSetChanged();
        if (interestAdapter != null)
            interestAdapter.notifyDataSetChanged();
        // INVISIBLE rather than GONE hides the empty-cart layout while the request runs;
        // refreshCartView later shows it or hides it for good.
        emptyCartLayout.setVisibility(View.INVISIBLE);
        loadCart();
        loadRecommend();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // On becoming visible in edit mode, performClick first leaves edit mode (pushing every row
        // through changeGoodsCount), then refreshData reloads from the server.
        if (!hidden) {
            if (editMode)
                editText.performClick();
            refreshData();
        }
        scrollView.smoothScrollBy(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onHiddenChanged, edit mode here only leaves edit mode and does not call
        // refreshData, so cart rows are not refetched in that case.
        if (!hidden) {
            if (editMode)
                editText.performClick();
            else
                refreshData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_settlement:
                onSettle();
                break;
            case R.id.tv_right:
                // Each click flips the mode; the label, the total block and the settle/delete
                // buttons are swapped to match.
                editMode = !editMode;
                if (editMode) {
                    editText.setText("完成");
                    totalCostLayout.setVisibility(View.INVISIBLE);
                    settleButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.VISIBLE);
                    // With rows already loaded, loadCart just redraws, so each row's checkbox is
                    // enabled for every status.
                    loadCart();
                } else {
                    editText.setText("编辑");
                    totalCostLayout.setVisibility(View.VISIBLE);
                    settleButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);
                    // A null item sends the whole cartList with tag 0 through updateGoods when
                    // edit mode ends; an empty cart sends nothing.
                    changeGoodsCount(null, 0);
                }
                break;
            case R.id.ckb_selectAll:
                // By the time onClick runs the box has already toggled, so isChecked is the new
                // state; 1 or 0 goes to the server for every row.
                if (selectAllBox.isChecked()) {
                    setAllSelected(1);
                } else {
                    setAllSelected(0);
                }
                break;
            case R.id.btn_delete:
                confirmDeleteSelected();
                break;
            case R.id.tv_shopping:
                Bundle arguments = getArguments();
                // With no arguments the host activity must be MainActivity, otherwise the cast
                // throws; with arguments MainActivity is started at tab index 0.
                if (arguments == null)
                    ((MainActivity) getActivity()).selectTab(0);
                else {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("tab_index", 0);
                    startActivity(intent);
                }
                break;
            case R.id.tv_foreverHide:
                // Confirming the hide-recommendations dialog is handled by CartEmptyCallback;
                // cancel passes no listener.
                DialogUtil.createTwoButtonMessageDialog(context, "确定不再显示推荐内容了么？", "取消", null,
                        "确定", new CartEmptyCallback(this)).show();
                break;

        }
    }

    private void openGoodsDetail(GoodsInfo itemObject, String src) {
        Intent intent = new Intent(context, CommodityDetailActivity.class);
        intent.putExtra("goods_id", itemObject.goods_id);
        intent.putExtra("act_id", itemObject.act_id);
        intent.putExtra("act_type", itemObject.act_type);
        // Only "cart" and "interest" add a source extra; any other src opens the detail screen
        // without one.
        if (src.equals("cart"))
            intent.putExtra("source", context.getString(R.string.comDetail_source_cart));
        else if (src.equals("interest"))
            intent.putExtra("source", context.getString(R.string.comDetail_source_interest));

        startActivity(intent);
        AnalyticsHelper.onEvent(context, "SHOPPING_CAR_TOPIC");
    }

    /**
     * The int stored under "isFirstTime" is passed to listGoods as it is; this method reads it but
     * never writes it.
     */
    final void loadCart() {
        int firstTime = PreferenceUtils.getInt(context, "isFirstTime");
        // An empty cartList always means a server request, so a cart that really is empty asks
        // again on each call.
        if (cartList.size() == 0)
            cartService.listGoods(getActivity(), firstTime, new GoodsListResponseHandler(this, getActivity()));
        else
            refreshCartView();
    }

    final void refreshCartView() {
        scrollView.smoothScrollBy(0, 0);
        noValidView.setVisibility(View.GONE);
        headerView.showRightLayout();
        // A non-empty cart shows the list, bottom bar and header right area and recomputes totals
        // and select-all; an empty cart swaps in the empty-cart layout and hides the edit control.
        if (cartList.size() != 0) {
            bottomBarLayout.setVisibility(View.VISIBLE);
            goodsLayout.setVisibility(View.VISIBLE);
            emptyCartLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
            headerView.showRightLayout();
            bindCartAdapter();
            updateTotal();
            updateSelectAll();
        } else {
            bottomBarLayout.setVisibility(View.GONE);
            goodsLayout.setVisibility(View.GONE);
            emptyCartLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.INVISIBLE);
            headerView.hideRightLayout();
        }
    }

    private void bindCartAdapter() {
        // Only the first call creates the adapter; later calls only notify, because the adapter
        // already holds cartList.
        if (cartAdapter != null)
            cartAdapter.notifyDataSetChanged();
        else {
            cartAdapter = new CartAdapter(context, cartList, R.layout.item_shopping_cart) {

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void convert(ViewHolder helper, final GoodsInfo item, final int position) {
                    CheckBox checkBox = (CheckBox) helper.findView(R.id.ckb_checked);
                    TextView addText = (TextView) helper.findView(R.id.tv_add);
                    // checked is an int flag where 1 means checked; any other value shows the box
                    // unchecked.
                    checkBox.setChecked(item.checked == 1);
                    if (!StringUtils.isEmpty(item.goods_img))
                        Picasso.with(getActivity()).load(item.goods_img).into((ImageView) helper.findView(R.id.iv_goodsImg));
                    else
                        helper.setImageResource2(R.id.iv_goodsImg, R.drawable.goods_default);

                    helper.setText2(R.id.tv_goodsName, item.goods_name);
                    helper.setText2(R.id.tv_serviceDesc, item.service_desc);
                    helper.setText2(R.id.tv_goodsCount, item.goods_count + "");
                    helper.setText2(R.id.tv_price, "￥" + MoneyUtils.formatDoubleAmount(Double.valueOf(item.price)));
                    // Hides the divider under the last row: with 3 rows, position 2 gives size 3
                    // == 2 + 1, so the line is made invisible.
                    if (cartList.size() == position + 1)
                        helper.setInvisible(R.id.line);
                    else
                        helper.setVisible(R.id.line);

                    LinearLayout addSubtractLayout = (LinearLayout) helper.findView(R.id.ll_changeCount);
                    LinearLayout deleteLayout = (LinearLayout) helper.findView(R.id.ll_deleteGoods);

                    // Outside edit mode only on-sale rows (status 1) can be checked, which keeps
                    // totals and settlement limited to rows that can be bought.
                    if (editMode || item.status == 1) {
                        checkBox.setEnabled(true);
                        checkBox.setBackgroundResource(R.drawable.select_cart);
                    } else {
                        checkBox.setEnabled(false);
                        checkBox.setBackgroundResource(R.drawable.select_disabled);
                    }
                    // status: 0 off the shelf, 1 on sale, 2 out of stock, 3 stock too low
                    if (item.status == 0) {
                        addSubtractLayout.setVisibility(View.GONE);
                        deleteLayout.setVisibility(View.VISIBLE);
                        helper.setText2(R.id.tv_hint, "已下架");
                    } else if (item.status == 1) {
                        addSubtractLayout.setVisibility(View.VISIBLE);
                        deleteLayout.setVisibility(View.GONE);
                        helper.setText2(R.id.tv_payableAmount, "小计：￥" + MoneyUtils.formatDoubleAmount(Double.valueOf(item.total_price)));
                    } else if (item.status == 2) {
                        addSubtractLayout.setVisibility(View.GONE);
                        deleteLayout.setVisibility(View.VISIBLE);
                        helper.setText2(R.id.tv_hint, "无库存");
                    } else if (item.status == 3) {
                        addSubtractLayout.setVisibility(View.VISIBLE);
                        deleteLayout.setVisibility(View.GONE);
                        helper.setText2(R.id.tv_payableAmount, "库存不足");
                    }

                    // The row area, the checkbox itself and the minus button each get a listener
                    // holding this adapter, the row position and the item.
                    helper.setOnItemClickListener(R.id.ll_checked, new CartItemToggleListener(this, checkBox, position, item));
                    helper.setOnItemClickListener(R.id.ckb_checked, new CartItemCheckListener(this, position, checkBox, item));
                    helper.setOnItemClickListener(R.id.ll_sub, new CartItemDecreaseListener(this, helper, item, position, checkBox));

                    if (item.status == 1) {
                        helper.setOnItemClickListener(R.id.ll_add, new CartItemIncreaseListener(this, position, checkBox, item));
                        addText.setTextColor(ShoppingCartFragment.this.context.getResources().getColor(R.color.txt_black));
                    } else {
                        // The cast picks the null-listener overload, which removes any add
                        // listener a recycled row view had from an earlier on-sale item.
                        helper.setOnItemClickListener(R.id.ll_add, (OnItemViewClickListener) null);
                        addText.setTextColor(ShoppingCartFragment.this.context.getResources().getColor(R.color.txt_gray));
                    }
                    helper.setOnItemClickListener(R.id.ll_delete, new CartItemRemoveListener(this, item));
                }
            };
            goodsList.setAdapter(cartAdapter);
        }
    }

    /**
     * The cart rows' adapter. The row listeners (CartItem*Listener) reach the fragment through its
     * fragment field.
     */
    abstract class CartAdapter extends CommonAdapter<GoodsInfo> {
        /**
         * Gives the row listeners, which receive the adapter, a way back to the enclosing
         * fragment.
         */
        final ShoppingCartFragment fragment = ShoppingCartFragment.this;

        CartAdapter(Context context, List<GoodsInfo> list, int itemLayoutId) {
            super(context, list, itemLayoutId);
        }
    }

    private void loadRecommend() {
        // The false flag passed to InterestListResponseHandler differs from what loadInterestGoods
        // hands its own handler.
        cartService.listInterestGoods(getActivity(), new InterestListResponseHandler(this, getActivity(), false));
    }

    /**
     * Unlike bindCartAdapter, each call makes a new adapter over interestList and sets it on the
     * grid, replacing the earlier one.
     */
    final void bindInterestAdapter() {
        interestAdapter = new CommonAdapter<GoodsInfo>(context, interestList, R.layout.item_interest) {

            @Override
            public void convert(ViewHolder helper, GoodsInfo item, int position) {
                if (!StringUtils.isEmpty(item.goods_img))
                    Picasso.with(getActivity()).load(item.goods_img).into((ImageView) helper.findView(R.id.iv_goodsImg));
                else
                    helper.setImageResource2(R.id.iv_goodsImg, R.drawable.goods_default);

                helper.setText2(R.id.tv_goodsName, item.goods_name);
                helper.setText2(R.id.tv_price, "￥" + MoneyUtils.formatDoubleAmount(Double.valueOf(item.price)));
                // The original price is drawn struck through next to the current price.
                helper.setStrikeText(R.id.tv_originalPrice, "￥" + MoneyUtils.formatDoubleAmount(Double.valueOf(item.original_price)), true);
            }
        };
        interestGrid.setAdapter(interestAdapter);
    }

    /**
     * Asks switchInterest for another set of recommended goods; InterestSwitchHandler receives the
     * result.
     */
    final void loadInterestGoods() {
        cartService.switchInterest(getActivity(), new InterestSwitchHandler(this, getActivity()));
    }

    /**
     * Count and total cover only checked on-sale rows and count units, not rows: checked on-sale
     * rows of 2 at 10.0 and 3 at 5.5 give a count of 5 and a total of 2*10.0 + 3*5.5 = 36.5.
     */
    final void updateTotal() {
        int count = countChecked();
        double totalCost = sumChecked();
        settleButton.setText("去结算（" + count + "）");
        totalCostView.setText("合计：￥" + MoneyUtils.formatDoubleAmount(Double.valueOf(totalCost)));
    }

    private int countChecked() {
        int count = 0;
        for (GoodsInfo item : cartList) {
            if (item.checked == 1 && item.status == 1)
                count += item.goods_count;
        }
        return count;
    }

    private double sumChecked() {
        double totalCost = 0;
        for (GoodsInfo item : cartList) {
            if (item.checked == 1 && item.status == 1)
                totalCost += item.goods_count * item.price;
        }
        return totalCost;
    }

    /**
     * Changes only the local flags; nothing is sent and nothing is redrawn, so callers must
     * refresh the view themselves.
     */
    void setAllChecked(int checked) {
        for (int i = 0; i < cartList.size(); i++) {
            cartList.get(i).checked = checked;
        }
    }

    final void updateSelectAll() {
        boolean select = true;
        // In edit mode select-all is on only when every row is checked, whatever its status.
        if (editMode) {
            for (GoodsInfo item : cartList) {
                if (item.checked == 0) {
                    select = false;
                }
            }
        } else {
            // In normal mode only on-sale rows count; if no row is on sale the box is unchecked
            // even though no unchecked on-sale row exists.
            boolean allDown = true;
            for (GoodsInfo item : cartList) {
                if (item.status == 1) {
                    allDown = false;
                }
                // The break is reached only after this row already set allDown to false, so
                // stopping early cannot leave allDown wrongly true.
                if (item.status == 1 && item.checked == 0) {
                    select = false;
                    break;
                }
            }
            if (allDown)
                select = false;
        }
        selectAllBox.setChecked(select);
    }

    private void onSettle() {
        int count = countChecked();
        // Checks units of checked on-sale rows, so selecting only sold-out or off-shelf rows still
        // shows the nothing-selected dialog.
        if (count == 0)
            DialogUtil.createSimpleMessageDialog(context, "你还没有选择商品哦~", "确定", null).show();
        else
            submitOrder("settle", null);
    }

    /**
     * Settlement rows: checked and on sale.
     */
    private List<GoodsInfo> getCheckedInStock() {
        List<GoodsInfo> result = new ArrayList<>();
        for (GoodsInfo item : cartList) {
            if (item.checked == 1 && item.status == 1)
                result.add(item);
        }
        return result;
    }

    /**
     * Delete rows: checked in any status, so rows that are off the shelf or out of stock can be
     * removed too.
     */
    private List<GoodsInfo> getCheckedList() {
        List<GoodsInfo> result = new ArrayList<>();
        for (GoodsInfo item : cartList) {
            if (item.checked == 1)
                result.add(item);
        }
        return result;
    }

    private void confirmDeleteSelected() {
        // The dialog counts rows (kinds of goods), not units, unlike the settle button.
        int count = getCheckedList().size();
        if (count == 0)
            DialogUtil.createSimpleMessageDialog(context, "你还没有选择商品哦~", "确定", null).show();
        else
            DialogUtil.createTwoButtonMessageDialog(context, "确定要删除这" + count + "种商品么？", "否", null,
                    "是", new CartRefreshListener(this)).show();
    }

    void confirmDeleteGoods(final GoodsInfo item) {
        DialogUtil.createTwoButtonMessageDialog(context, "确定要删除此件商品么？", "否", null,
                "是", new GoodsActionListener(this, item)).show();
    }

    /**
     * Rows are matched by goods_id; loadCart then redraws, or fetches again from the server if the
     * cart is now empty.
     */
    void removeGoods(List<GoodsInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            GoodsInfo goodsObject = list.get(i);
            for (int j = 0; j < cartList.size(); j++) {
                GoodsInfo item = cartList.get(j);
                if (goodsObject.goods_id == item.goods_id)
                    cartList.remove(j);
            }
        }
        loadCart();
    }

    void deleteGoods(GoodsInfo goodsObject) {
        selectedList.clear();
        // A null argument means delete every checked row, in any status.
        if (goodsObject != null)
            selectedList.add(goodsObject);
        else
            selectedList = getCheckedList();

        cartService.deleteGoods(getActivity(), selectedList, new CartDeleteHandler(this, getActivity()));
    }

    void loadGoodsInfo(GoodsInfo item) {
        cartService.setSingleGoodsChecked(getActivity(), item, new CartRefreshHandler(this, getActivity()));
    }

    private void setAllSelected(int checked) {
        cartService.setAllGoodsChecked(getActivity(), checked, new CartItemUpdateHandler(this, getActivity(), checked));
    }

    /**
     * A null item sends the whole cartList object; a single item is wrapped in a new one-element
     * list.
     */
    void changeGoodsCount(GoodsInfo item, int tag) {
        List<GoodsInfo> goodsList = new ArrayList<>();
        if (item == null)
            goodsList = cartList;
        else
            goodsList.add(item);

        // An empty cart sends no update request at all.
        if (goodsList.size() != 0)
            cartService.updateGoods(getActivity(), cartTag, tag, goodsList, new CartInfoHandler(this, getActivity()));
    }

    /**
     * isBackground is true only when act is null; both are passed on to the response handler. A null item
     * means every checked on-sale row.
     */
    void submitOrder(String act, GoodsInfo item) {
        boolean isBackground = act != null ? false : true;
        List<GoodsInfo> goodsList = new ArrayList<>();
        if (item == null)
            goodsList = getCheckedInStock();
        else
            goodsList.add(item);
        // With a null item only checked on-sale rows are checked with the server; GoodsListHandler
        // gets isBackground and act to decide what follows.
        cartService.checkGoods(getActivity(), goodsList, new GoodsListHandler(this, getActivity(), isBackground, act));
    }

    public void goToSettlement() {
        // Passes only checked on-sale rows, so rows that became unavailable since the last check
        // are left out.
        SettleLauncher.settleGoods(getActivity(), getCheckedInStock());
    }

    /**
     * Swaps cart rows for the server's versions by goods_id: with cart ids [4, 7] and a response
     * holding id 7, only index 1 is replaced. An empty response changes nothing and skips the
     * redraw.
     */
    void updateGoodsList(List<GoodsInfo> list) {
        if (list.size() != 0) {
            for (int i = 0; i < cartList.size(); i++) {
                GoodsInfo existGoods = cartList.get(i);
                for (int j = 0; j < list.size(); j++) {
                    GoodsInfo item = list.get(j);
                    if (existGoods.goods_id == item.goods_id)
                        cartList.set(i, item);
                }
            }
            loadCart();
        }
    }

    /**
     * Changes only the local count of the first row with a matching goods_id; no request is sent
     * and nothing is redrawn here.
     */
    void decreaseGoodsCount(GoodsInfo item) {
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).goods_id == item.goods_id) {
                cartList.get(i).goods_count--;
                break;
            }
        }
    }

    /**
     * An empty list counts as all on sale and returns true.
     */
    private boolean allOnSale(List<GoodsInfo> list) {
        for (GoodsInfo item : list) {
            if (item.status != 1)
                return false;
        }
        return true;
    }

    final void showShortageDialog() {
        List<GoodsInfo> list = new ArrayList<>();
        // Collects every row not on sale (off the shelf, no stock, or short of stock) for the
        // reminder list.
        for (GoodsInfo item : cartList) {
            if (item.status != 1)
                list.add(item);
        }
        final Dialog shortageRemindDialog = new Dialog(getActivity(), R.style.JLBDialog);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_shortage_remind, null);
        ListView shortageList = (ListView) dialogView.findViewById(R.id.lv_shortage);
        CommonAdapter<GoodsInfo> dialogAdapter = new CommonAdapter<GoodsInfo>(getActivity(), list, R.layout.item_shortage) {
            @Override
            public void convert(ViewHolder helper, GoodsInfo item, int position) {
                helper.setText2(R.id.tv_name, item.goods_name);
            }
        };
        TextView toCartText = (TextView) dialogView.findViewById(R.id.tv_first);
        TextView cancelText = (TextView) dialogView.findViewById(R.id.tv_second);

        // The first button goes through DialogConfirmClickListener and the second dismisses
        // through DialogDismissListener; both get this dialog so they can close it.
        toCartText.setOnClickListener(new DialogConfirmClickListener(this, shortageRemindDialog));
        cancelText.setOnClickListener(new DialogDismissListener(this, shortageRemindDialog));

        shortageList.setAdapter(dialogAdapter);
        shortageRemindDialog.setContentView(dialogView);
        shortageRemindDialog.show();
    }

    final void showLoadError() {
        Bundle arguments = noValidView.getArgument();
        // The Me tab's center point is stored on the no-valid view only once, and only after the
        // locator can give it; later calls keep that bundle.
        if (arguments == null && pointHelper.getMeTabCenter() != null) {
            Bundle bundle = new Bundle();
            bundle.putIntArray("point", pointHelper.getMeTabCenter());
            noValidView.setArgument(bundle);
        }
        noValidView.setVisibility(View.VISIBLE);
        // The loading view is hidden and the header's right area removed, so edit mode cannot
        // start while the error view shows.
        loadingView.setVisibility(View.INVISIBLE);
        headerView.hideRightLayout();
    }

    @Override
    public void onMessage(int what, String message) {
        // Both the message code and its text are ignored; every message leads to the same error
        // view.
        showLoadError();
    }
}
