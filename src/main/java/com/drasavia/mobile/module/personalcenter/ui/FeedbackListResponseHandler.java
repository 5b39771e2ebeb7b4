/*
 * Response handler for FeedbackListActivity that serves two requests, told apart by the first
 * callback argument: 1 is a page of the feedback list and 2 is the result of adding feedback with
 * photos. It writes straight into the activity's fields: mDataList, mAdapter, mTotalCount and
 * mPageIndex for paging, loadingLayout and loadDialog for screen state, and the static
 * BitmapCache2 with files for the picked photos. isRefresh, set before each request by
 * FeedbackListRefreshListener, decides whether a page replaces or extends the list.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.PagingBean;
import com.drasavia.mobile.module.personalcenter.model.BitmapCache2;
import com.drasavia.mobile.module.personalcenter.model.FeedBack;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

class FeedbackListResponseHandler extends SimpleHttpResponseHandler1 {

    final FeedbackListActivity activity;

    FeedbackListResponseHandler(FeedbackListActivity activity,Context context){
        super(context);
        this.activity=activity;
    }

    @Override
    public void onProgress(int state, int total) {
        super.onProgress(state, total);

        // State 1 shows the full loading screen only when no adapter or no item exists yet; state
        // 2 shows the dialog, which onRetry and the add branch of onSuccess2 dismiss.
        switch (state) {
            case 1:
                if (null == activity.mAdapter || activity.mAdapter.getCount() <= 0) {
                    activity.loadingLayout.showLoading();
                }
                break;
            case 2:
                activity. loadDialog.show();
                break;
        }
    }

    @Override
    public void onSuccess2(int statusCode, String content, int action) {

        Gson gson = new Gson();

        switch (statusCode) {
            case 1:
                HttpResult<PagingBean<FeedBack>> msgListSuccess = gson.fromJson(content,new FeedbackPagingTypeToken(this).getType());
                // A page counts as data only if it parsed, carries code 0, has a body and reports
                // a count above zero; anything else goes to the empty branch.
                if (null != msgListSuccess&&msgListSuccess.getCode()==0&&null!=msgListSuccess.getBody()&&msgListSuccess.getBody().getCount()>0) {

                    // With data, the add-feedback form is hidden, the list is shown, and the
                    // header button text becomes add_feedback.
                    activity.ll_add_feedback.setVisibility(View.GONE);
                    activity. mListView.setVisibility(View.VISIBLE);

                    List<FeedBack> tempList = msgListSuccess.getBody().getList();
                    // A refresh clears mDataList and sets a new adapter on listView; a load-more
                    // appends to the same list and only notifies mAdapter, so it relies on an
                    // adapter set by an earlier refresh.
                    if (activity.isRefresh) {
                        activity.mDataList.clear();
                        activity. mDataList.addAll(tempList);
                        activity. mAdapter = new FeedBackListAdapter(activity.mDataList, activity);
                        activity. listView.setAdapter(activity. mAdapter);
                    } else {
                        activity. mDataList.addAll(tempList);
                        activity.mAdapter.notifyDataSetChanged();
                    }

                    HeaderViews.setHeaderTextRes(activity, R.id.header_right_tv, R.string.add_feedback);
                    // This total drives paging: the checks below and FeedbackListLoadMoreRunnable
                    // compare mDataList.size() against it.
                    activity.mTotalCount = msgListSuccess.getBody().getCount();
                    activity.loadingLayout.showContent();
                } else {
                    // showEmpty runs first. With no items, the add form replaces the list and the
                    // header button text becomes send. With items already listed, only pull-down
                    // stays on, and the break skips the paging code and onLoad.
                    activity.loadingLayout.showEmpty();
                    //没有数据
                    if (activity.mDataList.isEmpty()) {
                        activity.  ll_add_feedback.setVisibility(View.VISIBLE);
                        activity. mListView.setVisibility(View.GONE);
                        HeaderViews.setHeaderTextRes(activity, R.id.header_right_tv, R.string.send);
                    } else {
                        activity. mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        break;
                    }
                }

                //设定上拉操作
                if (activity. mDataList.size() < activity. mTotalCount) {
                    // The page index advances only while the list is short of the total, e.g. with
                    // 10 of 25 loaded the next request asks for the following page and both pull
                    // directions open.
                    activity.  mPageIndex++;
                    activity.  mListView.setMode(PullToRefreshBase.Mode.BOTH);
                }

                // Fewer than 10 loaded items forces pull-down only, overriding the mode set just
                // above, e.g. 7 of 25 still turns pull-up off.
                if (activity. mDataList.size() < 10) {
                    activity.  mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }

                activity.  onLoad();
                break;

            case 2:
                // A null parse or a non-zero code toasts failure; success toasts and then adds the
                // new item either by reloading or locally.
                HttpResult<FeedBack> addSuccess = gson.fromJson(content, new FeedbackAddTypeToken(this).getType());
                //添加反馈
                if (null == addSuccess || addSuccess.getCode() != 0) {

                    ToastHelper.show(activity, R.string.suggestion_submit_fail,Toast.LENGTH_SHORT);
                } else {
                    ToastHelper.show(activity,R.string.suggestion_submit_ok,Toast.LENGTH_SHORT);

                    // mDataList is created on demand so the local insert below works even if no
                    // page was ever loaded.
                    if (null == activity.mDataList) {
                        activity.mDataList = new ArrayList<FeedBack>();
                    }

                    // When comeFrom is set, the list is reloaded from the server. The photos are
                    // dropped here, since the break skips the cleanup below.
                    if(activity.comeFrom){

                        activity.doRequestFeedBackList();
                        BitmapCache2.clearCache();
                        activity.files.clear();
                        activity.PhotoAlbumAdapter.notifyDataSetChanged();
                        break;
                    }else {

                        // Without comeFrom, the new item goes to the top of the list, the list
                        // scrolls to it, and the form is emptied and hidden, with no new request.
                        activity. mDataList.add(0, addSuccess.getBody());
                        activity. mAdapter.notifyDataSetChanged();
                        activity. listView.setSelection(0);

                        activity. et_add_feedback.setText("");
                        activity. ll_add_feedback.setVisibility(View.GONE);
                        activity. mListView.setVisibility(View.VISIBLE);

                        HeaderViews.setHeaderTextRes(activity, R.id.header_right_tv, R.string.add_feedback);
                        activity.loadingLayout.showContent();
                    }
                }

                // Failure and the local-insert path end here: the picked photos are cleared from
                // BitmapCache2 and files, the grid is redrawn, and the dialog is dismissed if it
                // exists.
                BitmapCache2.clearCache();
                activity.    files.clear();
                activity.  PhotoAlbumAdapter.notifyDataSetChanged();

                if (null != activity.loadDialog) {
                    activity.loadDialog.dismiss();
                }

                break;
        }
    }

    @Override
    public void onRetry(int retryIndex, int total) {
        // A retry closes the dialog and stops the pull animation, so the list can be pulled again.
        if (null != activity. loadDialog) {
            activity. loadDialog.dismiss();
        }
        super.onRetry(retryIndex, total);
        activity.  mListView.onRefreshComplete();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        // Stops the pull animation after the base failure handling so the list does not stay in
        // its refreshing state.
        activity.  mListView.onRefreshComplete();
    }

    @Override
    public void onSuccessWithExtra(int statusCode, String msg, int errno, int action) {
        // A server error replaces the screen with the error layout however many items are listed,
        // and stops the pull animation.
        activity. loadingLayout.showError();
        activity.  mListView.onRefreshComplete();
    }

    @Override
    public void onFailure2(int statusCode, int errno, String errmsg, Throwable error, int action) {
        // Besides showing the error layout, a failure drops the cached photo bitmaps and redraws
        // the photo grid.
        activity.loadingLayout.showError();
        BitmapCache2.clearCache();
        activity. PhotoAlbumAdapter.notifyDataSetChanged();
        activity.mListView.onRefreshComplete();
    }
}
