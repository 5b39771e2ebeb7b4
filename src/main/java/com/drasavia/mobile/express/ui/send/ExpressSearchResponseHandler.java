/*
 * Handles search results for StandardExpressSearchFragment, writing directly into its list,
 * adapter, total count and loader views. Only request code 1 is parsed: the body becomes an
 * HttpResult<Send> through SearchSendResultType. The fragment's isRefreshing flag then decides
 * whether the page replaces or extends sendInfoList. The adapter is created on the first non-empty
 * page and is only notified after that. Server-reported errors and transport failures each switch
 * the content loader to a prompt or an exception view.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.adapter.StandardExpressListAdapter;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Send;

import java.util.ArrayList;
import java.util.List;

class ExpressSearchResponseHandler extends SimpleHttpResponseHandler1 {

    final StandardExpressSearchFragment fragment;

    ExpressSearchResponseHandler(StandardExpressSearchFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onProgress(int requestCode, int progress) {
        // Every progress tick switches the loader to its loading state, even when rows are already
        // listed.
        fragment.contentLoader.showLoading();
    }

    @Override
    public void onSuccess2(int requestCode, String body, int extra) {
        Gson gson = new Gson();
        // Other request codes skip the whole case, so finishRefresh also runs only for code 1.
        switch (requestCode) {
            case 1:
                HttpResult<Send> searchResult = gson.fromJson(body, new SearchSendResultType(this).getType());
                if (searchResult != null) {
                    List<Send.Sendinfo> list = searchResult.getBody().getList();
                    if (list == null || list.size() == 0) {
                        // An empty refresh clears rows left from an earlier search, so they do not
                        // remain under the empty prompt.
                        if (fragment.isRefreshing && fragment.sendInfoList != null) {
                            fragment.sendInfoList.clear();
                            if (fragment.adapter != null) {
                                fragment.adapter.notifyDataSetChanged();
                            }
                        }
                        fragment.contentLoader.showCommonPrompt(R.string.hint_sendinfo);
                    }else{
                        fragment.contentLoader.showContent();
                        fragment.totalCount = searchResult.getBody().getCount();

                        // Pages hold 10 items here, so a total under 10 fits in one page and
                        // load-more is turned off. For example, a total of 7 disables it and a
                        // total of 25 enables it.
                        if (fragment.totalCount < 10) {
                            fragment.listView.setPullLoadEnable(false);
                        } else {
                            fragment.listView.setPullLoadEnable(true);
                        }

                        if (fragment.sendInfoList == null) {
                            fragment.sendInfoList = new ArrayList<Send.Sendinfo>();
                        }
                        // A refresh replaces the old rows; a load-more page is appended after
                        // them.
                        if (fragment.isRefreshing) {
                            fragment.sendInfoList.clear();
                        }

                        fragment.sendInfoList.addAll(list);
                        Logger.errorSection(fragment.fragmentName, "size " + fragment.sendInfoList.size());
                        // The adapter is created once with sendInfoList. Later pages are added to
                        // that same list and only notify the adapter.
                        if (fragment.adapter == null) {
                            fragment.adapter = new StandardExpressListAdapter(fragment.context, fragment.sendInfoList);
                            fragment.listView.setAdapter(fragment.adapter);
                        }else{
                            // Once everything the server counted is loaded, for example 30 rows of
                            // 30, load-more is turned off. This check is skipped on the pass that
                            // first creates the adapter.
                            if (fragment.sendInfoList.size() >= fragment.totalCount) {
                                fragment.listView.setPullLoadEnable(false);
                            }
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }

                    // The final view is chosen from the whole list rather than this page, so an
                    // empty load-more page still shows content when earlier rows exist.
                    if (fragment.sendInfoList == null || fragment.sendInfoList.size() == 0) {
                        fragment.contentLoader.showCommonPrompt(R.string.hint_sendinfo);
                    } else {
                        fragment.contentLoader.showContent();
                    }
                }
                // Ends the pull gesture even when the body parsed to null.
                fragment.finishRefresh();
        }
    }

    @Override
    public void onSuccessWithExtra(int requestCode, String body, int extra, int url) {
        // Any server-reported error body is replaced by a generic busy message and is not shown
        // itself.
        fragment.contentLoader.showPromptText(R.string.server_is_busy_for_exception);
    }

    @Override
    public void onFailure2(int requestCode, int extra, String title, Throwable e, int url) {
        fragment.contentLoader.showLoadingException(extra);
    }
}
