/*
 * Shows the home topic list and pages in more topics as the user scrolls. setTopics installs a
 * first list and resets paging. LastTopicItemListener then calls loadNextPage, whose
 * TopicPageCallback appends the page's topics, minus those already in the first list, and advances
 * page. page and totalCount are shared with the listener and the callback, which use them to
 * decide whether to load.
 */
package com.drasavia.mobile.module.home.first;

import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser.MyJsonRootEntity;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.module.home.model.TopicBundleBean;
import com.drasavia.mobile.module.home.model.TopicItemBean;
import com.drasavia.mobile.module.home.topic.TopicListViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicSectionPart extends HomeFragmentPart{		
	/**
	 * The list given to setTopics; its items are not counted as a page.
	 */
	List<TopicItemBean> topics;
	/**
	 * Last page appended; 0 means only the initial list is shown.
	 */
	private int page = 0;
	/**
	 * Server total from the latest page response, or -1 until one arrives.
	 */
	int totalCount = -1;
	TopicListViewAdapter adapter;
	
	private View.OnClickListener moreClickListener = new TopicMoreClickListener(this);
	
	private PullToRefreshListView listView;
	public TopicSectionPart(HomeFragment fragment, ViewGroup container, PullToRefreshListView listView) {
		super(fragment, container);
		this.listView = listView;
		adapter = new TopicListViewAdapter(getActivity());
		this.listView.setAdapter(adapter);
		this.listView.setOnLastItemVisibleListener(new LastTopicItemListener(this));
		this.listView.setOnItemClickListener(new TopicItemClickListener(this));
		getContainer().findViewById(R.id.card_tuijian).findViewById(R.id.imageview_more).setOnClickListener(moreClickListener);
	}

	public void loadNextPage() {
		// Each request carries the page number it asked for, so its response can be matched
		// against page.
		int nextPage = page + 1;
		RequestBuilder.create(getActivity())
		.setUrl("http://api.shop.example/eten/app/topic/home")
		.addParam("page", "" + nextPage)
		.addParam("psize", "" + 10)
		.setHandler(new TopicPageCallback(TopicBundleBean.class, nextPage))
		.execute();
	}

	private List<TopicItemBean> filterNewTopics(List<TopicItemBean> newTopics) {
		//去除与已有专题重复的项
		if (topics != null && topics.size() != 0) {
			List<TopicItemBean> result = new ArrayList<TopicItemBean>();
			for (TopicItemBean bean : newTopics) {
				boolean existing = false;
				for(TopicItemBean existingTopic : topics) {
					if (bean.id == existingTopic.id) {
						existing = true;
						break;
					}
				}
				if (!existing) {
					result.add(bean);
				}
			}
			newTopics = result;
		}
		return newTopics;
	}

	public void setTopics(List<TopicItemBean> topicList) {
		this.topics = topicList;
		// Paging restarts from page 1 and totalCount returns to -1, so the next end-of-list event
		// always loads.
		page = 0;
		totalCount = -1;
		adapter.clear();
		if (topicList != null) {
			adapter.addAll(topicList);			
		}	
	}

	private class TopicPageCallback extends JsonResponseHandler2<TopicBundleBean> {
		
		public int requestedPage;
		public TopicPageCallback(Class cls, int page) {
			super(cls);
			this.requestedPage = page;	
		}

		@Override
		public void handleResult(TopicBundleBean bundle, MyJsonRootEntity entity,
				String defaultString) {
			if (bundle == null) {
				getFragment().toast("未找到任何结果");
				return;
			}
			// totalCount is updated even when the page itself is then dropped.
			totalCount = bundle.count;
			// Only the page right after the last appended one is added. If two requests both ask
			// for page 3, the first to answer appends and sets page to 3; the second then fails 3
			// == 4 and is dropped.
			if (requestedPage == page + 1) {
				// An empty page leaves page unchanged, so the next request asks for the same
				// number again.
				if (bundle.list.size() > 0) {
					adapter.addAll(filterNewTopics(bundle.list));
					adapter.notifyDataSetChanged();
					page = requestedPage;
				}
			}
		}
	}
}
