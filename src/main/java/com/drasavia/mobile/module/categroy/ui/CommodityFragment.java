/*
 * Shows one product's detail page: it reads the product ids from the fragment arguments, posts a
 * goods-info request, and fills the views when the response handler passes a CommodityBaseInfo to
 * showGoodsInfo. The banner pager, its indicator dots and the comment list all read the lists that
 * showGoodsInfo stores in fields. The collect, buy and add-to-cart controls belong to the host
 * activity and are looked up in onResume, so the response must arrive after onResume and after
 * setCartCallback. submitCollect posts a collect or cancel request depending on the current
 * isCollected state.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasavia.lib.util.ImageLoader;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader.ReRequestListener;
import com.drasavia.mobile.library.view.ScrolledListView;
import com.drasavia.mobile.library.view.SimpleFlowLayout;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.categroy.model.CommodityBaseInfo;
import com.drasavia.mobile.module.categroy.model.CommodityBaseInfo.Cmnt;
import com.drasavia.mobile.module.categroy.model.CommodityBaseInfo.ImagePath;
import com.drasavia.mobile.module.categroy.model.CommodityBaseInfo.QuickText;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.ui.BaseAdapter;
import com.drasavia.mobile.utils.AnimationUtils2;
import com.drasavia.mobile.utils.MoneyUtils;
import com.drasavia.mobile.utils.ResourceHelper;
import com.drasavia.mobile.utils.ScreenUtils;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommodityFragment extends BaseFragment implements
		View.OnClickListener, ReRequestListener {
	/**
	 * Request codes sent with the collect call, so the response can tell a cancel apart from a
	 * submit.
	 */
	private static final int COLLECT_CANCEL_CODE = 100;
	private static final int COLLECT_SUBMIT_CODE = 101;
	AloadingView loadingView;
	private ScrollView scrollView;
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private LinearLayout nameLayout;
    private TextView nameText,descText,priceText,oldPriceText,serviceDescText;
    private LinearLayout serviceDescLayout,serviceCommit1Layout, serviceCommit2Layout, serviceCommit3Layout,serviceCommitLayout;
    private ImageView serviceIcon1, serviceIcon2, serviceIcon3;
    private TextView serviceCommit1Text,serviceCommit2Text,serviceCommit3Text,rateText,totalCountText;
    private SimpleFlowLayout hotLabelLayout;
    private ScrolledListView evaluationList;
    private LinearLayout evaluationLayout,buyLayout,addCartLayout;
    private BannerPagerAdapter bannerAdapter;
    private AdtEvaluation evaluationAdapter;
    /**
     * Starts empty so the adapter built in loadArguments has a list before any data arrives;
     * showGoodsInfo later replaces it with the server list.
     */
    private List<Cmnt> comments = new ArrayList<Cmnt>();
    private List<ImagePath> imagePaths;
    private ArrayList<QuickText> quickTexts;
    private List<View> dotViews;
    private int currentPage;
    /**
     * Index of the dot that is currently selected, so onPageSelected knows which dot to clear.
     */
    private int lastPage = 0;
    CartCallback cartCallback;
    private int goods_id;
    private int act_type;
    private int act_id;
    private String src;
    /**
     * Mirrors the server's is_collected flag and picks the URL in submitCollect; while
     * isRequesting is true, submitCollect sends nothing.
     */
    boolean isCollected = false;
    boolean isRequesting = false;
    private boolean is_buy;
    private String rateStr;
    private int all_count,pos_count,mod_count,neg_count;
    private String image;
    ImageView collectIcon;
    TextView collectText;

    /**
     * Binds every view before loadArguments runs, because loadArguments sends the network request
     * whose result writes to these views.
     */
    @Override
    public void initData() {
    	loadingView = (AloadingView) findView(R.id.loadingview);
    	scrollView = (ScrollView) findView(R.id.mScrollView);
    	// Starts the page scrolled to the top.
    	scrollView.smoothScrollTo(0, 0);
        viewPager = (ViewPager) findView(R.id.mViewPager);
        viewPager.setFocusable(true);
        viewPager.setFocusableInTouchMode(true);
        viewPager.requestFocus();
        dotsLayout = (LinearLayout) findView(R.id.ll_dots);
        nameLayout = (LinearLayout) findView(R.id.ll_name);
        nameText = (TextView) findView(R.id.tv_name);
        descText = (TextView) findView(R.id.tv_des);
        priceText = (TextView) findView(R.id.tv_price);
        oldPriceText = (TextView) findView(R.id.tv_oldPrice);
        serviceDescLayout = (LinearLayout) findView(R.id.ll_serviceDes);
        serviceDescText = (TextView) findView(R.id.tv_serviceDes);
        serviceIcon1 = (ImageView) findView(R.id.iv_service_icon1);
        serviceIcon2 = (ImageView) findView(R.id.iv_service_icon2);
        serviceIcon3 = (ImageView) findView(R.id.iv_service_icon3);
        serviceCommit1Text = (TextView) findView(R.id.tv_service_commit1);
        serviceCommit2Text = (TextView) findView(R.id.tv_service_commit2);
        serviceCommit3Text = (TextView) findView(R.id.tv_service_commit3);
        serviceCommit1Layout = (LinearLayout) findView(R.id.ll_service_commit1);
        serviceCommit2Layout = (LinearLayout) findView(R.id.ll_service_commit2);
        serviceCommit3Layout = (LinearLayout) findView(R.id.ll_service_commit3);
        serviceCommitLayout = (LinearLayout) findView(R.id.ll_service_commit);
        rateText = (TextView) findView(R.id.tv_rate);
        totalCountText = (TextView) findView(R.id.tv_totalCount);
        hotLabelLayout = (SimpleFlowLayout) findView(R.id.simpleFlowLayout);
        evaluationList = (ScrolledListView) findView(R.id.lv_evaluation);
        evaluationLayout = (LinearLayout) findView(R.id.ll_evaluation);
        // setFlags replaces all of the paint's flags with strike-through plus anti-aliasing, so
        // the original price is drawn crossed out.
        oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //设置点击事件
        nameLayout.setOnClickListener(this);
        evaluationLayout.setOnClickListener(this);
        //加载取到的商品信息
        loadArguments();
		  
    }
    /**
     * Needs an arguments bundle; a missing int key reads as 0.
     */
    private void loadArguments() {
		Bundle bundle = getArguments();
		goods_id = bundle.getInt("goods_id");
		act_type = bundle.getInt("act_type");
		act_id = bundle.getInt("act_id");
		src = bundle.getString("source");
		// Attaches an adapter over the still-empty comments list; showGoodsInfo swaps in a new
		// adapter once comments arrive.
		evaluationAdapter = new AdtEvaluation(getActivity(), comments);
		evaluationList.setAdapter(evaluationAdapter);
		//获取商品信息
		requestGoodsInfo();
	}		
    
    /**
     * These controls live in the activity layout, not the fragment's, and showGoodsInfo writes to
     * them, so this must run before the goods info arrives.
     */
    @Override
	public void onResume() {
		super.onResume();
		//获取Activity中的收藏和购买控件
		collectIcon = (ImageView) getActivity()
				.findViewById(R.id.iv_collect);
		collectText = (TextView) getActivity().findViewById(
				R.id.tv_collect);
		buyLayout = (LinearLayout) getActivity().findViewById(
				R.id.ll_buy);
		addCartLayout = (LinearLayout) getActivity().findViewById(
				R.id.ll_addShopCart);
	}

	/**
	 * Retry hook: resends the request built from the ids already stored by loadArguments.
	 */
	@Override
	public void reRequest() {
		requestGoodsInfo();
	}
    
    //请求商品信息
    private void requestGoodsInfo(){
    	 // Every value is sent as a string; the int ids are converted by appending "".
    	 HashMap<String ,String> params = new HashMap<String ,String>(); 
		    params.put("goods_id", goods_id+"");
		    params.put("act_type", act_type+"");
		    params.put("act_id", act_id+"");
		    params.put("src", src);
    	// The response goes to CommodityResponseHandler, whose CommodityNetCallback is bound to
    	// this fragment.
    	CommonHttpHelper.postWithHandler(context,null, "http://api.shop.example/eten/app/goods/info", params, new CommodityResponseHandler(this,getActivity()).setListener(new CommodityNetCallback(this)));
    }

    //收藏
    public void submitCollect() {
		// Skips the call entirely while isRequesting is true.
		if (!isRequesting) {
			String url = null;
			int requestNo = 0;
			// An item already collected sends a cancel with code 100; otherwise it sends a submit
			// with code 101.
			if (isCollected) {
				url = "http://api.shop.example/eten/app/collect/cancel";
				requestNo = COLLECT_CANCEL_CODE;
			} else {
				url = "http://api.shop.example/eten/app/collect/submit";
				requestNo = COLLECT_SUBMIT_CODE;
			}
			HashMap<String,String> map = new HashMap<String,String>();
			map.put("theme_type", "1");
			// The product id travels as theme_id.
			map.put("theme_id", goods_id + "");
			CommonHttpHelper.postWithHandler(context
					,requestNo, url, map,new CollectResponseHandler(this,getActivity()));
		}

	}
    void playCollectAnimation(int state) {
		// Pulses the collect icon and hands the target state to the animation listener.
		AnimationUtils2.pulseView(collectIcon, new CollectAnimationListener(this,state));
	}
    
    //展示商品信息
	void showGoodsInfo(CommodityBaseInfo info) {
		//can_click 第0位: 可加入购物车, 第1位: 可立即购买
		int can_click = info.can_click;
		// Bit 0 enables add-to-cart and bit 1 enables buy-now. For example, can_click = 2 gives
		// addCart_status 0 and nowBuy_status 1, and 3 enables both.
		int addCart_status = (can_click >> 0 ) & 1;
		int nowBuy_status = (can_click >> 1 ) & 1;
		Log.e("CommodityFragment", "addCart_status="+addCart_status + "nowBuy_status="+nowBuy_status);
		// Each button's clickable flag and background color change together, and a disabled button
		// turns gray.
		if (addCart_status ==1) {
			addCartLayout.setClickable(true);
			addCartLayout.setBackgroundColor(ResourceHelper.getColor2(R.color.courier_my_shop_red));
		}else {
			addCartLayout.setClickable(false);
			addCartLayout.setBackgroundColor(ResourceHelper.getColor2(R.color.gray_cc));
		}
		if (nowBuy_status ==1) {
			buyLayout.setClickable(true);
			buyLayout.setBackgroundColor(ResourceHelper.getColor2(R.color.clickable_false_color));
		}else {
			buyLayout.setClickable(false);
			buyLayout.setBackgroundColor(ResourceHelper.getColor2(R.color.gray_cc));
		}
		
		// Kept in fields because onClick forwards them to EvaluationActivity.
		image = info.image;
		isCollected = info.is_collected;
		is_buy = info.is_buy;
		CommodityBaseInfo.Comment comment_info = info.comment;
		imagePaths = info.image_list;
		// comment_info must be non-null; its lists replace the earlier empty comment list and the
		// quick tags.
		comments = comment_info.cmnt_list;
		quickTexts = comment_info.quick_list;
		//商品标题
		nameText.setText(info.name);
		//商品副标题
		descText.setText(info.desc);
		//价格
		String real_price = MoneyUtils.formatDoubleAmount(info.price);
		String oldPrice = MoneyUtils.formatDoubleAmount(info.original_price);
		priceText.setText("¥" + real_price);
		// The comparison is on the formatted strings, so prices that format the same hide the
		// struck-through original price.
		if (real_price.equals(oldPrice)) {
			oldPriceText.setVisibility(View.GONE);
		}
		//原价格
 		oldPriceText.setText("¥" +oldPrice);
 		//服务描述
 		serviceDescText.setText(info.service_desc);
 		// The service description row is hidden when its text is empty.
 		if (TextUtils.isEmpty(info.service_desc)) {
			serviceDescLayout.setVisibility(View.GONE);
		}
 		//服务承诺
 		if (TextUtils.isEmpty(info.service_commit1) && TextUtils.isEmpty(info.service_commit2) && TextUtils.isEmpty(info.service_commit3)) {
			serviceCommitLayout.setVisibility(View.GONE);
		}else {
			// At least one commitment is present here; each of the three rows is filled and its
			// icon loaded, then any row with empty text is hidden on its own.
			serviceCommit1Text.setText(info.service_commit1);
	 		ImageLoader.displayImage(getActivity(), info.service_icon1,serviceIcon1);
	 		if (TextUtils.isEmpty(info.service_commit1)) {
	 			serviceCommit1Layout.setVisibility(View.GONE);
			}
			serviceCommit2Text.setText(info.service_commit2);
	 		ImageLoader.displayImage(getActivity(), info.service_icon2,serviceIcon2);
	 		if (TextUtils.isEmpty(info.service_commit2)) {
	 			serviceCommit2Layout.setVisibility(View.GONE);
			}
	 		serviceCommit3Text.setText(info.service_commit3);
	 		ImageLoader.displayImage(getActivity(), info.service_icon3,serviceIcon3);
	 		if (TextUtils.isEmpty(info.service_commit3)) {
	 			serviceCommit3Layout.setVisibility(View.GONE);
			}
			
		}
 		//comment数据
 		all_count = comment_info.all_count;
 		pos_count = comment_info.pos_count;
 		mod_count = comment_info.mod_count;
 		neg_count = comment_info.neg_count;
 		// Positive rate rounded up, e.g. 7 positive of 9 gives 77.8, shown as "78%"; with no
 		// reviews the code shows "100%" instead of dividing by zero.
 		if (comment_info.all_count != 0) {
			rateStr =(int) Math.ceil((comment_info.pos_count * 100.0 / comment_info.all_count)) + "%";
		}else {
			rateStr = "100%";
		}
 		//好评率
 		rateText.setText(rateStr+"好评");
 		//评价数
 		totalCountText.setText(comment_info.all_count+"人评价");
 		
 		//hot label
		if (quickTexts != null) {
			// Clears old labels so a repeated response does not stack duplicates.
			hotLabelLayout.removeAllViews();
			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
					ViewGroup.MarginLayoutParams.WRAP_CONTENT);
			// Labels sit 9dp apart on the right, top and bottom with no left margin, and one
			// params object is shared by every label.
			int itemInterval = ScreenUtils.dpToPx(getActivity(), 9);
			int itemVertical = ScreenUtils.dpToPx(getActivity(), 9);
			params.leftMargin = 0;
			params.rightMargin = itemInterval;
			params.topMargin = itemVertical;
			params.bottomMargin = itemVertical;
			for (int i = 0; i < quickTexts.size(); i++) {
				// Label text comes from the hot_label format string, filled with the tag's word
				// and count.
				String labelText = String.format(
						ResourceHelper.getString2(R.string.hot_label),
						quickTexts.get(i).word,quickTexts.get(i).count);
				View item = createHotLabel(labelText);
				hotLabelLayout.addView(item, params);
			}
		}
		
		if (info.is_collected) {
			collectIcon.setImageDrawable(ResourceHelper.getDrawable2(R.drawable.ic_collect));
			collectText.setText("已收藏");

		} else {
			collectIcon.setImageDrawable(ResourceHelper.getDrawable2(R.drawable.ic_uncollect));
			collectText.setText("收藏");

		}
		evaluationAdapter = new AdtEvaluation(getActivity(), comments);
		evaluationList.setAdapter(evaluationAdapter);
		//设置购物车中数量
		cartCallback.onCartStateChanged(false, info.incart_count, info.total_count);
		// Dots are built from imagePaths before the adapter is attached, so the dot count matches
		// the page count.
		createDots();
        bannerAdapter = new BannerPagerAdapter();
        viewPager.setAdapter(bannerAdapter);
        viewPager.setOnPageChangeListener(new PageChangeListener());
        
	}
	
	/**
	 * Inflates one non-clickable tag view at 24dp height, with its text also stored as the view
	 * tag.
	 */
	private View createHotLabel(String text) {
		View item = getActivity().getLayoutInflater().inflate(
				R.layout.search_entry_activity_remen_item, null);
		item.setBackgroundResource(R.drawable.hot_lable_item_bg);
		TextView view = (TextView) item.findViewById(R.id.textview_text);
		view.setHeight(ScreenUtils.dpToPx(getActivity(), 24));
		view.setText(text);
		item.setTag(text);
		item.setClickable(false);
		return item;
	}
	
	/** 创建点 */
    private void createDots(){
    	// One 6dp dot per banner image; dotViews index i belongs to page i, and dot 0 starts
    	// selected.
    	dotViews = new ArrayList<View>();
    	dotsLayout.removeAllViews();
        for(int i=0;i<imagePaths.size();i++){
        	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(getActivity(), 6.0F),ScreenUtils.dpToPx(getActivity(), 6.0F));
        	Button button = new Button(getActivity());
        	button.setClickable(false);
        	button.setFocusable(false);
            // These margins are raw pixels, while the dot size is converted from dp.
            params.setMargins(5, 0, 5, 0);
            button.setLayoutParams(params);
            button.setBackgroundResource(R.drawable.banner_point_selector);
            if(i == 0)
                button.setSelected(true);
            else
                button.setSelected(false);
            dotViews.add(button);
            dotsLayout.addView(button);
        }
    }
    
    //viewpager适配器
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager)container).removeView((ImageView)object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
        	// Inflates the page and loads its image with a placeholder; an empty URL leaves the
        	// image unset.
        	View view = View.inflate(getActivity(), R.layout.item_commodify_banner, null); 
        	ImageView imageView = (ImageView) view.findViewById(R.id.mImageView);
            String url = imagePaths.get(position).image;
            if (!TextUtils.isEmpty(url)) {
            	Picasso.with(getActivity()).load(url).placeholder(R.drawable.take_logo2).into(imageView);
			}
            ((ViewPager)container).addView(imageView);
            return view;
        }

        @Override
        public int getCount() {
        	// Page count follows imagePaths, so the list must be set before this adapter is
        	// attached.
        	return imagePaths.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener{
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Moving from page 0 to page 2 selects dot 2, clears dot 0, then records 2 as
            // lastPage.
            currentPage = position;
            if(dotViews != null){
            	dotViews.get(position).setSelected(true);
                dotViews.get(lastPage).setSelected(false);
            }
            lastPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

	@Override
	public int getLayoutId() {
		return R.layout.fragment_categroy_commodity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Switches the host to tab 1; the host activity must be a CommodityDetailActivity for this
		// cast.
		case R.id.ll_name:
			((CommodityDetailActivity)getActivity()).selectTab(1);
			break;
			case R.id.ll_evaluation:
				// Passes the stored comment counts, rate text and quick tags so the evaluation
				// screen needs no recount.
				Intent intent = new Intent(getActivity(),EvaluationActivity.class);
				intent.putExtra("rateStr", rateStr);
				intent.putExtra("all_count", all_count);
				intent.putExtra("pos_count", pos_count);
				intent.putExtra("mod_count", mod_count);
				intent.putExtra("neg_count", neg_count);
				intent.putExtra("quick_list", quickTexts);
				intent.putExtra("goods_id", goods_id);
				intent.putExtra("isBuy", is_buy);
				intent.putExtra("image", image);
				startActivity(intent);
				break;

		default:
			break;
		}
	}
    
	/**
	 * Lists comments using item_categroy_evaluation rows, filled in by onInitView.
	 */
	class AdtEvaluation extends BaseAdapter<CommodityBaseInfo.Cmnt> {
		public AdtEvaluation(Context context, List<Cmnt> items) {
			super(context, items);
		}

	

		@Override
		public boolean isEnabled(int position) {
			// Rows report disabled, so list items do not respond to taps or selection.
			return false;
		}

		@Override
		public int getContentView() {
			return R.layout.item_categroy_evaluation;
		}

		@Override
		public void onInitView(View view, int position) {
			RatingBar mRatingBar = get(view, R.id.mRatingBar);
			TextView tv_phone = get(view, R.id.tv_phone);
			TextView tv_time = get(view, R.id.tv_time);
			TextView tv_evaluation = get(view, R.id.tv_evaluation);
			//赋值
			CommodityBaseInfo.Cmnt cmnt = getItem(position);
			//昵称
			tv_phone.setText(cmnt.user_info.nick);
			//时间
			tv_time.setText(cmnt.create_time);
			//评价内容
			if (TextUtils.isEmpty(cmnt.content)) {
				// With no written content, the quick words are joined: ["good","fast"] builds
				// "good,fast," and cutting at the last comma gives "good,fast". An empty list
				// leaves content null.
				List<String> quick_word_list = cmnt.quick_word_list;
				String content=null;
				if (quick_word_list.size() > 0) {
					StringBuilder builder = new StringBuilder();
					for (String string : quick_word_list) {
						builder.append(string+",");
					}
					String contents = builder.toString();
					content = contents.substring(0,contents.lastIndexOf(","));
				}
				tv_evaluation.setText(content);
			}else {
				tv_evaluation.setText(cmnt.content);
			}
			//评分
			mRatingBar.setRating(cmnt.vote);
		}
		
	}
	

	/**
	 * Must be called before the goods info arrives, since showGoodsInfo calls the callback
	 * unconditionally.
	 */
	public void setCartCallback(CartCallback cartCallback) {
		this.cartCallback = cartCallback;
	}

	/**
	 * 回调购物车中的商品数量
	 * 
	 */
	public static interface CartCallback {
		/**
		 * Receives the in-cart flag, the count of this product in the cart and the cart's total
		 * count.
		 */
		void onCartStateChanged(boolean inCart, int inCartNum, int cartTotalCount);
	}
	
}
