/*
 * Runs the search entry screen: a search bar above one container that holds two fragments, the
 * entry fragment and a suggestion fragment that starts hidden. While the activity is started, the
 * suggestion fragment keeps its text watcher registered on the bar. performSearch is the single
 * exit to results: it records the keyword, writes it back into the bar, opens SearchResultActivity
 * with the keyword under the "key" extra and hides the suggestion fragment.
 */
package com.drasavia.mobile.module.home.search;

import android.content.Intent;
import android.os.Bundle;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.MyBaseFragmentActivity2;
import com.drasavia.mobile.module.common.view.SearchBarView;
import com.drasavia.mobile.utils.SoftInputUtils;

public class SearchEntryActivity extends MyBaseFragmentActivity2 {

    private SearchEntryFragment entryFragment;
    private SearchEntrySuggestFrament suggestFragment;
    private SearchBarView searchBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_entry_activity);
        // The bar is looked up after setContentView because the suggestion fragment's onAttach
        // reads it through getSearchBar.
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
        searchBar = (SearchBarView) getContextActivity().findViewById(R.id.searchBarView);
        searchBar.requestFocus();
        searchBar.setOnSearchListener(new SearchTextListener(this));
        entryFragment = new SearchEntryFragment();
        suggestFragment = new SearchEntrySuggestFrament();
        if (savedInstanceState == null) {
            // The entry fragment is tagged with its own class name, but the suggestion fragment is
            // tagged with this activity's class name. The restore branch looks both up by these
            // same tags, so a change to either tag must be made in both places.
            getSupportFragmentManager().beginTransaction().add(R.id.container, entryFragment, entryFragment.getClass().getSimpleName()).commit();
            getSupportFragmentManager().beginTransaction().add(R.id.container, suggestFragment, getClass().getSimpleName()).commit();
            getSupportFragmentManager().beginTransaction().hide(suggestFragment).commit();

        } else {
            // After a restore, the instances created just above are replaced by the ones the
            // fragment manager brought back, so the fields point at the attached fragments.
            entryFragment = (SearchEntryFragment) getSupportFragmentManager().findFragmentByTag(SearchEntryFragment.class.getSimpleName());
            suggestFragment = (SearchEntrySuggestFrament) getSupportFragmentManager().findFragmentByTag(getClass().getSimpleName());
        }
    }

    @Override
    protected void onStart() {
        // This runs before super.onStart. addTextListener does nothing until the fragment's
        // onAttach has stored the bar.
        suggestFragment.addTextListener();
        super.onStart();
    }

    @Override
    protected void onStop() {
        suggestFragment.removeTextListener();
        // Closes the soft keyboard whenever the screen stops, for example after performSearch has
        // started the result screen.
        SoftInputUtils.hideKeyboard(getContextActivity(), searchBar);
        super.onStop();
    }

    public void performSearch(String keyword) {
        SearchHistoryManager.getInstance().addHistory(keyword);
        Bundle arg = new Bundle();
        arg.putString("key", keyword);
        searchBar.changeSearchText(keyword);
        Intent intent = new Intent(getContextActivity(), SearchResultActivity.class);
        intent.putExtras(arg);
        startActivity(intent);
        getContextActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        // Guards the field, which can be null only if the restore lookup found no fragment under
        // the activity-name tag.
        if (suggestFragment != null) {
            suggestFragment.hideFragment();
        }
    }


    public SearchBarView getSearchBar() {
        return searchBar;
    }
}
