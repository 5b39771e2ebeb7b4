/*
 * Shows a two-pane catalogue: a left list of categories and a right list of goods with sticky
 * headers, where the goods of every category are flattened into one list, plus cart steppers and a
 * fly-to-cart animation. loadData either shows the no-community view or starts a request: a
 * version check when categories are cached, otherwise the full list, with this fragment handed to
 * the response handlers. refreshCategroies and reloadCategroies rebuild categroyInfos and
 * goodsList from CategroyStorage. Both adapters read those lists directly, so they must be
 * notified after every change. scrollSource decides whether header changes on the right move the
 * left selection: a click sets SOURCE_CLICK, which suppresses that sync until the user scrolls
 * again.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader.ReRequestListener;
import com.drasavia.mobile.library.view.NumberView;
import com.drasavia.mobile.library.view.RedDotView;
import com.drasavia.mobile.library.view.headerListView.StickyListHeadersAdapter;
import com.drasavia.mobile.library.view.headerListView.StickyListHeadersListView;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.categroy.curve.CategroyStorage;
import com.drasavia.mobile.module.categroy.model.CategroyGoodsInfo;
import com.drasavia.mobile.module.categroy.model.CategroyInfo;
import com.drasavia.mobile.module.categroy.model.Goods;
import com.drasavia.mobile.module.categroy.model.ModifyCartNum;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.listener.OnResultListener;
import com.drasavia.mobile.module.common.model.GoodsInfo;
import com.drasavia.mobile.module.common.view.DistrictNoValidView;
import com.drasavia.mobile.module.home.first.MeTabLocator;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;
import com.drasavia.mobile.utils.AnalyticsHelper;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.MoneyUtils;
import com.drasavia.mobile.utils.ResourceHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * reRequest reloads through loadData. onResult only stores the new garden id, so the list is not
 * fetched again until the next loadData call.
 */
public class CategroyFragment extends BaseFragment implements ReRequestListener, StickyListHeadersListView.OnStickyHeaderChangedListener, OnResultListener {

	/**
	 * Values for scrollSource. SOURCE_CLICK marks a jump made by code or by a tap on a title, and
	 * SOURCE_SCROLL marks a user scroll of the goods list.
	 */
	private static final int SOURCE_CLICK = 3;
	private static final int SOURCE_SCROLL = 4;
	private int gardenId;
	private CartApi cartService;
	ModifyCartNum modifyCartNum;
	int lastCartNum;
	int scrollSource;
	private int intentCategroyId;
	private boolean fromIntent = false;
	private boolean isHidden = false;
	private boolean firstLoad = false;
	boolean loading = false;
	private MeTabLocator pointProvider;
	AloadingView loadingView;
	private DistrictNoValidView noValidView;
	private ImageView headerRightView;
	RedDotView redDotView;

	private ListView titleListView;// 左侧的listView

	private StickyListHeadersListView contentListView;// 右侧的listView

	private RadioButton cartRadioButton;// 购物车图标
	AdtCategroyTitle titleAdapter;// 左侧的适配器
	int selectedIndex;
	/**
	 * Passed as-is to CategroyGoodsSaveTask at the end of refreshCategroies. It is not assigned in
	 * this class.
	 */
	List<Goods> goodsBuffer;
	private AdtCategroyContent contentAdapter;// 右侧的适配器
	private ViewGroup animContainer;
	private int selectedCategroyId;
	private int selectedCategroyType;
	private List<CategroyInfo> categroyInfos = new ArrayList<CategroyInfo>();// listView的组数据
	List<Goods> goodsList = new ArrayList<Goods>();// listView的子数据
	/**
	 * Keyed by goods id. refreshCategroies copies incart_count and state from these entries onto
	 * matching goods, so cart state survives a rebuild from storage.
	 */
	Map<Integer, Goods> cartGoodsById = new HashMap<Integer, Goods>();
	/**
	 * Set once in initState from the stored category count. It picks a version check over a full
	 * download in loadData.
	 */
	boolean hasCache = false;
	List<CategroyGoodsInfo> categroyGoodsInfos = new ArrayList<CategroyGoodsInfo>();

