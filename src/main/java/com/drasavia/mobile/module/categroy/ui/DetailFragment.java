/*
 * Shows a product's rich-text introduction and its specification table. initData binds the views
 * and calls initWebView, which reads goods_id and posts the detail request. The response handler's
 * DetailNetCallback passes the result to showDetail, which loads the HTML into the WebView and
 * builds the table rows. The two radio buttons switch which of the two panels is visible.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader.ReRequestListener;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.categroy.model.CommodityPicAndDesInfo;
import com.drasavia.mobile.module.categroy.model.CommodityPicAndDesInfo.Param;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.utils.ResourceHelper;
import com.drasavia.mobile.utils.ScreenUtils;

import java.util.HashMap;
import java.util.List;

public class DetailFragment extends BaseFragment implements
		View.OnClickListener, ReRequestListener {
	AloadingView loadingView;
	private RadioButton photoTextRadio,specRadio;
	private FrameLayout photoTextLayout,specLayout;
	private WebView webView;
	private TableLayout specTable;
	/**
	 * Spec name/value pairs set by showDetail and read by fillSpecTable.
	 */
	private List<Param> specParams;
	private int goods_id;
	/**
	 * Wires both radio buttons to onClick, then initWebView starts the request.
	 */
	@Override
	public void initData() {
		loadingView = (AloadingView) findView(R.id.loadingview);
		photoTextRadio = (RadioButton) findView(R.id.rb_PhotoText);
        specRadio = (RadioButton) findView(R.id.rb_specifications);
        photoTextLayout = (FrameLayout) findView(R.id.fl_PhotoText);
        webView = (WebView) findView(R.id.mWebView);
        specLayout = (FrameLayout) findView(R.id.fl_specifications);
        specTable = (TableLayout) findView(R.id.tl_specifications);
        photoTextRadio.setOnClickListener(this);
        specRadio.setOnClickListener(this);
        initWebView();
	}
	

	private void initWebView() {
		// Reads goods_id from the fragment arguments; a missing key reads as 0.
		goods_id = getArguments().getInt("goods_id");
		webView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// Together with SINGLE_COLUMN, these make wide HTML content lay out to fit the screen
		// width.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		requestDetail();
	}

	/**
	 * 请求数据
	 */
	private void requestDetail() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("goods_id", goods_id + "");
		// The response goes to DetailResponseHandler, whose DetailNetCallback calls back into this
		// fragment.
		CommonHttpHelper.postWithHandler(context
				, null, "http://api.shop.example/eten/app/goods/detail", map,new DetailResponseHandler(this,getActivity()).setListener(new DetailNetCallback(this)));
	}

	/*
	 * 展示数据
	 */
	final void showDetail(CommodityPicAndDesInfo info) {
		// An empty introduction leaves the WebView untouched, while the spec table is still built.
		specParams = info.param;
		if (!TextUtils.isEmpty(info.introduction)) {
			// Loads the HTML string directly, with no base URL.
			webView.loadDataWithBaseURL(null, info.introduction, "text/html", "utf-8", null);
		}
		fillSpecTable();
	}

	@Override
	public void reRequest() {
		// Retry hook: resends the detail request for the same goods_id.
		requestDetail();
	}
	private void fillSpecTable() {
		// Appends one two-cell row per Param, each followed by a divider; three params add six
		// children to the table.
		specTable.setStretchAllColumns(false);
		TableRow.LayoutParams desLayoutParams = new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < specParams.size(); i++) {
			Param param = specParams.get(i);
			TableRow specTableRow = new TableRow(getActivity());
			specTableRow.setPadding(ScreenUtils.dpToPx(getActivity(), 15.0F),0,0,0);
			// Pass 0 makes the gray, smaller name cell with a 37dp minimum height; pass 1 makes
			// the padded value cell.
			for (int j = 0; j < 2; j++) {
				TextView specParamText = new TextView(getActivity());
				specParamText.setGravity(Gravity.CENTER_VERTICAL);
				if (j == 0) {
					specParamText.setText(param.name);
					specParamText.setTextSize(10);
					specParamText.setTextColor(ResourceHelper.getColor2(R.color.txt_color_gray));
					specParamText.setMinHeight(ScreenUtils.dpToPx(getActivity(), 37.0F));
					specParamText.setLayoutParams(desLayoutParams);
				} else {
					specParamText.setText(param.value);
					specParamText.setPadding(ScreenUtils.dpToPx(getActivity(), 10.0F), 0, 0, 0);
					specParamText.setTextSize(11);
					specParamText.setTextColor(ResourceHelper.getColor2(R.color.text_color_74));
				}
				specTableRow.addView(specParamText);
			}
			specTable.addView(specTableRow);
			// A full-width, 1dp-high divider follows every row, including the last one.
			TableLayout.LayoutParams params = new TableLayout.LayoutParams(
			TableLayout.LayoutParams.MATCH_PARENT,
			ScreenUtils.dpToPx(getActivity(), 1.0F));
			View divider = new View(getActivity());
			divider.setBackgroundColor(ResourceHelper.getColor2(R.color.evaluation_divider_color));
			divider.setLayoutParams(params);
			specTable.addView(divider);
		}
	}
	@Override
	public int getLayoutId() {
		return R.layout.fragment_categroy_commodity_detail;
	}

	@Override
	public void onClick(View v) {
		// Each radio button shows its own panel and hides the other.
		switch (v.getId()) {
			case R.id.rb_PhotoText:
				photoTextLayout.setVisibility(View.VISIBLE);
				specLayout.setVisibility(View.GONE);
				break;
			case R.id.rb_specifications:
				specLayout.setVisibility(View.VISIBLE);
				photoTextLayout.setVisibility(View.GONE);
				break;
	
			default:
				break;
			}	
	}
}
