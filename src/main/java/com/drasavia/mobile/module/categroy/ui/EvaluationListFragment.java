/*
 * Lists one review grade for one product in a pull-to-refresh list and requests the comment list
 * endpoint twenty entries per page. initData reads the grade and goods id from the fragment
 * arguments, then initList wires the adapter over the comments list, attaches the load-more and
 * refresh listeners and sends the first request. The package-private page, comments, adapter and
 * listView fields are left open to same-package helpers that are built with this fragment.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.module.categroy.model.CommodityBaseInfo;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.ui.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaluationListFragment extends BaseFragment implements RequestLoader.ReRequestListener {
	PullToRefreshListView listView;
	AdtEvaluation adapter;
	/**
	 * Handed to the adapter in initList and cleared on every initData.
	 */
	List<CommodityBaseInfo.Cmnt> comments = new ArrayList<CommodityBaseInfo.Cmnt>();
	/**
	 * Page number, starting at 1, sent as the page parameter by requestComments.
	 */
	int page = 1;
	int pageSize = 20; // 分页--每页条数
	private int grade;
	private int goodsId;

	@Override
	public void initData() {
		// Cleared first so that running initData again does not keep rows from an earlier run.
		comments.clear();
		grade = getArguments().getInt("evaluationGrade");
		goodsId = getArguments().getInt("goods_id");
		listView = (PullToRefreshListView) findView(R.id.mListView);
		initList();
	}

	private void initList() {
		// Mode.BOTH allows pulling from either end of the list.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new AdtEvaluation(getActivity(), comments);
		listView.setAdapter(adapter);
		listView.setOnLastItemVisibleListener(new EvaluationLoadMoreListener(this));
		listView.setOnRefreshListener(new EvaluationRefreshListener(this));
		requestComments();
	}

	class AdtEvaluation extends BaseAdapter<CommodityBaseInfo.Cmnt> {

		public AdtEvaluation(Context context, List<CommodityBaseInfo.Cmnt> infos) {
			super(context, infos);
		}

		@Override
		public int getContentView() {
			return R.layout.item_categroy_evaluation;
		}

		@Override
		public void onInitView(View v, int position) {
			RatingBar mRatingBar = (RatingBar) get(v, R.id.mRatingBar);
			TextView phoneText = (TextView) get(v, R.id.tv_phone);
			TextView timeText = (TextView) get(v, R.id.tv_time);
			TextView evaluationText = (TextView) get(v, R.id.tv_evaluation);
			CommodityBaseInfo.Cmnt cmnt = getItem(position);
			// user_info must be non-null, otherwise this line throws NullPointerException.
			phoneText.setText(cmnt.user_info.nick);
			timeText.setText(cmnt.create_time);
			// A comment with no text falls back to its quick words joined by commas, so [good,
			// fast] becomes "good,fast". quick_word_list must be non-null here. An empty list
			// leaves evaStr null, which blanks the view.
			if(TextUtils.isEmpty(cmnt.content)){
				List<String> quickList = cmnt.quick_word_list;
				String evaStr = null;
				if (quickList.size() > 0) {
					StringBuilder builder = new StringBuilder();
					for (String str : quickList ) {
						builder.append(str + ",");
					}
					String tempStr = builder.toString();
					// lastIndexOf(",") cuts off only the trailing comma added after the last word.
					evaStr = tempStr.substring(0, tempStr.lastIndexOf(","));
				}
				evaluationText.setText(evaStr);
			}else {
				evaluationText.setText(cmnt.content);
			}
			
			
			mRatingBar.setRating(cmnt.vote);
		}

		@Override
		public boolean isEnabled(int position) {
			// Rows never respond to taps.
			return false;
		}

	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_evaluation_list;
	}

	/**
	 * Posts theme_type 1, the goods id, the grade as list_type, the current page and the page
	 * size, and gives the reply to a new EvaluationListResponseHandler bound to this fragment. For
	 * grade 2 on page 3 it sends list_type=2, page=3 and psize=20.
	 */
	final void requestComments() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("theme_type", "1");
		params.put("theme_id", goodsId + "");
		params.put("list_type", grade + "");
		params.put("page", page + "");
		params.put("psize", pageSize + "");
		
		CommonHttpHelper.postWithHandler(context, null, "http://api.shop.example/app/cmnt/list", params,
				new EvaluationListResponseHandler(this, getActivity()));
	}

	@Override
	public void reRequest() {
		requestComments();
	}

}
