/*
 * Strips spaces from the watched TextView as the user types, then repairs the cursor. All the work
 * happens in afterTextChanged. The text is filtered and written back with setTextKeepState only
 * when it changed, and the cursor is clamped into the new text. The cursor is applied only when
 * the view is an EditText.
 */
package com.drasavia.mobile.module.common.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.drasavia.lib.util.StringUtil;
import com.drasavia.lib.util.StringUtils;

/** 
 * <strong>功能</strong>该EditText的TextWatcher不允许用户输入空格 <br>
 * 
 */
public class NoSpaceTextWatcher implements TextWatcher {

	private TextView textView;

	/**
	 * A null view is rejected at once, because every later step calls into it.
	 */
	public NoSpaceTextWatcher(TextView textView) {
		if (textView == null) {
			throw new NullPointerException("edittext should not be null here...");
		}
		this.textView = textView;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String input = null;
		String filteredStr = null;
		if (s != null) {
			input = s.toString();
			if(StringUtils.isEmpty(input)){
				return;
			}
			filteredStr = StringUtil.remove(input," ");
		}
		int selectionEnd = textView.getSelectionStart();
		if (!input.equalsIgnoreCase(filteredStr)) {
			if (filteredStr == null) {
				filteredStr = "";
			}
			textView.setTextKeepState(filteredStr);
			int len = filteredStr.length() - input.length();
			selectionEnd = textView.getSelectionStart();
			if (len > 0) {
				// 过滤后字符串变长时，光标后移
				selectionEnd += len;
			}
			// Clamps the cursor into the range 0 to the filtered length. For example, "ab c"
			// filtered to "abc" can keep the cursor at 3 at most, even if it sat at 4 before.
			if (selectionEnd > filteredStr.length()) {
				selectionEnd = filteredStr.length();
			} else if (selectionEnd < 0) {
				selectionEnd = 0;
			}
		}
		if (selectionEnd > 0 && selectionEnd <= filteredStr.length()) {
			char charAt = filteredStr.charAt(selectionEnd - 1);
			if(" ".charAt(0) == charAt){
				selectionEnd = selectionEnd - 1;
			}
		}
		if (textView instanceof EditText) {
			((EditText) textView).setSelection(selectionEnd);
		}
	}

}