	@Override
	public int getLayoutId() {
		return R.layout.fragment_categroy;
	}

	@Override
	public void initData() {
		HeaderViews.setHeaderText(getActivity(), R.id.header_middle_title, "分类");
		HeaderViews.setHeaderImageRes(getActivity(), R.id.header_right_iv, R.drawable.icon_find);
		HeaderViews.setViewClickListener(getActivity(), R.id.header_right_iv, new SearchClickListener(this));
		headerRightView = (ImageView) findView(R.id.header_right_iv);
		titleListView = (ListView) findView(R.id.lv_title);
		contentListView = (StickyListHeadersListView) findView(R.id.mHeadersListView);
		contentListView.setOnScrollListener(new MyOnScrollListener());
		titleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Marking the change as a click keeps the sticky-header callback fired by the
				// following setSelection from moving the title highlight back.
				scrollSource = SOURCE_CLICK;
				selectedIndex = position;
				// The title adapter draws its highlight from selectedIndex, so it must be
				// refreshed after that field changes.
				titleAdapter.notifyDataSetChanged();
				selectCategroy(selectedIndex);
				AnalyticsHelper.onEvent(context, "CATE_TITLE");// 分类（左侧分类）
			}
		});
		titleAdapter = new AdtCategroyTitle(getActivity(), categroyInfos);
		titleListView.setAdapter(titleAdapter);
		contentListView.setOnStickyHeaderChangedListener(this);
		contentListView.setDrawingListUnderStickyHeader(true);
		contentListView.setAreHeadersSticky(true);
		contentAdapter = new AdtCategroyContent(getActivity());
		contentListView.setAdapter(contentAdapter);
		contentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes goodsList directly, since this list view shows one row per
				// goods entry.
				Goods goods = goodsList.get(position);
				Intent itComDetail = new Intent("com.drasavia.mobile.action.COMMODITY_DETAIL");
				itComDetail.putExtra("goods_id", goods.id);
				itComDetail.putExtra("act_type", goods.act_type);
				itComDetail.putExtra("act_id", goods.act_id);
				itComDetail.putExtra("source", ResourceHelper.getString2(R.string.comDetail_source_cate));
				startActivity(itComDetail);
				AnalyticsHelper.onEvent(context, "CATE_GOOD");// 分类（商品）
			}
		});
		loadingView = (AloadingView) findView(R.id.loadingview);
		noValidView = DistrictNoValidView.Builder.create(getActivity()).addTo(loadingView).get();
		noValidView.setClickable(true);
		loadingView.setOnRetryClickListener(new ReloadOnClickListener(this));
		loadingView.setOnEmptyClickListener(new RetryOnClickListener(this));
		initState();
	}

	private void initState() {
		// Restores the category saved by reloadCategroies, with 0 when nothing was saved.
		selectedIndex = PreferenceUtils.getInt(getActivity(), "categroyIndex", 0);
		gardenId = PreferenceUtils.getInt(getActivity(), "garden_id");
		cartService = new CartApi();
		pointProvider = new MeTabLocator(getActivity());
		firstLoad = true;
		if (CategroyStorage.countCategroies(getActivity()) > 0) {
			hasCache = true;
		} else {
			hasCache = false;
		}
	}

	@Override
	public void reRequest() {
		loadData();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		isHidden = hidden;
		if (!hidden) {
			loadData();
			isHidden = true;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		cartRadioButton = (RadioButton) getActivity().findViewById(R.id.main_rb_shoppingCart);
		redDotView = (RedDotView) getActivity().findViewById(R.id.rl_redDot);
		// isHidden also serves as a "just loaded" flag here (see onHiddenChanged).
		if (!isHidden) {
			loadData();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		isHidden = false;
	}

	final void loadData() {
		if (gardenId == -1) {// 未选择小区
			// The point argument is built only once, and only when the tab locator can give a
			// center.
			if (noValidView.getArgument() == null && pointProvider.getMeTabCenter() != null) {
				Bundle arguments = new Bundle();
				arguments.putIntArray("point", pointProvider.getMeTabCenter());
				noValidView.setArgument(arguments);
			}
			noValidView.setVisibility(View.VISIBLE);
			headerRightView.setVisibility(View.GONE);
		} else {
			headerRightView.setVisibility(View.VISIBLE);
			noValidView.setVisibility(View.GONE);
			// While loading is set, further calls do nothing, so repeated resumes do not stack
			// requests.
			if (!loading) {
				loadingView.showLoading();
				if (hasCache) {
					requestCategroyUpdate();
				} else {
					requestCategroyList();
				}
			}

		}
	}

	// 检查分类数据是否有更新
	public void requestCategroyUpdate() {
		HashMap<String, String> params = new HashMap<String, String>();
		String version_code = PreferenceUtils.getString(getActivity(), "version_code");
		// When no version_code is stored, an empty value is sent instead.
		if (TextUtils.isEmpty(version_code)) {
			params.put("version_code", "");
		} else {
			params.put("version_code", version_code);
		}
		CommonHttpHelper.postWithHandler(context, null, "https://api.shop.example/eten/app/category/check_update", params, new CommodityCheckUpResponseHandler(this, getActivity())
						.setListener(new CategroyPagingPolicy(this)));
	}

	// 请求全部分类数据
	public void requestCategroyList() {
		HashMap<String, String> params = new HashMap<String, String>();
		CommonHttpHelper.postWithHandler(context, null, "https://api.shop.example/eten/app/category/list", params, new CategroyGoodsResponseHandler(this, getActivity())
						.setListener(new CategroyDefaultPolicy(this)));
	}

	@Override
	public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {
		// Only a user scroll (SOURCE_SCROLL) lets the header at the top move the left highlight. A
		// jump caused by selectCategroy does not.
		if (scrollSource != SOURCE_CLICK) {
			syncTitleSelection(itemPosition);
		}
	}

	public void refreshCategroies() {
		// The list is read from storage only when nothing is held in memory. A later call reuses
		// the flattened lists and only reapplies cart state and selection.
		if (!(categroyGoodsInfos.size() > 0)) {
			categroyGoodsInfos = CategroyStorage.loadCategroies(getActivity());
			for (int i = 0; i < categroyGoodsInfos.size(); i++) {
				CategroyGoodsInfo categroyGoodsInfo = categroyGoodsInfos.get(i);
				CategroyInfo categroyInfo = categroyGoodsInfo.info;
				categroyInfos.add(categroyInfo);
				// Unlike reloadCategroies, this path does not stamp categroy_id and type onto the
				// goods, so it relies on the stored values.
				for (Goods goods : categroyGoodsInfo.goods_list) {
					goodsList.add(goods);
				}
			}
		}
		for (int i = 0; i < goodsList.size(); i++) {
			Goods goods = goodsList.get(i);
			Goods temp = cartGoodsById.get(new Integer(goods.id));
			if (temp != null) {
				goods.incart_count = temp.incart_count;
				goods.state = temp.state;
			}
		}
		// 处理侧边栏的选择位置
		if (fromIntent && intentCategroyId != -1) {
			for (int i = 0; i < categroyInfos.size(); i++) {
				CategroyInfo info = categroyInfos.get(i);
				if (info.type == 1 && info.id == intentCategroyId) {
					scrollSource = SOURCE_CLICK;
					selectedIndex = i;
					break;
				}
			}
		}
		titleAdapter.notifyDataSetChanged();
		contentAdapter.notifyDataSetChanged();
		// && binds tighter than ||, so this reads as (intent target present) or firstLoad. A first
		// load always jumps to the restored selectedIndex.
		if (fromIntent && intentCategroyId != -1 || firstLoad) {
			selectCategroy(selectedIndex);
		}
		// Both flags are one-shot, so later refreshes keep the user's current position.
		fromIntent = false;
		firstLoad = false;
		new CategroyGoodsSaveTask(this).execute(goodsBuffer);

	}

	/**
	 * Replaces all in-memory category and goods data with the stored copy, unlike
	 * refreshCategroies, which only loads when empty.
	 */
	public void reloadCategroies() {
		categroyInfos.clear();
		goodsList.clear();
		categroyGoodsInfos.clear();
		categroyGoodsInfos = CategroyStorage.loadCategroies(getActivity());
		for (int i = 0; i < categroyGoodsInfos.size(); i++) {
			CategroyGoodsInfo categroyGoodsInfo = categroyGoodsInfos.get(i);
			CategroyInfo info = categroyGoodsInfo.info;
			categroyInfos.add(info);
			// A category flagged checked becomes the selection unless an intent is pending. For
			// example, if category 2 is checked and there is no intent, selectedIndex becomes 2
			// and is saved.
			if (info.checked == 1) {
				scrollSource = SOURCE_CLICK;
				if (!fromIntent) {
					selectedIndex = i;
				}
				// The saved index is the one initState reads back on the next start.
				PreferenceUtils.putInt(getActivity(), "categroyIndex", selectedIndex);
			}
			// Checked after the checked flag, so an intent target in the same pass overrides it.
			if (fromIntent && intentCategroyId != -1 && info.type == 1 && info.id == intentCategroyId) {
				scrollSource = SOURCE_CLICK;
				selectedIndex = i;
			}
			for (Goods goods : categroyGoodsInfo.goods_list) {
				// Each goods entry takes its category's id and type, which getPositionForSection,
				// getHeaderView and syncTitleSelection use to tie goods back to their category.
				goods.categroy_id = info.id;
				goods.type = info.type;
				goodsList.add(goods);
			}
		}
		titleAdapter.notifyDataSetChanged();
		contentAdapter.notifyDataSetChanged();
		// Unlike refreshCategroies, a reload always jumps. selectedIndex must be a valid index
		// into categroyInfos here.
		selectCategroy(selectedIndex);
		fromIntent = false;
	}

	/**
	 * 更新右侧选择内容
	 */
	public void selectCategroy(int position) {
		// position is an index into categroyInfos. The goods list jumps to the first goods whose
		// categroy_id and type match, and that search returns -1 when the category has no goods.
		scrollSource = SOURCE_CLICK;
		titleListView.smoothScrollToPosition(position);
		CategroyInfo info = categroyInfos.get(position);
		selectedCategroyId = info.id;
		selectedCategroyType = info.type;
		int _position = contentAdapter.getPositionForSection(selectedCategroyId, selectedCategroyType);
		contentListView.setSelection(_position);
	}

	/**
	 * position is a goodsList index (the sticky header's item position). The left highlight moves
	 * to the first category whose id and type match that goods entry. If none matches, nothing
	 * changes.
	 */
	public void syncTitleSelection(int position) {
		Goods goods = goodsList.get(position);
		for (int i = 0; i < categroyInfos.size(); i++) {
			CategroyInfo info = categroyInfos.get(i);
			int id = info.id;
			int type = info.type;
			if (id == goods.categroy_id && type == goods.type) {
				selectedIndex = i;
				selectedCategroyId = goods.categroy_id;
				titleAdapter.notifyDataSetChanged();
				titleListView.smoothScrollToPosition(selectedIndex);
				break;
			}
		}
	}

	/**
	 * position is an index into goodsList, not Goods.id. The request asks for the current in-cart
	 * count plus one.
	 */
	public void addToCart(View view, int position) {
		Goods goods = goodsList.get(position);
		GoodsInfo info = new GoodsInfo();
		info.goods_id = goods.id;
		// For example, a goods entry with 2 in the cart sends a goods_count of 3.
		info.goods_count = goods.incart_count + 1;
		info.act_id = goods.act_id;
		info.act_type = goods.act_type;
		cartService.addGoods(getActivity(), info, new CartAddResponseHandler(this, getActivity(), goods, view));
	}

	/**
	 * The total count wanted is sent, not a step. For example, with 3 in the cart, "add" sends 4
	 * and any other action sends 2. position is a goodsList index.
	 */
	public void updateCartNum(final View view, final int position, String action) {
		Goods goods = goodsList.get(position);
		List<GoodsInfo> params = new ArrayList<GoodsInfo>();
		GoodsInfo info = new GoodsInfo();
		info.goods_id = goods.id;
		if (action.equals("add")) {
			// Any action other than "add" is treated as a decrement, so with 1 in the cart the
			// request asks for 0.
			info.goods_count = goods.incart_count + 1;
		} else {
			info.goods_count = goods.incart_count - 1;
		}
		info.act_id = goods.act_id;
		info.act_type = goods.act_type;
		// Only the update request carries the checked flag; the add and delete requests leave it
		// unset.
		info.checked = goods.checked;
		params.add(info);
		cartService.updateGoodsAction(getActivity(), action, params, new CartUpdateResponseHandler(this, getActivity(), action, goods, view));
	}

	/**
	 * position is a goodsList index. No count is sent, so the whole entry is removed.
	 */
	final void removeFromCart(int position) {
		Goods goods = goodsList.get(position);
		List<GoodsInfo> params = new ArrayList<GoodsInfo>();
		GoodsInfo info = new GoodsInfo();
		info.goods_id = goods.id;
		info.act_id = goods.act_id;
		info.act_type = goods.act_type;
		params.add(info);
		cartService.deleteGoods(getActivity(), params, new CartClearResponseHandler(this, getActivity(), goods));
	}

	/**
	 * Every goods entry with this id is updated, without stopping at the first, so one product
	 * listed under several categories shows the same count everywhere.
	 */
	public void updateIncartCount(int goods_id, int currentNum) {
		for (int i = 0; i < goodsList.size(); i++) {
			Goods goods = goodsList.get(i);
			if (goods_id == goods.id) {
				goods.incart_count = currentNum;
			}
		}
		contentAdapter.notifyDataSetChanged();
	}

	public void setIntentData(Intent data) {
		if (data != null) {
			fromIntent = true;
			// A missing categroyId extra gives -1, which the reload methods treat as "no target"
			// even though fromIntent is true.
			intentCategroyId = data.getIntExtra("categroyId", -1);
		} else {
			fromIntent = false;
			intentCategroyId = -1;
		}
	}

	@Override
	public void onResult(int gardenId, String gardenName) {
		this.gardenId = gardenId;
	}

	/*====================================== 加入购物车动画 ======================================*/
	void flyToCart(final View view, int[] start_location){
		// Each call builds a new full-screen transparent layer on the window's decor view and adds
		// the view to it, so the view must not already have a parent.
		animContainer = null;
		animContainer = createAnimContainer();
		animContainer.addView(view);
		final View mAnimView =placeView(animContainer, view, start_location);
		int[] parentLocation = new int[2];
		cartRadioButton.getLocationInWindow(parentLocation);
		
		// Offsets are relative to the start point. For example, a cart at (600, 1800) that is 100
		// wide, with a start at (300, 900), gives endX = 600 - 300 + 50 = 350 and endY = 1800 -
		// 900 = 900.
		int endX = parentLocation[0] -start_location[0]+cartRadioButton.getWidth()/2 ;// 动画最后位置位于购物车图标中心的X坐标
		int endY = parentLocation[1] -start_location[1];// 动画最后位置位于购物车图标顶部的Y坐标
		TranslateAnimation inX = new TranslateAnimation(0, endX, 0, 0);
		inX.setInterpolator(new LinearInterpolator());// 匀速
		inX.setRepeatCount(0);// 动画重复执行的次数
		inX.setFillAfter(true);
		// X moves at a constant speed while Y accelerates, so together they draw a falling curve
		// toward the cart.
		TranslateAnimation inY = new TranslateAnimation(0, 0, 0, endY);
		inY.setInterpolator(new AccelerateInterpolator());// 加速
		inY.setRepeatCount(0);// 动画重复执行的次数
		inX.setFillAfter(true);
		
		AnimationSet s = new AnimationSet(false);//创建动画集
		s.setFillAfter(false);//动画执行完后不停在结束位置
		s.addAnimation(inY);
		s.addAnimation(inX);
		// Set on the AnimationSet, this 250 ms duration applies to both translations.
		s.setDuration(250);// 动画的执行时间
		// 动画配置完成
		mAnimView.startAnimation(s);
		// The listener receives the moved view.
		s.setAnimationListener(new CartAnimationListener(this, view));
	}
	
	/** 创建动画层
	 */
	private ViewGroup createAnimContainer() {
		// The layer is added to the decor view so the flying view can be drawn above every part of
		// the fragment, including the bottom tab bar.
		ViewGroup animContainer = (ViewGroup) getActivity().getWindow().getDecorView();
		LinearLayout animLayout = new LinearLayout(getActivity());
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		animLayout.setLayoutParams(lp);
		animLayout.setBackgroundResource(android.R.color.transparent);
		animContainer.addView(animLayout);

		return animLayout;
	}
	
	/** 将 View 定位在指定位置上
	 */
	private View placeView(ViewGroup container, View view, int[] location) {
		// The window coordinates become left and top margins inside the full-screen LinearLayout,
		// so the view starts where the source was drawn.
		int x = location[0];
		int y = location[1];
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		parms.leftMargin = x;
		parms.topMargin = y;
		view.setLayoutParams(parms);
		return view;
	}
	
	/*====================================== 内部类 ======================================*/
	// Listview右侧的适配器
	class AdtCategroyContent extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
		/**
		 * Reads goodsList and categroyInfos straight from the fragment. Any change to them must be
		 * followed by notifyDataSetChanged.
		 */
		final CategroyFragment fragment = CategroyFragment.this;
		private final Context mContext;
		private LayoutInflater mInflater;

		public AdtCategroyContent(Context context) {
			this.mContext = context;
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public View getHeaderView(int position, View convertView, ViewGroup parent) {
			HeaderHolder holder;
			if (convertView == null) {
				holder = new HeaderHolder();
				convertView = mInflater.inflate(R.layout.item_categroy_listview_header, parent, false);
				holder.titleText = (TextView) convertView.findViewById(R.id.tv_headerName);
				convertView.setTag(holder);
			} else {
				holder = (HeaderHolder) convertView.getTag();
			}

			// The header text is the name of the first category matching this row's id and type.
			// With no match, a recycled header keeps its earlier text.
			int categroy_id = goodsList.get(position).categroy_id;
			int categroy_type = goodsList.get(position).type;
			for (CategroyInfo info : categroyInfos) {
				if (categroy_id == info.id && categroy_type == info.type) {
					holder.titleText.setText(info.name);
					break;
				}
			}
			return convertView;
		}

		@Override
		public long getHeaderId(int position) {
			// Header grouping uses each goods entry's autoIncrement_id, not its category id.
			return goodsList.get(position).autoIncrement_id;
		}

		@Override
		public int getPositionForSection(int sectionIndex) {
			// This overload matches on category id only and ignores type. The same id under two
			// types resolves to the first row found.
			for (int i = 0; i < this.getCount(); i++) {
				int categroy_id = goodsList.get(i).categroy_id;
				int categroy_type = goodsList.get(i).type;
				if (categroy_id == sectionIndex) {
					return i;
				}
			}
			return -1;
		}

		/**
		 * Finds the first goods row of a category by id and type, giving -1 when none matches.
		 * selectCategroy uses this overload.
		 */
		public int getPositionForSection(int section, int type) {
			for (int i = 0; i < this.getCount(); i++) {
				int categroy_id = goodsList.get(i).categroy_id;
				int categroy_type = goodsList.get(i).type;
				if (categroy_id == section && categroy_type == type) {
					return i;
				}
			}
			return -1;
		}

		@Override
		public int getSectionForPosition(int position) {
			// Returns the category id itself as the section value, not an index into getSections,
			// which returns null.
			return goodsList.get(position).categroy_id;
		}

		@Override
		public Object[] getSections() {
			return null;
		}

		@Override
		public int getCount() {
			return goodsList.size();
		}

		@Override
		public Object getItem(int position) {
			return goodsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ContentHolder holder;
			if (convertView == null) {
				holder = new ContentHolder();
				convertView = mInflater.inflate(R.layout.item_categroy_listview_content, parent, false);
				holder.productImage = (ImageView) convertView.findViewById(R.id.iv_product);
				holder.nameText = (TextView) convertView.findViewById(R.id.tv_goodsName);
				holder.salesText = (TextView) convertView.findViewById(R.id.tv_salesNum);
				holder.scoreText = (TextView) convertView.findViewById(R.id.tv_score);
				holder.newPriceText = (TextView) convertView.findViewById(R.id.tv_newPrice);
				holder.oldPriceText = (TextView) convertView.findViewById(R.id.tv_oldPrice);
				holder.numberView = (NumberView) convertView.findViewById(R.id.rl_num);
				holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
				convertView.setTag(holder);
			} else {
				holder = (ContentHolder) convertView.getTag();
			}
			// The strike-through flag is reapplied on every bind because rows are recycled.
			holder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			Goods goods = goodsList.get(position);
			// Images load only for non-empty URLs, with a placeholder shown while loading.
			if (!TextUtils.isEmpty(goods.image)) {
				Picasso.with(getActivity()).load(goods.image).placeholder(R.drawable.take_logo2).into(holder.productImage);
			}
			holder.nameText.setText(goods.name);
			holder.salesText.setText("已售" + goods.sales_count);
			holder.scoreText.setText("好评" + goods.cmnt_pos_rate + "%");

			// 处理价钱
			String newPriceStr = MoneyUtils.formatDoubleAmount(goods.price);
			String oldPriceStr = MoneyUtils.formatDoubleAmount(goods.original_price);
			holder.newPriceText.setText("¥" + newPriceStr);
			holder.oldPriceText.setText("¥" + oldPriceStr);
			// The comparison is on formatted text, so any two prices that format to the same
			// string hide the struck-through original.
			if (newPriceStr.equals(oldPriceStr)) {
				holder.oldPriceText.setVisibility(View.GONE);
			} else {
				holder.oldPriceText.setVisibility(View.VISIBLE);
			}
			holder.numberView.setNum(goods.incart_count);

			// A state of 0 shows the restocking label in place of the quantity stepper.
			if (goods.state == 0) {
				holder.statusText.setText("补货中");
				holder.numberView.setVisibility(View.GONE);
				holder.statusText.setVisibility(View.VISIBLE);
			} else {
				holder.statusText.setVisibility(View.GONE);
				holder.numberView.setVisibility(View.VISIBLE);
			}
			// Listeners are rebuilt on every bind with the current position and goods, so a
			// recycled row never acts on the goods it showed before.
			holder.numberView.setOnAddClickListener(new CartNumberAddListener(this, goods, position));
			holder.numberView.setOnLessClickListener(new CartNumberRemoveListener(this, goods, position));
			return convertView;
		}
	}

	class HeaderHolder {
		TextView titleText;
	}

	class ContentHolder {
		ImageView productImage;
		TextView nameText;
		TextView salesText;
		TextView scoreText;
		TextView newPriceText;
		TextView oldPriceText;
		NumberView numberView;
		TextView statusText;
	}

	// Listview左侧的适配器
	class AdtCategroyTitle extends com.drasavia.mobile.module.common.ui.BaseAdapter<CategroyInfo> {

		public AdtCategroyTitle(Context context, List<CategroyInfo> list) {
			super(context, list);
		}

		@Override
		public int getContentView() {
			return R.layout.item_categroy_title;
		}

		@Override
		public void onInitView(View view, int _position) {
			TextView tvRedLine = (TextView) get(view, R.id.tv_redLine);
			TextView goodsName = (TextView) get(view, R.id.tv_goodsName);
			goodsName.setText(getItem(_position).name);
			// The highlight comes only from selectedIndex, so every change to it must be followed
			// by notifyDataSetChanged on this adapter.
			if (selectedIndex == _position) {
				view.setBackgroundColor(getResources().getColor(R.color.categroy_title_item_bg));
				tvRedLine.setVisibility(View.VISIBLE);
			} else {
				view.setBackgroundColor(getResources().getColor(R.color.white));
				tvRedLine.setVisibility(View.GONE);
			}
		}
	}

	// 右侧Listview滚动侦听
	class MyOnScrollListener implements AbsListView.OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Every scroll state change, including a return to idle, marks the source as a scroll.
			// This re-enables header-driven title sync after a click jump.
			scrollSource = SOURCE_SCROLL;
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		}
	}

}
