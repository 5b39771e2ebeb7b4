/*
 * Shows a product's reviews as swipeable tabs, each one an EvaluationListFragment for the goods
 * id, under a rating line and a flow of quick-label chips. initUI binds the views, and initData
 * must run after it because it uses them. initData reads the counts, labels, goods id, purchase
 * flag and image from the launching intent, fills counts, builds the chips and only then attaches
 * the pager adapter, whose tab titles are formatted from counts. The push button opens
 * PushEvaluationActivity for a logged-in buyer and forwards the goods id, image and quick labels.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.SimpleFlowLayout;
import com.drasavia.mobile.module.categroy.model.CommodityBaseInfo;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.ResourceHelper;
import com.drasavia.mobile.utils.ScreenUtils;
import com.drasavia.mobile.utils.UserManager;
import com.viewpagerindicator.TabPageIndicator;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EvaluationActivity extends BaseFragmentActivity implements View.OnClickListener {
	private ViewPager viewPager;
	private Button pushButton;
	TabPageIndicator tabIndicator;
	private UnderlinePageIndicator underlineIndicator;
	private TextView rateText;
	private SimpleFlowLayout flowLayout;
	private AdtEvaluation adapter;
	private String rateStr;
	private int allCount, positiveCount, moderateCount, negativeCount;
	private ArrayList<CommodityBaseInfo.QuickText> quickList;
	/**
	 * Cache of page fragments keyed by tab position. getPageFragment fills it lazily, so each
	 * position gets one instance per activity instance.
	 */
	private Map<Integer, BaseFragment> fragments = new HashMap<Integer, BaseFragment>();
	private int goodsId;
	/**
	 * Purchase flag from the intent. When it is false, the push button only shows a toast.
	 */
	private boolean bought;
	private String imageUrl;
	/**
	 * Review counts indexed by the TAB_ constants. The adapter constructor formats tab titles from
	 * this array, so it must be filled before the adapter is built.
	 */
	private int[] counts = new int[4];

	private static final int TAB_ALL = 0;
	private static final int TAB_POSITIVE = 1;
	private static final int TAB_MODERATE = 2;
	private static final int TAB_NEGATIVE = 3;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.activity_evaluation);
		HeaderViews.setHeaderText(this, R.id.header_middle_title, "");
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		tabIndicator = (TabPageIndicator) findViewById(R.id.tabPageindicator);
		underlineIndicator = (UnderlinePageIndicator) findViewById(R.id.underlinePageindicator);
		flowLayout = (SimpleFlowLayout) findViewById(R.id.simpleFlowLayout);
		viewPager = (ViewPager) findViewById(R.id.mViewPager);
		rateText = (TextView) findViewById(R.id.tv_rate);
		pushButton = (Button) findViewById(R.id.btn_pushEvaluation);
		tabIndicator.setSelectedTabTextColor(R.color.txt_color_red);
		tabIndicator.setDefaultTabTextColor(R.color.txt_color_black);
		tabIndicator.setTabTextSize(ScreenUtils.dpToPx(this, 11.0F));

		pushButton.setOnClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		// Missing int extras default to 0, so a launch without counts shows every tab with a zero
		// count. rateStr and image may be null.
		rateStr = intent.getStringExtra("rateStr");
		allCount = intent.getIntExtra("all_count", 0);
		positiveCount = intent.getIntExtra("pos_count", 0);
		moderateCount = intent.getIntExtra("mod_count", 0);
		negativeCount = intent.getIntExtra("neg_count", 0);
		// A missing extra yields null, which skips the label flow below.
		quickList = (ArrayList<CommodityBaseInfo.QuickText>) intent.getSerializableExtra("quick_list");
		goodsId = intent.getIntExtra("goods_id", 0);
		bought = intent.getBooleanExtra("isBuy", false);
		imageUrl = intent.getStringExtra("image");
		// Copied into counts here because the adapter created further down reads counts in its
		// constructor.
		counts[TAB_ALL] = allCount;
		counts[TAB_POSITIVE] = positiveCount;
		counts[TAB_MODERATE] = moderateCount;
		counts[TAB_NEGATIVE] = negativeCount;
		
		if (quickList != null) {
			flowLayout.removeAllViews();
			// One params object is reused for every chip: 6dp top, right and bottom margins and no
			// left margin.
			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			int marginRight = ScreenUtils.dpToPx(this, 6);
			int margin = ScreenUtils.dpToPx(this, 6);
			params.setMargins(0, margin, marginRight, margin);
			for (int i = 0; i < quickList.size(); i++) {
				// Each chip's text is the hot_label format filled with the label's word and count.
				String text = String.format(ResourceHelper.getString2(R.string.hot_label), quickList.get(i).word,
						quickList.get(i).count);
				flowLayout.addView(createLabelView(text), params);
			}
		}

		// The tab indicator and the underline indicator both bind to the same pager.
		adapter = new AdtEvaluation(getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		tabIndicator.setViewPager(viewPager);
		underlineIndicator.setFades(false);
		// setFades(false) keeps the underline visible instead of letting it fade out after a
		// swipe.
		underlineIndicator.setViewPager(viewPager);
		rateText.setText(rateStr);
		underlineIndicator.setOnPageChangeListener(new EvaluationPageChangeListener(this));
	}

	/**
	 * Builds a non-clickable chip from the search label layout with a 24dp-high text view, and
	 * stores the text as the view's tag.
	 */
	private View createLabelView(String text) {
		View convertView = getLayoutInflater().inflate(R.layout.search_entry_activity_remen_item, null);
		convertView.setBackgroundResource(R.drawable.hot_lable_item_bg);
		TextView textview = (TextView) convertView.findViewById(R.id.textview_text);
		textview.setHeight(ScreenUtils.dpToPx(this, 24));
		textview.setText(text);
		convertView.setTag(text);
		convertView.setClickable(false);
		return convertView;
	}

	/**
	 * Pager adapter whose page count is the length of the evaluation string array, not the length
	 * of counts. Title i is legend i formatted with counts[i], so the array can have at most four
	 * entries or the constructor throws ArrayIndexOutOfBoundsException.
	 */
	public class AdtEvaluation extends FragmentPagerAdapter {
		private String pageTitles[];

		public AdtEvaluation(FragmentManager fm) {
			super(fm);
			String legends[] = getResources().getStringArray(R.array.evaluation);
			pageTitles = new String[legends.length];
			for (int i = 0; i < legends.length; i++) {
				// For example, a legend with one integer placeholder and counts[1] = 12 gives a
				// second tab title with 12 filled in.
				pageTitles[i] = String.format(legends[i], counts[i]);
			}
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return pageTitles[position];
		}

		@Override
		public int getCount() {
			return pageTitles.length;
		}

		@Override
		public Fragment getItem(int position) {
			// Goes through the activity's cache, so the adapter and the activity hand out the same
			// fragment instance for a position.
			return getPageFragment(position);
		}

	}

	/**
	 * Returns the cached fragment for a position, or creates an EvaluationListFragment, sets its
	 * arguments to the position as evaluationGrade plus the goods id, and caches it. The tab
	 * position therefore becomes the list_type that the fragment sends to the server.
	 */
	public BaseFragment getPageFragment(int position) {
		BaseFragment fragment = fragments.get(Integer.valueOf(position));
		if (fragment != null) {
			return fragment;
		}

		Bundle args = new Bundle();
		args.putInt("evaluationGrade", position);
		args.putInt("goods_id", goodsId);
		fragment = new EvaluationListFragment();
		fragment.setArguments(args);
		fragments.put(Integer.valueOf(position), fragment);
		return fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_pushEvaluation:
			// When the user is not logged in, the login screen is started by action and this
			// activity stays open, so the check runs again on the next tap.
			if (!UserManager.isLoggedIn()) {
				Intent intent = new Intent("com.drasavia.mobile.action.LOGIN");
				startActivity(intent);
				return;
			}
			if (!bought) {
				Toast.makeText(this, "您还没有过买过此商品,无法评论！", Toast.LENGTH_SHORT).show();
				return;
			}
			// Forwards the same quick-label list that fed the chips, so the push screen offers the
			// same labels.
			Intent pushIntent = new Intent(this, PushEvaluationActivity.class);
			pushIntent.putExtra("goods_id", goodsId);
			pushIntent.putExtra("image", imageUrl);
			pushIntent.putExtra("quick_list", quickList);
			startActivity(pushIntent);
			break;
		case R.id.header_left_iv:
			finish();
			break;
		default:
			break;
		}
	}

}
