/*
 * Appends one page of comments to the evaluation list. A code-0 reply with a non-empty comment
 * list adds its entries to the fragment's comments and refreshes the adapter. Anything else leaves
 * the list as it was. On retry, it ends the pull-to-refresh state and sets the pull mode from how
 * many comments are loaded.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.categroy.model.CommodityBaseInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.lang.reflect.Type;

class EvaluationListResponseHandler extends SimpleHttpResponseHandler1{
	final EvaluationListFragment fragment;
	EvaluationListResponseHandler(EvaluationListFragment fragment,Context context){
		super(context);
		this.fragment = fragment;
	}
	@Override
	public void onRetry(int requestCode, int requestType) {
		super.onRetry(requestCode, requestType);
		// More comments than one page allows pulling from both ends; otherwise only pull-down
		// works. For example, pageSize 10 with 11 comments gives BOTH.
		if(fragment.comments.size()>fragment.pageSize){
			fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
		}else{
			fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
		fragment.listView.onRefreshComplete();
	}

	@Override
	public void onSuccessWithExtra(int statusCode, String content, int requestCode, int requestType) {
		 
	}

	@Override
	public void onSuccess2(int statusCode, String content, int requestType) {
		Type mType = new CommentTypeToken(this).getType();
		HttpResult<CommodityBaseInfo.Comment> mHttpResult = new Gson().fromJson(content, mType);
		if(mHttpResult != null && mHttpResult.getCode() == 0 && mHttpResult.getBody() != null){ 
			CommodityBaseInfo.Comment mComment  = mHttpResult.getBody();
			if(mComment.cmnt_list.size() > 0){ 
				fragment.comments.addAll(mComment.cmnt_list);
				 fragment.adapter.notifyDataSetChanged(); 
			}  
		}
	}

	@Override
	public void onFailure2(int statusCode, int duration, String content,Throwable error, int requestType) { 
		 
	}
	
}
