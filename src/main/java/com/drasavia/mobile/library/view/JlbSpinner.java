/*
 * A Spinner that, when clicked, shows a SelectDialog listing the items from setList instead of
 * opening its own dropdown. Picking an item selects that position, stores the item's toString as
 * the text and dismisses the dialog, then notifies the listener. The dialog and the text are also
 * held in static fields, which every instance shares and overwrites. setList must be called before
 * the spinner is clicked.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.adapter.ListviewAdapter;

import java.util.List;

public class JlbSpinner<T> extends Spinner implements AdapterView.OnItemClickListener {
	private List<T> list;
	OnSpinnerItemSelectedListener listener;
	/**
	 * A single static reference serves all instances. Any instance's item click dismisses the
	 * dialog held here and clears it.
	 */
	public static SelectDialog dialog = null;
	public static String text;
	private String selectedText;

	public JlbSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean performClick() {
		Context context = getContext();
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.formcustomspinner, null);
		ListView listView = (ListView) view
				.findViewById(R.id.formcustomspinner_list);
		// The dialog rows come from the same list onItemClick indexes, so row positions match list
		// positions.
		listView.setAdapter(new ListviewAdapter(context, getList()));
		listView.setOnItemClickListener(this);
		dialog = new SelectDialog(context, R.style.spinner_dialog);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// The list view is added as content after the dialog is shown, wrap width by full height.
		dialog.addContentView(view, params);
		// Returning true without calling super.performClick keeps the built-in Spinner dropdown
		// from opening.
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// The tapped row's position is used both for the Spinner selection and to fetch the item
		// from list.
		setSelection(position);
		T t = list.get(position);
		String txt = t.toString();// 就是类中toString方法中返回的值
		setText(txt);
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		if (this.listener != null) {
			listener.onSpinnerItemSelected(t);
		}
	}

	@Override
	public void setSelection(int position) {
		// The comparison is taken before super.setSelection runs, since afterwards the positions
		// would always match.
		boolean sameSelected = position == getSelectedItemPosition();
		super.setSelection(position);
		// re-selecting the same item does not notify the listener by itself
		if (sameSelected && getOnItemSelectedListener() != null) {
			getOnItemSelectedListener().onItemSelected(this,
					getSelectedView(), position, getSelectedItemId());
		}
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	public String getText() {
		return selectedText;
	}

	public void setText(String text) {
		this.selectedText = text;
		// The text is also copied to the static field, so it holds the last text set by any
		// instance.
		JlbSpinner.text = text;
	}

	public void setLister(OnSpinnerItemSelectedListener listener) {
		this.listener = listener;
	}

	public interface OnSpinnerItemSelectedListener {
		/**
		 * Receives the chosen list element of type T, passed here as Object.
		 */
		public void onSpinnerItemSelected(Object type);
	}

}
