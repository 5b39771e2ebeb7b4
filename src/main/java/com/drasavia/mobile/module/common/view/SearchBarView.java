/*
 * A single-line search field that sets its own padding, search icon, hint and colours. It passes
 * the current text to an OnSearchListener when the keyboard's search action or Enter fires. Each
 * TextWatcher added through this class is also kept in mListenersCache, which lets
 * changeSearchText replace the text without any watcher seeing the change. setText is overridden
 * so the cursor lands after the new text.
 */
package com.drasavia.mobile.module.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchBarView extends EditText {

    OnSearchListener mOnSearchListener;

    // 存储监听文本输入的对象
    private List<TextWatcher> mListenersCache = new ArrayList<>();


    public SearchBarView(Context context) {
        super(context);
        init();
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setPadding(ScreenUtils.dpToPx(getContext(), 8), 0, ScreenUtils.dpToPx(getContext(), 8), 0);
        setSingleLine(true);
        setBackgroundResource(R.drawable.selector_search_bar_bg);
        Drawable leftIcon = getResources().getDrawable(R.drawable.ic_home_search);
        // Compound drawables need explicit bounds, so the icon is sized to its minimum width and
        // height.
        leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
        setCompoundDrawables(leftIcon, null, null, null);
        setCompoundDrawablePadding(ScreenUtils.dpToPx(getContext(), 4));
        setHint("输入你感兴趣的食物");
        setHintTextColor(Color.parseColor("#c3c3c3"));
        setTextColor(Color.parseColor("#666666"));
        // The value is in sp, the unit TextView.setTextSize uses by default.
        setTextSize(12);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // IME_ACTION_UNSPECIFIED has the same value, 0, as IME_NULL, which an Enter key
                // press reports, so both Enter and the search action submit. Those events are
                // consumed even when no listener is set, and any other action is passed on
                // unhandled.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = getText().toString();
                    if (mOnSearchListener != null) {
                        mOnSearchListener.onSearch(keyword);
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // This runs on every setText call, including the one inside changeSearchText, and places
        // the cursor after the last character.
        setSelection(getText().length());
    }

    /**
     * 修改搜索框内容
     *
     * @param text
     */
    public void changeSearchText(String text) {
        // 注销搜索框内容监听，避免业务出问题
        for (TextWatcher watcher : mListenersCache) {
            // The super method is called so the cache is not changed while it is being iterated,
            // which would throw ConcurrentModificationException. The watchers also stay cached so
            // they can be reattached below.
            super.removeTextChangedListener(watcher);
        }

        setText(text);

        // 重新注册搜索框内容监听
        for (TextWatcher watcher : mListenersCache) {
            super.addTextChangedListener(watcher);
        }
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
        // A watcher added twice is cached twice, and each removeTextChangedListener call drops one
        // cached copy.
        mListenersCache.add(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        super.removeTextChangedListener(watcher);
        mListenersCache.remove(watcher);
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.mOnSearchListener = onSearchListener;
    }

    public interface OnSearchListener {
        void onSearch(String keyword);
    }
}
