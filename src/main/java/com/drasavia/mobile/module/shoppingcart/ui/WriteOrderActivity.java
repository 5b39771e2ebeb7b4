/*
 * Drives the order confirmation screen, starting from a SettleInfo passed in the launching intent.
 * refreshPage draws the delivery way, address, goods, coupons, balance and amounts from that
 * object, and it runs on every onResume. Choices made in the right-hand drawer, the address
 * manager or the balance toggle are written back into settleInfo, and requestSettle then sends
 * them to CartApi.settleOrder for recalculation. Submitting needs a logged-in user and a non-zero
 * address_id, and then calls CartApi.submitOrder. The fields settleInfo, goodsList,
 * selectedDelivery, selectedCoupon, couponType, balanceEnabled and paymentRequired hold the page
 * state shared between the click handlers and these requests.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.adaper.CommonAdapter;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.AddressInfoNew;
import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.drasavia.mobile.module.common.ui.AddressManagerActivity;
import com.drasavia.mobile.module.common.ui.LoginActivity;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;
import com.drasavia.mobile.module.shoppingcart.model.DeliveryInfo;
import com.drasavia.mobile.module.shoppingcart.model.DistrictInfo;
import com.drasavia.mobile.module.shoppingcart.model.OrderResult;
import com.drasavia.mobile.module.shoppingcart.model.SettleInfo;
import com.drasavia.mobile.module.shoppingcart.model.UnusableInfo;
import com.drasavia.mobile.module.shoppingcart.model.UsableInfo;
import com.drasavia.mobile.module.shoppingcart.view.HeaderView;
import com.drasavia.mobile.utils.AnalyticsHelper;
import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.MoneyUtils;
import com.drasavia.mobile.utils.ScreenUtils;
import com.drasavia.mobile.utils.UserManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class WriteOrderActivity extends BaseActivity implements
		DrawerLayout.DrawerListener, View.OnClickListener {

	private TextView distributionTypeText, distributionNameText;
	private TextView distributionPhoneText, distributionAddressText;
	private TextView couponsCountText, couponAmountText, goodsTotalCountText;
	private ListView couponsListView, goodsListView, deliveryPayListView;
	private View couponDoUseView, couponNotDoUseView;
	private Button updateCartButton, submitButton;
	private ImageView goodsImageView;
	ImageView balanceImageView;
	private TextView goodsNameText, priceText, goodsCountText;
	private TextView amountText, payableAmountText, payableAmount2Text,
			balanceText, balance2Text, freightText;
	private TextView couponAmount2Text, arriveTimeText, remarkText;
	private TextView paymentText, notUseCouponsText;

	/**
	 * Address currently shown; it comes from settleInfo.address_info on refresh or from the
	 * address manager result, and is null when none is set.
	 */
	AddressInfoNew address;
	private CommonAdapter<UsableInfo> usableCouponsAdapter;
	private CommonAdapter<UnusableInfo> unusableCouponsAdapter;
	List<GoodsInfo> goodsList;
	private CommonAdapter<GoodsInfo> goodsAdapter;
	List<DeliveryInfo> deliveryList;
	private CommonAdapter<DeliveryInfo> deliveryAdapter;
	/**
	 * Single source of truth for the page: every selection is written into it before a settle or
	 * submit request, and refreshPage reads every displayed value from it.
	 */
	SettleInfo settleInfo;
	UsableInfo selectedCoupon;
	DeliveryInfo selectedDelivery;
	private CartApi settleApi;
	/**
	 * Sent with every settle request; it stays 0 until an address is picked in the address
	 * manager, when it takes that address's district_id.
	 */
	private int districtId;
	public static final String EXTRA_SETTLE_INFO = "settleInfo";
	public static final String EXTRA_CAN_SETTLE_GOODS = "canSettleGoods";

	private HeaderView headerView;
	DrawerLayout drawerLayout;
	LinearLayout rightLayout;
	private LinearLayout deliveryWayLayout, goodsLayout, couponsLayout;
	LinearLayout couponsLayout2;
	private LinearLayout menuDeliveryWayLayout;
	private RelativeLayout menuGoodsLayout;
	private LinearLayout menuCouponsLayout;
	private LinearLayout selectGetAddLayout, selectDistributionAddressLayout;
	private LinearLayout showDistributionAddressLayout;
	private LinearLayout onlyOneGoodsLayout, moreGoodsLayout;
	private LinearLayout balanceLayout;
	LinearLayout balance2Layout;
	private LinearLayout couponDoUseLayout, couponNotDoUseLayout;
	private LinearLayout couponsBarLayout;

	private List<ImageView> goodsImageViews = new ArrayList<>();

	private List<UsableInfo> usableCoupons = new ArrayList<>();
	/**
	 * Which coupon list the drawer shows, COUPON_TYPE_USABLE or COUPON_TYPE_UNUSABLE; opening the
	 * coupons row reuses the last value, and only the usable list reacts to item taps.
	 */
	int couponType = COUPON_TYPE_USABLE;
	public static final int COUPON_TYPE_USABLE = 1;
	public static final int COUPON_TYPE_UNUSABLE = 0;
	/**
	 * Sent unchanged as the order type in both settle and submit requests.
	 */
	private int orderType = 1;

	/**
	 * Local state of the balance toggle, flipped off in onClick; the icon, the deduction row and
	 * settleInfo.use_balance are updated together with it.
	 */
	boolean balanceEnabled = false;
	/**
	 * Cleared by refreshPage when the payable amount is zero, so that turning the balance off then
	 * skips the re-settle request; set again whenever a non-zero payable amount comes back.
	 */
	private boolean paymentRequired = true;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.activity_write_order);
		headerView = (HeaderView) findViewById(R.id.header);
		drawerLayout = (DrawerLayout) findViewById(R.id.main_drawer_layout);
		rightLayout = (LinearLayout) findViewById(R.id.ll_right_layout);
		deliveryWayLayout = (LinearLayout) findViewById(R.id.ll_deliveryWay);
		goodsLayout = (LinearLayout) findViewById(R.id.ll_goods);
		couponsLayout = (LinearLayout) findViewById(R.id.ll_coupons);
		couponsLayout2 = (LinearLayout) findViewById(R.id.ll_coupons2);
		menuDeliveryWayLayout = (LinearLayout) findViewById(R.id.ll_menu_delivery_way);
		menuCouponsLayout = (LinearLayout) findViewById(R.id.ll_menu_coupons);
		menuGoodsLayout = (RelativeLayout) findViewById(R.id.rl_menu_goods);
		selectGetAddLayout = (LinearLayout) findViewById(R.id.ll_selectGetAdd);
		selectDistributionAddressLayout = (LinearLayout) findViewById(R.id.ll_selectDistributionAddress);
		showDistributionAddressLayout = (LinearLayout) findViewById(R.id.ll_showDistributionAddress);
		onlyOneGoodsLayout = (LinearLayout) findViewById(R.id.ll_onlyOneGoods);
		moreGoodsLayout = (LinearLayout) findViewById(R.id.ll_moreGoods);
		balanceLayout = (LinearLayout) findViewById(R.id.ll_balance);
		balance2Layout = (LinearLayout) findViewById(R.id.ll_balance2);
		couponDoUseLayout = (LinearLayout) findViewById(R.id.ll_couponDoUse);
		couponNotDoUseLayout = (LinearLayout) findViewById(R.id.ll_couponNotDoUse);
		couponsBarLayout= (LinearLayout) findViewById(R.id.ll_coupons_bar);

		distributionTypeText = (TextView) findViewById(R.id.tv_distributionType);
		distributionNameText = (TextView) findViewById(R.id.tv_distributionName);
		distributionPhoneText = (TextView) findViewById(R.id.tv_distributionPhone);
		distributionAddressText = (TextView) findViewById(R.id.tv_distributionAddress);
		couponsCountText = (TextView) findViewById(R.id.tv_couponsCount);
		couponAmountText = (TextView) findViewById(R.id.tv_couponAmount);
		goodsTotalCountText = (TextView) findViewById(R.id.tv_goodsTotalCount);

		couponsListView = (ListView) findViewById(R.id.lv_coupons);
		goodsListView = (ListView) findViewById(R.id.lv_goods);
		deliveryPayListView = (ListView) findViewById(R.id.lv_deliveryPay);

		couponDoUseView = findViewById(R.id.v_couponDoUse);
		couponNotDoUseView = findViewById(R.id.v_couponNotDoUse);

		updateCartButton = (Button) findViewById(R.id.btn_updateCart);
		submitButton = (Button) findViewById(R.id.btn_submit);
		paymentText = (TextView) findViewById(R.id.tv_payment);
		notUseCouponsText = (TextView) findViewById(R.id.tv_notUseCoupons);

		goodsImageView = (ImageView) findViewById(R.id.iv_goodsImg);
		balanceImageView= (ImageView) findViewById(R.id.iv_balance);
		goodsNameText = (TextView) findViewById(R.id.tv_goodsName);
		priceText = (TextView) findViewById(R.id.tv_price);
		goodsCountText = (TextView) findViewById(R.id.tv_goodsCount);
		amountText = (TextView) findViewById(R.id.tv_amount);
		payableAmountText = (TextView) findViewById(R.id.tv_payableAmount);
		payableAmount2Text = (TextView) findViewById(R.id.tv_payableAmount2);
		balanceText = (TextView) findViewById(R.id.tv_balance);
		balance2Text = (TextView) findViewById(R.id.tv_balance2);
		freightText = (TextView) findViewById(R.id.tv_freight);
		couponAmount2Text = (TextView) findViewById(R.id.tv_couponAmount2);
		arriveTimeText = (TextView) findViewById(R.id.tv_arriveTime);
		remarkText = (TextView) findViewById(R.id.et_remark);

		// The drawer starts locked closed so it cannot be swiped open; it opens only through
		// openDrawer from the delivery, goods and coupon rows.
		drawerLayout.setDrawerListener(this);
		deliveryWayLayout.setOnClickListener(this);
		goodsLayout.setOnClickListener(this);
		couponsLayout.setOnClickListener(this);
		selectGetAddLayout.setOnClickListener(this);
		couponDoUseLayout.setOnClickListener(this);
		couponNotDoUseLayout.setOnClickListener(this);
		updateCartButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		balanceImageView.setOnClickListener(this);
		notUseCouponsText.setOnClickListener(this);
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		// The balance and coupon deduction rows stay hidden until a balance or a coupon is
		// actually applied.
		balance2Layout.setVisibility(View.GONE);
		couponsLayout2.setVisibility(View.GONE);

		deliveryPayListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						drawerLayout.closeDrawer(rightLayout);
						// Changing the delivery way clears address_id, because the chosen address
						// belongs to the previous way; checkAddressSelected then blocks submission
						// until a new address is picked. Tapping the way already selected only
						// closes the drawer.
						selectedDelivery = deliveryList.get(position);
						if (settleInfo.delivery_way != selectedDelivery.id) {
							settleInfo.delivery_way = selectedDelivery.id;
							settleInfo.address_id = 0;
							requestSettle();
						}
					}
				});

		couponsListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						drawerLayout.closeDrawer(rightLayout);
						// Taps on the unusable list are ignored; a usable coupon triggers a
						// re-settle only when it differs from the coupon already applied.
						if (couponType == COUPON_TYPE_USABLE) {
							selectedCoupon = settleInfo.coupon_dict.usable
									.get(position);
							if (settleInfo.coupon_id != selectedCoupon.id) {
								settleInfo.coupon_id = selectedCoupon.id;
								couponsLayout2.setVisibility(View.VISIBLE);
								requestSettle();
							}
						}

					}
				});
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		settleApi = new CartApi();
		headerView.setTitle(R.string.write_order);
		// refreshPage dereferences settleInfo with no null check, so the launching intent has to
		// carry this extra.
		settleInfo = (SettleInfo) getIntent().getSerializableExtra(EXTRA_SETTLE_INFO);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		refreshPage();
	}

	/**
	 * Redraws the whole page from settleInfo and is called on every resume. goodsList is given the
	 * same list object as settleInfo.goods_list, so removeGoods changes what later settle and
	 * submit requests send. payment_list must hold at least one entry, because only its first name
	 * is shown.
	 */
	final void refreshPage() {
		goodsList = settleInfo.goods_list;
		address = settleInfo.address_info;
		deliveryList = settleInfo.delivery_list;
		
		showDeliveryWays();
		paymentText.setText(settleInfo.payment_list.get(0).name);
		showDeliveryAddress();
		showGoods(goodsList);
		showGoodsList();
		
		// 优惠券未隐藏时显示优惠券布局
		if (!settleInfo.is_coupon_hide) {
			showCoupons(COUPON_TYPE_USABLE);
			couponsBarLayout.setVisibility(View.VISIBLE);
			updateCartButton.setVisibility(View.VISIBLE);
			couponsCountText.setText(settleInfo.coupon_dict.usable.size() + "张可用");
		} else {
			couponsBarLayout.setVisibility(View.GONE);
			updateCartButton.setVisibility(View.GONE);
		}
		
		goodsTotalCountText.setText("共" + getGoodsTotalCount() + "件");
		freightText.setText("￥"
				+ MoneyUtils.formatDoubleAmount(settleInfo.freight));
		amountText.setText("￥" + MoneyUtils.formatDoubleAmount(settleInfo.amount));
		arriveTimeText.setText(settleInfo.arriving_time);
		//显示可用余额
		if (settleInfo.balance>0) {
			balanceLayout.setVisibility(View.VISIBLE);
			balanceText.setText("￥"+MoneyUtils.formatDoubleAmount(settleInfo.balance));
		}else {
			balanceLayout.setVisibility(View.GONE);
		}
		
		// With nothing left to pay, a coupon applied and the server's use_balance flag disagreeing
		// with balanceEnabled, this clears paymentRequired and taps the balance icon in code to
		// bring the toggle back in line. Because paymentRequired is already false, turning the
		// balance off this way does not start another settle request.
		if (settleInfo.payable_amount == 0) {
			if ((settleInfo.coupon_id != 0) && (settleInfo.use_balance != 0)!=balanceEnabled) {
				paymentRequired = false;
				balanceImageView.performClick();
			}
		}else {
			paymentRequired = true;
		}
		
		payableAmountText.setText("￥"+ MoneyUtils.formatDoubleAmount(settleInfo.payable_amount));
		payableAmount2Text.setText("￥"+ MoneyUtils.formatDoubleAmount(settleInfo.payable_amount));
		// Deductions are shown with a leading minus; the coupon deduction appears both in the
		// coupon bar and in the summary row.
		balance2Text.setText("-￥"+ MoneyUtils.formatDoubleAmount(settleInfo.balance_amount));
		couponAmountText.setText("-￥"+ MoneyUtils.formatDoubleAmount(settleInfo.coupon_amount));
		couponAmount2Text.setText("-￥"+ MoneyUtils.formatDoubleAmount(settleInfo.coupon_amount));
	}

	/**
	 * Sums goods_count over all lines, not the number of lines: two lines with counts 2 and 3
	 * return 5, shown as "共5件". An empty list gives 0.
	 */
	private int getGoodsTotalCount() {
		int count = 0;
		for (GoodsInfo goods : goodsList) {
			count = count + goods.goods_count;
		}
		return count;
	}

	/**
	 * Rebuilt each time the delivery drawer opens, so the tick follows the current
	 * selectedDelivery. While selectedDelivery is null the tick keeps its layout default, and the
	 * divider is hidden on the last row only.
	 */
	private void showDeliveryWays() {
		deliveryAdapter = new CommonAdapter<DeliveryInfo>(this,
				deliveryList, R.layout.item_delivery) {
			@Override
			public void convert(ViewHolder holder, DeliveryInfo delivery,
					int position) {
				if (selectedDelivery != null) {
					if (selectedDelivery.id == delivery.id) {
						holder.setVisible(R.id.tv_selected);
					} else {
						holder.setInvisible(R.id.tv_selected);
					}
				}
				holder.setText2(R.id.tv_deliveryName, delivery.name);
				if (deliveryList.size() == position + 1) {
					holder.setInvisible(R.id.line);
				} else {
					holder.setVisible(R.id.line);
				}
			}
		};
		deliveryPayListView.setAdapter(deliveryAdapter);
	}

	/**
	 * A single item gets the detailed row with name, image, price and count. Any other size,
	 * including zero, fills a strip of thumbnails, and the views are cleared first so repeated
	 * refreshes do not pile up.
	 */
	private void showGoods(List<GoodsInfo> goodsList) {
		if (goodsList.size() == 1) {
			onlyOneGoodsLayout.setVisibility(View.VISIBLE);
			moreGoodsLayout.setVisibility(View.GONE);
			GoodsInfo goods = goodsList.get(0);
			goodsNameText.setText(goods.goods_name);
			if (!StringUtils.isEmpty(goods.goods_img)) {
				Picasso.with(this).load(goods.goods_img)
						.into(goodsImageView);
			} else {
				goodsImageView.setImageResource(R.drawable.take_logo);
			}
			priceText
					.setText("￥" + MoneyUtils.formatLongAmount(goods.unit_price));
			goodsCountText.setText(goods.goods_count + "");
		} else {
			moreGoodsLayout.removeAllViews();
			onlyOneGoodsLayout.setVisibility(View.GONE);
			moreGoodsLayout.setVisibility(View.VISIBLE);

			int width = ScreenUtils.getScreenWidth(this);
			// Each thumbnail is 60 px plus a 10 px left margin, so 70 px per slot with 200 px kept
			// for the rest of the row. For a 1080 px screen, (1080 - 200) / 70 = 12 by integer
			// division, so item index 11 shows the "more" drawable and the loop stops after 12
			// views. If the result is 0 or less, the break never fires and every item is drawn.
			int goodsCount = (width - 200) / 70;
			for (int i = 0; i < goodsList.size(); i++) {
				GoodsInfo goodsInfo = goodsList.get(i);
				ImageView imageView = new ImageView(this);
				if (i == goodsCount - 1) {
					imageView.setImageResource(R.drawable.cart_more_goods);
				} else {
					String goodsImgUrl = goodsInfo.goods_img;
					if (!StringUtils.isEmpty(goodsImgUrl)) {
						Picasso.with(this).load(goodsImgUrl)
								.into(imageView);
					} else {
						imageView.setImageResource(R.drawable.goods_default);
					}
				}
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						60, 60);
				if (i != 0) {
					layoutParams.setMargins(10, 0, 0, 0);
				}
				imageView.setLayoutParams(layoutParams);
				moreGoodsLayout.addView(imageView);
				if (i == goodsCount - 1) {
					break;
				}
			}
		}
	}

	/**
	 * Records the chosen type and rebinds couponsListView to the matching list. Both adapters word
	 * a coupon the same way: a require_amount of 0 gives the "立减" form labelled 优惠券, otherwise the
	 * "满…元减…元" form labelled 满减券, with the amounts passed through MoneyUtils.simplifyAmount.
	 */
	private void showCoupons(int couponType) {
		this.couponType = couponType;
		if (this.couponType == COUPON_TYPE_USABLE) {
			usableCoupons = settleInfo.coupon_dict.usable;
			usableCouponsAdapter = new CommonAdapter<UsableInfo>(mContext,
					usableCoupons, R.layout.item_coupons_usable) {
				@Override
				public void convert(ViewHolder holder, UsableInfo usableCoupon,
						int position) {
					String desc, name;
					if (usableCoupon.require_amount == 0) {
						desc = "立减"
								+ MoneyUtils.simplifyAmount(String
										.valueOf(usableCoupon.amount)) + "元";
						name = "优惠券";
					} else {
						desc = "满"
								+ MoneyUtils.simplifyAmount(String
										.valueOf(usableCoupon.require_amount))
								+ "元减"
								+ MoneyUtils.simplifyAmount(String
										.valueOf(usableCoupon.amount)) + "元";
						name = "满减券";
					}
					holder.setText2(R.id.tv_name, name);
					holder.setText2(R.id.tv_desc, desc);
					holder.setText2(R.id.tv_amount, MoneyUtils
							.simplifyAmount(String.valueOf(usableCoupon.amount)));
					holder.setText2(R.id.tv_useWay, usableCoupon.use_way);
					holder.setText2(R.id.tv_endTime, usableCoupon.end_time);
				}
			};
			couponsListView.setAdapter(usableCouponsAdapter);
		} else {
			unusableCouponsAdapter = new CommonAdapter<UnusableInfo>(
					mContext, settleInfo.coupon_dict.unusable,
					R.layout.item_coupons_unusable) {
				@Override
				public void convert(ViewHolder holder,
						UnusableInfo unusableCoupon, int position) {
					String desc, name;
					if (unusableCoupon.require_amount == 0) {
						desc = "立减"
								+ MoneyUtils.simplifyAmount(String
										.valueOf(unusableCoupon.amount)) + "元";
						name = "优惠券";
					} else {
						desc = "满"
								+ MoneyUtils.simplifyAmount(String
										.valueOf(unusableCoupon.require_amount))
								+ "元减"
								+ MoneyUtils.simplifyAmount(String
										.valueOf(unusableCoupon.amount)) + "元";
						name = "满减券";
					}
					holder.setText2(R.id.tv_name, name);
					holder.setText2(R.id.tv_desc, desc);
					holder.setText2(R.id.tv_amount, MoneyUtils
							.simplifyAmount(String.valueOf(unusableCoupon.amount)));
					holder.setText2(R.id.tv_useWay, unusableCoupon.use_way);
					holder.setText2(R.id.tv_endTime, unusableCoupon.end_time);

				}
			};
			couponsListView.setAdapter(unusableCouponsAdapter);
		}
	}

	/**
	 * Fills the drawer's goods list, with a default image when goods_img is empty and no divider
	 * under the last row.
	 */
	private void showGoodsList() {
		goodsAdapter = new CommonAdapter<GoodsInfo>(mContext, goodsList,
				R.layout.item_goods) {
			@Override
			public void convert(ViewHolder holder, GoodsInfo goods,
					int position) {
				if (!StringUtils.isEmpty(goods.goods_img)) {
					Picasso.with(WriteOrderActivity.this)
							.load(goods.goods_img).into(
									(ImageView) holder
											.findView(R.id.iv_goodsImg));
				} else {
					holder.setImageResource2(R.id.iv_goodsImg,
							R.drawable.goods_default);
				}
				if (goodsList.size() == position + 1) {
					holder.setInvisible(R.id.line);
				} else {
					holder.setVisible(R.id.line);
				}
				holder.setText2(R.id.tv_goodsName, goods.goods_name);
				holder.setText2(R.id.tv_serviceDesc, goods.service_desc);
				holder.setText2(R.id.tv_price, "￥"
						+ MoneyUtils.formatLongAmount(goods.unit_price));
				holder.setText2(R.id.tv_goodsCount, goods.goods_count + "");
			}
		};
		goodsListView.setAdapter(goodsAdapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			if (UserManager.isLoggedIn()) {
				// A missing address stops here with a toast, and the analytics event below is then
				// not sent; it is sent after a submit or after the login redirect.
				if (!checkAddressSelected()) {
					break;
				}
				String remark = remarkText.getText().toString().trim();
				submitOrder(remark);
			} else {
				startActivity(new Intent(this, LoginActivity.class));
			}
			AnalyticsHelper.onEvent(mContext, "SHOPPING_SUBMIT_ORDER");
			break;
			
		case R.id.ll_deliveryWay:
			// The three drawer sections share one panel, so each row shows its own section and
			// hides the other two before opening the drawer.
			menuDeliveryWayLayout.setVisibility(View.VISIBLE);
			menuGoodsLayout.setVisibility(View.GONE);
			menuCouponsLayout.setVisibility(View.GONE);
			drawerLayout.openDrawer(rightLayout);
			showDeliveryWays();
			break;
			
		case R.id.ll_selectGetAdd:
			Intent intent = new Intent(mContext, AddressManagerActivity.class);
			intent.putExtra("KEY_SELECTED_ADDRESS", address);
			// Delivery way 1 asks the address manager for type 1 addresses and every other way for
			// type 2. The request code is not checked in onActivityResult.
			if (settleInfo.delivery_way == 1) {
				intent.putExtra("KEY_ADDRESS_TYPE", 1);
			} else {
				intent.putExtra("KEY_ADDRESS_TYPE", 2);
			}
			startActivityForResult(intent, 1);
			break;
			
		case R.id.ll_goods:
			menuDeliveryWayLayout.setVisibility(View.GONE);
			menuGoodsLayout.setVisibility(View.VISIBLE);
			menuCouponsLayout.setVisibility(View.GONE);
			drawerLayout.openDrawer(rightLayout);
			break;
			
		case R.id.ll_coupons:
			menuDeliveryWayLayout.setVisibility(View.GONE);
			menuGoodsLayout.setVisibility(View.GONE);
			menuCouponsLayout.setVisibility(View.VISIBLE);
			showCoupons(couponType);
			drawerLayout.openDrawer(rightLayout);
			break;
			
		case R.id.iv_balance:
			
			// Turning the balance on needs confirmation, and the dialog's confirm button is
			// handled by BalanceToggleCallback. Turning it off happens at once: the deduction row
			// is hidden, the icon reset and use_balance cleared, and a re-settle follows only when
			// paymentRequired is set.
			if (!balanceEnabled) {
				Dialog dialog=DialogUtil.createTwoButtonMessageDialog(mContext,
						"确定要使用余额支付吗？",
						"取消", null,
						"确认", new BalanceToggleCallback(this));
				dialog.show();
			}else {
				balanceEnabled = !balanceEnabled;
				balance2Layout.setVisibility(View.GONE);
				balanceImageView.setImageResource(R.drawable.select_nor3);
				settleInfo.use_balance=0;
				if (paymentRequired) {
					requestSettle();
				}
				
			}
			
			break;
			
		case R.id.ll_couponDoUse:
			couponDoUseView.setVisibility(View.VISIBLE);
			couponNotDoUseView.setVisibility(View.GONE);
			showCoupons(COUPON_TYPE_USABLE);
			break;
			
		case R.id.ll_couponNotDoUse:
			couponDoUseView.setVisibility(View.GONE);
			couponNotDoUseView.setVisibility(View.VISIBLE);
			showCoupons(COUPON_TYPE_UNUSABLE);
			break;
			
		case R.id.tv_notUseCoupons:
			// Clears the applied coupon and hides its deduction row before recalculating.
			drawerLayout.closeDrawer(rightLayout);
			settleInfo.coupon_id = 0;
			couponsLayout2.setVisibility(View.GONE);
			requestSettle();
			break;
			
		case R.id.btn_updateCart:
			// Sends the user to the main screen's tab 2 and closes this page.
			intent=new Intent(this,MainActivity.class);
			intent.putExtra("tab_index", 2);
			startActivity(intent);
			finish();
			break;
			
		default:
			break;
		}
	}

	/**
	 * Picks selectedDelivery as the list entry whose id equals delivery_way. If none matches, the
	 * previous selection and label are kept. A null address shows the "select address" prompt
	 * instead of the address details.
	 */
	private void showDeliveryAddress() {
		for (DeliveryInfo deliveryInfo : deliveryList) {
			if (deliveryInfo.id == settleInfo.delivery_way) {
				selectedDelivery = deliveryInfo;
				distributionTypeText.setText(selectedDelivery.name);
				break;
			}
		}
		if (address != null) {
			selectDistributionAddressLayout.setVisibility(View.GONE);
			showDistributionAddressLayout.setVisibility(View.VISIBLE);
			distributionNameText.setText(address.name);
			distributionPhoneText.setText(address.phone);
			distributionAddressText.setText(address.district_name
					+ address.address);
		} else {
			selectDistributionAddressLayout.setVisibility(View.VISIBLE);
			showDistributionAddressLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Hands the order id and payable amount to the payment screen along with a class name for it,
	 * then closes this page so Back does not return to the filled order.
	 */
	void openPaymentPage(OrderResult orderResult) {
		Intent intent = new Intent(this, OrderPaymentActivity.class);
		intent.putExtra("order_id", orderResult.order_id);
		intent.putExtra("payable_amount", orderResult.payable_amount);
		intent.putExtra("className", "com.drasavia.mobile.module.personalcenter.ui.MyOrderActivity");
		startActivity(intent);
		finish();
	}

	/**
	 * Unlike openPaymentPage, this leaves the current page open.
	 */
	void openPaymentSuccessPage(OrderResult orderResult) {
		Intent intent = new Intent(this, OrderPaymentSuccessActivity.class);
		intent.putExtra("order_id", orderResult.order_id);
		intent.putExtra("payable_amount", orderResult.payable_amount);
		startActivity(intent);
	}

	/**
	 * Sends the current selections to CartApi.settleOrder; the response goes to
	 * SettleInfoResponseHandler, which receives this activity. An empty goods list first opens the
	 * main screen's tab 2 and finishes this page.
	 */
	final void requestSettle() {
		if (goodsList.size() == 0) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.putExtra("tab_index", 2);
			startActivity(intent);
			finish();
		}
		settleApi.settleOrder(this, districtId, settleInfo.delivery_way, orderType,
				settleInfo.use_balance,
				settleInfo.coupon_id, 
				settleInfo.address_id,
				settleInfo.is_from_cart,
				0, goodsList,
				new SettleInfoResponseHandler(this, this));
	}

	/**
	 * Submits the same selections used for settling, plus the trimmed remark; the result goes to
	 * OrderResultResponseHandler.
	 */
	private void submitOrder(String remark) {
		settleApi.submitOrder(this, orderType, settleInfo.coupon_id,
				remark, 
				settleInfo.delivery_way,
				settleInfo.address_id,
				settleInfo.use_balance,
				settleInfo.is_from_cart, 
				goodsList,
				new OrderResultResponseHandler(this, this));
	}

	/**
	 * address_id 0 means no address is chosen; it is cleared whenever the delivery way changes.
	 */
	private boolean checkAddressSelected() {
		if (settleInfo.address_id == 0) {
			toast("请选择收货地址");
			return false;
		}
		return true;
	}

	/**
	 * Lists the district's goods by name and wires three buttons to listeners that each receive
	 * this activity and the dialog, with the first also receiving the district; the second
	 * button's text names the district.
	 */
	void showShortageDialog(DistrictInfo districtInfo) {
		Dialog dialog = new Dialog(this, R.style.JLBDialog);
		View dialogView = LayoutInflater.from(this).inflate(
				R.layout.dialog_shortage_remind2, null);
		((TextView) dialogView.findViewById(R.id.tv_address))
				.setText(districtInfo.name);
		ListView listView = (ListView) dialogView.findViewById(R.id.lv_shortage);
		CommonAdapter<GoodsInfo> adapter = new CommonAdapter<GoodsInfo>(
				this, districtInfo.goods_list,
				R.layout.item_shortage) {
			@Override
			public void convert(ViewHolder holder,
					GoodsInfo goods, int position) {
				holder.setText2(R.id.tv_name, goods.goods_name);
			}
		};
		TextView confirmText = (TextView) dialogView.findViewById(R.id.tv_first);
		confirmText.setOnClickListener(new ConfirmGoodsListListener(
				this, districtInfo, dialog));
		TextView goHomeText = (TextView) dialogView.findViewById(R.id.tv_second);
		goHomeText.setText("去" + districtInfo.name + "看看");
		goHomeText.setOnClickListener(new GoHomeTabOneListener(this, dialog));
		
		TextView lookCartText = (TextView) dialogView.findViewById(R.id.tv_lookCart);
		lookCartText.setOnClickListener(new GoHomeTabTwoListener(this, dialog));
		
		listView.setAdapter(adapter);
		dialog.setContentView(dialogView);
		dialog.show();
	}

	/**
	 * Same list as showShortageDialog with a different layout and two buttons: one listener gets
	 * the district and the dialog, the other only the dialog.
	 */
	void showShortageRemindDialog(DistrictInfo districtInfo) {
		Dialog dialog = new Dialog(this, R.style.JLBDialog);
		View dialogView = LayoutInflater.from(this).inflate(
				R.layout.dialog_shortage_remind, null);
		ListView listView = (ListView) dialogView.findViewById(R.id.lv_shortage);
		CommonAdapter<GoodsInfo> adapter = new CommonAdapter<GoodsInfo>(
				this, districtInfo.goods_list,
				R.layout.item_shortage) {
			@Override
			public void convert(ViewHolder holder,
					GoodsInfo goods, int position) {
				holder.setText2(R.id.tv_name, goods.goods_name);
			}
		};
		TextView confirmText = (TextView) dialogView.findViewById(R.id.tv_first);
		confirmText.setOnClickListener(new ConfirmGoodsRetryListener(
				this, districtInfo, dialog));
		TextView closeText = (TextView) dialogView.findViewById(R.id.tv_second);
		closeText.setOnClickListener(new CloseDialogListener(this, dialog));
		listView.setAdapter(adapter);
		dialog.setContentView(dialogView);
		dialog.show();
	}

	/**
	 * Passes the list to CartApi.deleteGoods with a SubmitGoodsListHandler that is given the same
	 * list.
	 */
	void checkGoodsStock(List<GoodsInfo> goodsList) {
		new CartApi().deleteGoods(this, goodsList, new SubmitGoodsListHandler(
				this, this, goodsList));
	}

	/**
	 * Removes from the page's goods list every entry whose goods_id matches one in the argument.
	 * Because goodsList is the same object as settleInfo.goods_list, later requests no longer send
	 * those items. After a removal, i is stepped back so the element that shifted into slot i is
	 * checked next.
	 */
	final void removeGoods(List<GoodsInfo> goodsList) {
		for (int i = 0; i < this.goodsList.size(); i++) {
			GoodsInfo goodsInfo = this.goodsList.get(i);
			for (GoodsInfo goods : goodsList) {
				if (goodsInfo.goods_id == goods.goods_id) {
					this.goodsList.remove(i);
					i--;
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returned intent is taken as an address choice whatever the request or result code;
		// it sets address_id, delivery_way and districtId from the address and re-settles. A null
		// intent, as when the user backs out, leaves everything unchanged.
		if (data != null) {
			address = (AddressInfoNew) data
					.getSerializableExtra("KEY_SELECTED_ADDRESS");
			settleInfo.address_id = address.id;
			settleInfo.delivery_way = address.delivery_way;
			districtId = address.district_id;
			requestSettle();
		}
	}

	/**
	 * No-op; DrawerListener requires this method.
	 */
	@Override
	public void onDrawerSlide(View arg0, float arg1) {

	}

	@Override
	public void onDrawerOpened(View arg0) {
		// While the drawer is open it can be swiped shut, and the three rows that open it stop
		// taking clicks so taps behind the drawer cannot reopen or switch sections.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		deliveryWayLayout.setOnClickListener(null);
		goodsLayout.setOnClickListener(null);
		couponsLayout.setOnClickListener(null);
	}

	@Override
	public void onDrawerClosed(View arg0) {
		// Restores the closed-state lock and the row listeners removed in onDrawerOpened.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		deliveryWayLayout.setOnClickListener(this);
		goodsLayout.setOnClickListener(this);
		couponsLayout.setOnClickListener(this);
	}

	/**
	 * No-op; DrawerListener requires this method.
	 */
	@Override
	public void onDrawerStateChanged(int arg0) {

	}

}
