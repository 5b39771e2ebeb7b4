/*
 * Shows server suggestions for the text in the search bar, as a white full-size list above the
 * entry fragment. setKeyword stores the text, increments requestCount and posts MSG_SUGGEST. The
 * main-thread handler then calls dispatchSuggest, which sends a request only while requestCount
 * differs from appliedCount, tagging it with the current count. Starting the fragment, or making
 * it visible, posts the same message so pending text is looked up. Tapping a suggestion hands the
 * keyword to the activity's performSearch and hides and empties the list.
 */
package com.drasavia.mobile.module.home.search;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.drasavia.lib.adaper.BaseAdapterHelper;
import com.drasavia.lib.adaper.QuickAdapter;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.NetHelper;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.module.common.base.MyBaseFragment2;
import com.drasavia.mobile.module.common.view.SearchBarView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;

public class SearchEntrySuggestFrament extends MyBaseFragment2 {
    private static final int MSG_SUGGEST = 1;
    private ViewGroup container;
    private ListView listView;
    QuickAdapter<String> adapter;
    private String keyword;
    /**
     * Incremented once per setKeyword call and used as the id of the next request. For example,
     * after two edits requestCount is 2 and the request carries id 2.
     */
    private int requestCount = 0;
    /**
     * A static handler holding a weak reference, so messages still queued do not keep the fragment
     * alive.
     */
    private Handler handler = new SuggestHandler(this);

    SearchBarView searchBar;
    SearchEntryActivity entryActivity;

    private FragmentManager fragmentManager;
    /**
     * Package-visible counterpart of requestCount. While the two differ, every MSG_SUGGEST that is
     * handled sends another request.
     */
    int appliedCount = 0;


    public SearchEntrySuggestFrament() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The list and its white FrameLayout wrapper are built once. The field container, not the
        // method parameter, is what gets returned.
        if (listView == null) {
            listView = new ListView(getActivity());
            FrameLayout.LayoutParams layoutParams
                    = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT);
            listView.setLayoutParams(layoutParams);
            this.container = new FrameLayout(getActivity());
            this.container.setBackgroundColor(getResources().getColor(android.R.color.white));
            this.container.addView(listView, layoutParams);
            adapter = new QuickAdapter<String>(getActivity(), R.layout.district_select_activity_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, String item) {
                    helper.setText3(R.id.text, item);
                }
            };
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The bounds check drops clicks at positions the adapter no longer covers, for
                    // example after clearSuggestions has emptied it.
                    if (adapter != null && adapter.getCount() != 0 && position < adapter.getCount()) {
                        String keyword = adapter.getItem(position);
                        searchBar.changeSearchText(keyword);
                        // performSearch also hides this fragment. Clearing afterwards keeps old
                        // suggestions from showing the next time it is made visible.
                        entryActivity.performSearch(keyword);
                        hideFragment();
                        clearSuggestions();
                    }
                }
            });
        }
        return this.container;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            sendSuggestMessage();
        }
    }

    private void dispatchSuggest() {
        // If no setKeyword has happened since the last applied result, nothing is sent. The field
        // keyword is read at dispatch time, so several quick edits load only the newest text.
        if (requestCount != appliedCount) {
            loadSuggestions(keyword, requestCount);
        }
    }

    private void sendSuggestMessage() {
        if (handler != null) {
            handler.obtainMessage(MSG_SUGGEST).sendToTarget();
        }
    }

    public void setKeyword(String keyword) {
        // Ordering matters: the keyword must be stored before the count is incremented and the
        // message posted, because dispatch reads both.
        this.keyword = keyword;
        requestCount++;
        sendSuggestMessage();
    }

    @Override
    public void onStart() {
        sendSuggestMessage();
        super.onStart();
    }

    private void loadSuggestions(String keyword, int requestId) {
        // Before sending, pending requests tied to this activity are cancelled through NetHelper,
        // so a slower older response does not race the new one.
        NetHelper.cancelRequests(getActivity());
        Type type = new StringListToken(this).getType();
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/eten/app/search/suggest")
                .addParam("content", keyword)
                .setHandler(new SuggestCallback(this, type, requestId))
                .execute();
    }

    /**
     * A single watcher instance is kept so that the add and remove calls act on the same object.
     */
    private TextWatcher textWatcher = new SuggestTextWatcher(this);

    public void addTextListener() {
        // searchBar is only set in onAttach when the host is SearchEntryActivity. Until then this
        // does nothing.
        if (searchBar != null) {
            searchBar.addTextChangedListener(textWatcher);
        }
    }

    public void removeTextListener() {
        if (searchBar != null) {
            searchBar.removeTextChangedListener(textWatcher);
        }
    }

    public void clearSuggestions() {
        if (adapter != null) {
            adapter.clear();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Suggestions are dropped on every stop, so a returning user starts with an empty list.
        clearSuggestions();
    }

    @Override
    public void onAttach(Activity activity) {
        // The bar, activity and fragment manager are captured before super.onAttach. The watcher
        // is registered at once, so typing reaches setKeyword even while the fragment is hidden.
        if (activity instanceof SearchEntryActivity) {
            entryActivity = (SearchEntryActivity) activity;
            searchBar = entryActivity.getSearchBar();
            fragmentManager = entryActivity.getSupportFragmentManager();
            addTextListener();
        }
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        removeTextListener();
    }

    /**
     * If fragmentManager was never set, the method returns without doing anything. Otherwise it
     * scans the manager's fragments for this exact instance: if found, it shows it; if not, it
     * adds it to the container under this fragment's class-name tag.
     */
    public void showInActivity() {
        boolean isAttached = false;
        if (fragmentManager == null) {
            return;
        }
        List<Fragment> list = fragmentManager.getFragments();
        for (Fragment fragment : list) {
            isAttached = fragment == this ? true : isAttached;
        }
        if (isAttached) {
            if (fragmentManager != null) {
                fragmentManager.beginTransaction().show(this).commit();
            }
        } else {
            if (fragmentManager != null) {
                fragmentManager.beginTransaction().add(R.id.container, this, getClass().getSimpleName()).commit();
            }
        }
    }

    public void hideFragment() {
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().hide(this).commit();
        }
    }

    private static class SuggestHandler extends Handler {
        WeakReference<SearchEntrySuggestFrament> suggestFragmentRef;

        public SuggestHandler(SearchEntrySuggestFrament fragment) {
            suggestFragmentRef = new WeakReference<>(fragment);
        }

        public SearchEntrySuggestFrament getFragment() {
            return suggestFragmentRef.get();
        }

        /**
         * Any message other than MSG_SUGGEST goes to the base Handler.
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SUGGEST) {
                getFragment().dispatchSuggest();
            } else {
                super.handleMessage(msg);
            }
        }
    }
}
