/*
 * Shows the idle state of the search screen: hot words requested from the server and the stored
 * search history, both drawn as word views. Each word view carries its word as its tag and shares
 * one click listener. The view tree is built once per instance and returned again on later
 * onCreateView calls. The history list is rebuilt on every onStart, so searches made on other
 * screens appear when the user returns.
 */
package com.drasavia.mobile.module.home.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.library.view.SimpleFlowLayout;
import com.drasavia.mobile.module.common.base.MyBaseFragment2;
import com.drasavia.mobile.utils.ScreenUtils;

import java.util.List;

public class SearchEntryFragment extends MyBaseFragment2 {
    private ViewGroup rootView;
    private SimpleFlowLayout hotWordLayout;

    private LayoutInflater inflater;
    private ViewGroup historyPanel;
    private View historyCard;

    SearchEntryActivity entryActivity;

    /**
     * Both listeners receive this fragment. On hot-word views the tag is the word view itself; on
     * history rows it is the wrapping LinearLayout.
     */
    View.OnClickListener clearClickListener = new ClearHistoryClickListener(this);
    private View.OnClickListener historyItemClickListener = new TagClickListener(this);

    public SearchEntryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Caching rootView means a second onCreateView does not send the hot-word request again.
        // It also keeps the inflater from the first call for later item inflation.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.search_entry_fragment, null);
            hotWordLayout = (SimpleFlowLayout) rootView.findViewById(R.id.simpleFlowLayout1);
            historyPanel = (ViewGroup) rootView.findViewById(R.id.panel_search_history);
            historyCard = rootView.findViewById(R.id.card_search_history);
            rootView.findViewById(R.id.btnClear).setOnClickListener(clearClickListener);
            // The hot-word request goes out only once, when the tree is first built. History is
            // also filled here, before the first onStart.
            loadHotWords();
            refreshHistory();
        }

        return rootView;
    }

    @Override
    public void onStart() {
        // The first onStart repeats the fill done in onCreateView. This is harmless because
        // refreshHistory empties the panel before adding rows.
        refreshHistory();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void loadHotWords() {
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/eten/app/search/hot_words")
                .setHandler(new HistoryCallback(this, String.class))
                .execute();
    }

    /**
     * Any earlier words are removed first. A null array leaves the flow layout empty.
     */
    void showHotWords(String[] words) {
        hotWordLayout.removeAllViews();
        if (words != null) {
            // One MarginLayoutParams object is passed to every addView call. It gives each word no
            // left margin, an 11 dp right margin and 6 dp above and below.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = ScreenUtils.dpToPx(getActivity(), 11);
            int vMargin = ScreenUtils.dpToPx(getActivity(), 6);
            params.leftMargin = 0;
            params.rightMargin = margin;
            params.topMargin = vMargin;
            params.bottomMargin = vMargin;
            for (String word : words) {
                View child = createHotWordView(word);
                hotWordLayout.addView(child, params);
            }
        }

    }

    private View createHotWordView(String word) {
        View child = inflater.inflate(R.layout.search_entry_activity_remen_item, null);
        ((TextView) child.findViewById(R.id.textview_text)).setText(word);
        child.setTag(word);
        child.setClickable(true);
        child.setOnClickListener(historyItemClickListener);
        return child;
    }

    /**
     * Rows are added from the last list entry to the first, so the manager's last entry is shown
     * at the top. The whole card is hidden when the list is empty.
     */
    final void refreshHistory() {
        historyPanel.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        List<String> historyList = SearchHistoryManager.getInstance().getHistory();
        historyCard.setVisibility(historyList.size() == 0 ? View.GONE : View.VISIBLE);
        int marginTop = ScreenUtils.dpToPx(getActivity(), 12.0F);
        for (int i = historyList.size() - 1; i >= 0; i--) {
            String history = historyList.get(i);
            View child = inflater.inflate(R.layout.search_entry_activity_remen_item, null);
            ((TextView) child.findViewById(R.id.textview_text)).setText(history);
            // The inner item is not clickable, so taps fall through to the wrapping layout that
            // holds the tag and the listener.
            child.setClickable(false);
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setTag("" + history);
            // The 12 dp top padding on each wrapper spaces the rows apart.
            layout.setPadding(0, marginTop, 0, 0);
            layout.addView(child);
            layout.setClickable(true);
            layout.setOnClickListener(historyItemClickListener);
            historyPanel.addView(layout, params);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The field stays null when the host is any other activity.
        if (activity instanceof SearchEntryActivity) {
            entryActivity = (SearchEntryActivity) activity;
        }
    }
}
