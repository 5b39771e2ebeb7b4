/*
 * A quantity stepper made of a minus icon, a count text and a plus icon. A click on either icon
 * parses the shown count and forwards the clicked icon to the matching listener. The view never
 * changes the count itself; callers update it through setNum. setNum hides the count and the minus
 * icon when the number is zero or less.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.mobile.R;

/**
 * 数量加减控件
 */
public class NumberView extends RelativeLayout implements View.OnClickListener{
	private TextView tv_num;
	private ImageView iv_less,iv_plus;
	
	public NumberView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public NumberView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	public NumberView(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context context) {
		inflate(context, R.layout.view_num, this);
		iv_less = (ImageView) findViewById(R.id.iv_less);
		iv_plus = (ImageView) findViewById(R.id.iv_plus);
		tv_num = (TextView) findViewById(R.id.tv_num);
		
		iv_less.setClickable(true);
		iv_less.setOnClickListener(this);
		iv_plus.setOnClickListener(this);
		iv_plus.setClickable(true);
	}
	
	@Override
	public void onClick(View v) {
		// The parsed value is not kept. Text that is not an integer throws NumberFormatException
		// here, before any listener runs.
		Integer.parseInt(tv_num.getText().toString().trim());
		switch (v.getId()) {
		case R.id.iv_less:
			// setOnLessClickListener must be called before the minus icon is clicked, since this
			// listener is called without a null check.
			onLessClickListener.onNumberClicked(iv_less);
			break;
		case R.id.iv_plus:
			// Likewise, the add listener must be set before the plus icon is clicked.
			onAddClickListener.onNumberClicked(iv_plus);
			break;
		}
	}
	
	/**
	 * The text is set even when it is hidden, so getNum still returns it. For example, setNum(0)
	 * stores "0" and hides the count and minus, and setNum(3) shows both again.
	 */
	public void setNum(int num){
		tv_num.setText(num+"");
		if(num<=0){
			tv_num.setVisibility(View.INVISIBLE);
			iv_less.setVisibility(View.INVISIBLE);
		}else{
			// Only the count's visibility is checked. The count and minus are hidden and shown
			// together, so this one check stands for both.
			if(tv_num.getVisibility()!=View.VISIBLE){
				tv_num.setVisibility(View.VISIBLE);
				iv_less.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Returns the value of the last setNum, read back from the text.
	 */
	public int getNum() {
		return Integer.parseInt(tv_num.getText().toString().trim());
	}
	
	public void setOnAddClickListener(OnNumberClickListener listener) {
		this.onAddClickListener = listener;
	}
	
	public void setOnLessClickListener(OnNumberClickListener listener){
		this.onLessClickListener = listener;
	}
	
	private OnNumberClickListener onAddClickListener;
	private OnNumberClickListener onLessClickListener;
	public interface OnNumberClickListener {
		public void onNumberClicked(View v);
	}
}
