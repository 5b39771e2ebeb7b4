/*
 * Loads a paged coupon list through PersonalApi and shows it in a pull-to-refresh list, with an
 * AloadingView covering the empty and retry states. initUI wires the header, the list and the
 * retry listeners, then initData creates the service and the backing list and requests the current
 * page. showCoupons either replaces or appends to the coupons list, which is the same list object
 * the adapter displays. It also narrows the pull mode once the loaded count reaches the total
 * reported by the server.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.ui.BaseAdapter;
import com.drasavia.mobile.module.personalcenter.api.PersonalApi;
import com.drasavia.mobile.module.personalcenter.model.MeCoupons.CouponInfo;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity implements View.OnClickListener,RequestLoader.ReRequestListener {
	PullToRefreshListView couponListView;
	ArrayList<CouponInfo> coupons;
	private CouponListAdapter adapter;
	/**
	 * Page requested by initData and reRequest; starts at 1.
	 */
	int currentPage = 1;
	/**
	 * Total item count reported with the last non-empty response; it is compared with
	 * coupons.size() to decide whether more pages remain.
	 */
	int totalCount;
	AloadingView loadingView;
	
	private PersonalApi couponService;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.activity_coupon);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.coupon);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        couponListView = (PullToRefreshListView)findViewById(R.id.xlv_coupon);
        loadingView = (AloadingView) findViewById(R.id.loadingview);
        
        // BOTH allows pull-down to refresh and pull-up to load more; showCoupons narrows this once
        // everything is loaded.
        couponListView.setMode(Mode.BOTH);
		couponListView.setOnRefreshListener(new CouponRefreshListener(this));
		
		loadingView.setOnRetryClickListener(new CouponLoadClickListener(this));
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		couponService = new PersonalApi();
		// Must exist before loadPage so showCoupons has a list to fill; the adapter is later bound
		// to this same instance.
		coupons = new ArrayList<CouponInfo>();
		loadPage(currentPage, false);
	}
	
    /**
     * Sends the request for one page, with this activity as the receiver; keepCurrent is only
     * passed through to CouponResponseHandler.
     */
    final void loadPage(int page, boolean keepCurrent){
        couponService.loadCouponList(this, page, new CouponResponseHandler(this, this, false, keepCurrent));
    }
    
    /**
     * A zero count or a null or empty list shows a toast and the empty state, then returns early,
     * leaving totalCount, the list and the pull mode unchanged. With append true the items go to
     * the end of the existing list; otherwise the list is cleared and refilled, and the adapter is
     * created and bound on the first non-empty result.
     */
    final void showCoupons(int count, ArrayList<CouponInfo> itemList, boolean append){
        if (count == 0 || itemList == null || itemList.size() == 0) {
            Toast.makeText(this, "没有优惠券", Toast.LENGTH_SHORT).show();
            loadingView.showEmpty();
            return;
        }
        this.totalCount = count;
        if (append) {
        	coupons.addAll(itemList);
			adapter.notifyDataSetChanged();
		}else {
			loadingView.showContent();
			coupons.clear();
			coupons.addAll(itemList);
        	if (adapter == null) {
        		adapter = new CouponListAdapter(this,coupons);
        		couponListView.setAdapter(adapter);
			}else {
				if (!append) {
					adapter.notifyDataSetChanged();
				}
			}
		}
        // Example: with totalCount 25, 20 loaded rows keep BOTH so a pull-up can fetch more; at 25
        // rows only pull-down refresh remains.
        if (coupons.size() >= totalCount) {
        	couponListView.setMode(Mode.PULL_FROM_START);
        } else {
        	couponListView.setMode(Mode.BOTH);
        }
    }
	
	/**
	 * Binds one CouponInfo per row; amounts are divided by 100 as floats, so an amount of 1500
	 * shows as 15.0.
	 */
	public class CouponListAdapter extends BaseAdapter {

		public CouponListAdapter(Context context, @SuppressWarnings("rawtypes") List list) {
			super(context, list);
		}

		@Override
		public int getContentView() {
			return R.layout.item_coupon_list;
		}

		@Override
		public void onInitView(View convertView, int position) {
			LinearLayout ll_coupon= get(convertView, R.id.ll_itme);
			TextView tv_name = get(convertView, R.id.tv_name);
			TextView tv_left_amount = get(convertView, R.id.tv_left_amount);
			TextView tv_amount = get(convertView, R.id.tv_amount);
			TextView tv_use_way = get(convertView, R.id.tv_use_way);
			TextView tv_end_time= get(convertView, R.id.tv_end_time);
			TextView tv_status = get(convertView, R.id.tv_status);

			CouponInfo couponInfo = (CouponInfo) getItem(position);
			tv_name.setText(couponInfo.name);
			tv_left_amount.setText(couponInfo.amount/100f+"");
			// A require_amount of 0 means there is no minimum spend, so the row shows a flat
			// discount; otherwise it shows the threshold and the discount, both divided by 100.
			if(couponInfo.require_amount == 0){
				tv_amount.setText("立减"+couponInfo.amount/100f+"元");
			}else {
				tv_amount.setText("满"+couponInfo.require_amount/100f+"减"+couponInfo.amount/100f+"");
			}
			// Status 1 starts in the red style with the label hidden, and switches to the gray
			// style with a visible label when is_expired is 1. Status 0 uses the gray style with a
			// visible label. Any other status value changes none of these settings.
			if (couponInfo.status == 1) {
				tv_status.setText("未使用");
				tv_status.setVisibility(View.GONE);
				ll_coupon.setBackgroundResource(R.drawable.bg_coupon_red);
				tv_name.setTextColor(CouponActivity.this.getResources().getColor(R.color.text_ff66));
				if (couponInfo.is_expired == 1) {
					tv_status.setText("已过期");
					tv_status.setVisibility(View.VISIBLE);
					ll_coupon.setBackgroundResource(R.drawable.bg_coupon_gray);
					tv_name.setTextColor(CouponActivity.this.getResources().getColor(R.color.translucent));
				}
			}else if (couponInfo.status == 0) {
				tv_status.setText("已使用");
				tv_status.setVisibility(View.VISIBLE);
				ll_coupon.setBackgroundResource(R.drawable.bg_coupon_gray);
				tv_name.setTextColor(CouponActivity.this.getResources().getColor(R.color.translucent));
			}
			tv_use_way.setText(couponInfo.use_way);
			// Each timestamp is cut two characters past its last hyphen, so a "yyyy-MM-dd HH:mm"
			// value becomes "yyyy-MM-dd"; a value with no hyphen yields only its first two
			// characters.
			tv_end_time.setText(couponInfo.start_time.substring(0, couponInfo.start_time.lastIndexOf("-")+3)+" - "+couponInfo.end_time.substring(0, couponInfo.end_time.lastIndexOf("-")+3));
		}
	}

	@Override
	public void reRequest() {
		loadPage(currentPage,false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		}
	}
	
}
