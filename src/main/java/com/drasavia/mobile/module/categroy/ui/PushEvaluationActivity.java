/*
 * Lets a user write and submit a review for one product, made of a star rating, free text and
 * toggleable quick-label chips. initData reads the goods id, quick labels and image from the
 * intent. It builds one clickable chip per label, or hides the chip area when there are none, and
 * loads the product image with Picasso. Tapping a chip toggles its checked flag, its count and its
 * id in selectedIds. Submitting requires text or at least one checked chip and posts the rating,
 * the trimmed content and the comma-joined ids.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.HttpHelper;
import com.drasavia.mobile.library.view.SimpleFlowLayout;
import com.drasavia.mobile.module.categroy.model.CommodityBaseInfo;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.ResourceHelper;
import com.drasavia.mobile.utils.ScreenUtils;
import com.drasavia.mobile.utils.social.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushEvaluationActivity extends BaseActivity implements View.OnClickListener {
	private ImageView photoView;
	EditText contentEdit;
	TextView countText;
	private RatingBar ratingBar;
	private Button submitButton;
	private LinearLayout quickLayout;
	private SimpleFlowLayout flowLayout;
	private String imageUrl;
	private ArrayList<CommodityBaseInfo.QuickText> quickList;
	private int goodsId;
	/**
	 * Ids of the currently checked labels as strings, in tap order. submitEvaluation joins them in
	 * this order.
	 */
	private List<String> selectedIds = new ArrayList<String>();

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.activity_push_evaluation);
		HeaderViews.setHeaderText(this, R.id.header_middle_title, "");
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		photoView = (ImageView) findViewById(R.id.iv_commodity);
		contentEdit = (EditText) findViewById(R.id.et_evaluation);
		countText = (TextView) findViewById(R.id.tv_count);

		ratingBar = (RatingBar) findViewById(R.id.mRatingBar);
		submitButton = (Button) findViewById(R.id.btn_submit);
		quickLayout = (LinearLayout) findViewById(R.id.ll_simpleFlowLayout);
		flowLayout = (SimpleFlowLayout) findViewById(R.id.simpleFlowLayout);
		
		// The bar is made editable and starts at five stars, so an untouched bar submits vote 5.
		ratingBar.setIsIndicator(false);
		submitButton.setOnClickListener(this);
		ratingBar.setRating(5);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		goodsId = getIntent().getIntExtra("goods_id", 0);
		quickList = (ArrayList<CommodityBaseInfo.QuickText>) getIntent().getSerializableExtra("quick_list");
		imageUrl = getIntent().getStringExtra("image");
		if (quickList != null && quickList.size() > 0) {
			flowLayout.removeAllViews();
			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// 9dp top, right and bottom margins and no left margin, shared by every chip.
			int marginRight = ScreenUtils.dpToPx(this, 9);
			int margin = ScreenUtils.dpToPx(this, 9);
			params.setMargins(0, margin, marginRight, margin);
			for (int i = 0; i < quickList.size(); i++) {
				View convertView = createTagView(quickList.get(i));
				flowLayout.addView(convertView, params);
			}
		} else {
			// INVISIBLE keeps the label area's space in the layout instead of collapsing it.
			quickLayout.setVisibility(View.INVISIBLE);
		}

		contentEdit.addTextChangedListener(new PushEvaluationTextWatcher(this));
		// With no image URL the view keeps its layout content. Otherwise take_logo2 shows until
		// the load finishes.
		if (!TextUtils.isEmpty(imageUrl)) {
			Picasso.with(this).load(imageUrl).placeholder(R.drawable.take_logo2).into(photoView);
		}
	}

	/**
	 * The tag and the click listener go on the inner text view, not on the inflated root, so the
	 * click handler can cast its view to TextView and read the QuickText from the tag.
	 */
	private View createTagView(CommodityBaseInfo.QuickText quickText) {
		View convertView = getLayoutInflater().inflate(R.layout.search_entry_activity_remen_item, null);
		convertView.setBackgroundResource(R.drawable.hot_lable_item_bg);
		TextView textview = (TextView) convertView.findViewById(R.id.textview_text);
		textview.setHeight(ScreenUtils.dpToPx(this, 24));
		textview.setText(String.format(ResourceHelper.getString2(R.string.hot_label), quickText.word,
				quickText.count));
		textview.setClickable(true);
		textview.setTag(quickText);
		textview.setOnClickListener(new QuickTextClickListener());
		return convertView;
	}

	/**
	 * Toggles one label. Checking adds one to its count and adds its id to selectedIds. Unchecking
	 * subtracts one, with a floor of zero, and removes the id. The tag is the same QuickText
	 * instance held in quickList, so these changes stay on that object.
	 */
	public class QuickTextClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			TextView textView = (TextView) v;
			CommodityBaseInfo.QuickText quickText = (CommodityBaseInfo.QuickText) v.getTag();
			if (quickText.checked) {
				// A checked label with count 3 drops to 2, and a count already at 0 stays 0.
				quickText.count = quickText.count <= 0 ? 0 : --quickText.count;
				quickText.count = quickText.count;
				textView.setTextColor(ResourceHelper.getColor2(R.color.txt_color_black));
				// remove(Object) drops the first matching string, which is the one added when the
				// label was checked.
				selectedIds.remove(quickText.id + "");
				quickText.checked = false;
			} else {
				++quickText.count;
				textView.setTextColor(ResourceHelper.getColor2(R.color.txt_color_red));
				selectedIds.add(quickText.id + "");
				quickText.checked = true;
			}
			// Redraws the chip with its new count in the hot_label format.
			textView.setText(String.format(ResourceHelper.getString2(R.string.hot_label), quickText.word,
					quickText.count));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			String contString = contentEdit.getText().toString().trim();
			// Submission is blocked only when the trimmed text and the label selection are both
			// empty. Either one alone is enough to submit.
			if (TextUtils.isEmpty(contString) && selectedIds.size() <= 0) {
				ToastUtils.makeToast(this, "", Toast.LENGTH_SHORT).show();
				return;
			}
			submitEvaluation();
			break;
		case R.id.header_left_iv:
			finish();
			break;
		default:
			break;
		}
	}

	public void submitEvaluation() {
		// The cast drops any fraction, so a 3.5-star rating is sent as vote 3.
		int vote = (int)ratingBar.getRating();
		String content = contentEdit.getText().toString().trim();
		String ids = null;
		if (selectedIds.size() > 0) {
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < selectedIds.size(); i++) {
				builder.append(selectedIds.get(i) + ",");
			}
			String tempStr = builder.toString();
			// Ids 4 and 9 join to "4,9". With nothing selected, ids stays null and quick_ids is
			// left out.
			ids = tempStr.substring(0, tempStr.lastIndexOf(","));
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("theme_type", "1");
		params.put("theme_id", goodsId + "");
		params.put("vote", vote+"");
		// content is sent only when it is non-empty after trimming.
		if (!TextUtils.isEmpty(content)) {
			params.put("content", content + "");
		}
		if (!TextUtils.isEmpty(ids)) {
			params.put("quick_ids", ids);
		}

		HttpHelper.post(this, "http://api.shop.example/app/cmnt/submit", params, new PushEvaluationResponseHandler(this, this));
	}

}
