/*
 * A title bar with a left panel and a right panel, each holding an icon and a text, plus a centre
 * title and a bottom line. The setters fill content and then switch which half of the pair is
 * visible. Text-only setters show the text and hide the icon, image-only setters do the reverse,
 * and panel setters show both. Click listeners attach to the whole left or right panel, not to the
 * icon or text alone.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.mobile.R;

public class HeaderView extends LinearLayout {
	private LinearLayout ll_leftPanellib;
	private LinearLayout ll_rightPanellib;
	private ImageView iv_leftlib;
	private TextView tv_leftlib;
	private ImageView iv_rightlib;
	private TextView tv_rightlib;
	private TextView tv_titlelib;
	private View view_bottomLine;

	public HeaderView(Context context) {
		this(context, null);
	}

	public HeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * defStyle is not passed on; super receives only context and attrs.
	 */
	public HeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		// The background is set before inflating. Passing this as root attaches the layout's views
		// directly to this LinearLayout, so the findViewById calls below resolve against them.
		setBackgroundResource(R.color.common_header_background);
		LayoutInflater.from(context).inflate(R.layout.common_header_v1, this);
		
		view_bottomLine = findViewById(R.id.view_bottomLine);
		
		ll_leftPanellib = (LinearLayout) findViewById(R.id.ll_leftPanellib);
		ll_rightPanellib = (LinearLayout) findViewById(R.id.ll_rightPanellib);
		
		iv_leftlib = (ImageView) findViewById(R.id.iv_leftlib);
		tv_leftlib = (TextView) findViewById(R.id.tv_leftlib);
		iv_rightlib = (ImageView) findViewById(R.id.iv_rightlib);
		tv_rightlib = (TextView) findViewById(R.id.tv_rightlib);
		tv_titlelib = (TextView) findViewById(R.id.tv_titlelib);
	}

	public LinearLayout getLeftPanel() {
		return ll_leftPanellib;
	}

	public LinearLayout getRightPanel() {
		return ll_rightPanellib;
	}

	public TextView getLeftText() {
		return tv_leftlib;
	}

	public TextView getRightText() {
		return tv_rightlib;
	}

	public TextView getTitleText() {
		return tv_titlelib;
	}
	
	/**
	 * Shows the text and sets the icon GONE, so a previous setLeftImg or setLeftPanel no longer
	 * shows its image.
	 */
	public void setLeftText(int rid) {
		if (tv_leftlib != null) {
			tv_leftlib.setText(rid);
		}
		showLeftText();
	}

	public void setLeftText(String text) {
		if (tv_leftlib != null) {
			tv_leftlib.setText(text);
		}
		showLeftText();
	}
	
	/**
	 * Shows the icon and sets the text GONE, the reverse of setLeftText.
	 */
	public void setLeftImg(int rid) {
		if(iv_leftlib!=null){
			iv_leftlib.setImageResource(rid);
		}
		showLeftImg();
	}

	/**
	 * Both the text and the icon end up visible side by side.
	 */
	public void setLeftPanel(int textRid, int imgRid) {
		if (tv_leftlib != null) {
			tv_leftlib.setText(textRid);
		}
		if(iv_leftlib!=null){
			iv_leftlib.setImageResource(imgRid);
		}
		showLeftPanel();
	}
	
	public void setLeftPanel(String text, int imgRid) {
		if (tv_leftlib != null) {
			tv_leftlib.setText(text);
		}
		if(iv_leftlib!=null){
			iv_leftlib.setImageResource(imgRid);
		}
		showLeftPanel();
	}
	
	/**
	 * This is the right-side counterpart of setLeftText, and it hides the right icon.
	 */
	public void setRightText(int rid) {
		if(tv_rightlib!=null){
			tv_rightlib.setText(rid);
		}
		showRightText();
	}

	public void setRightText(String text) {
		if(tv_rightlib!=null){
			tv_rightlib.setText(text);
		}
		showRightText();
	}
	
	public void setRightImg(int rid) {
		if(iv_rightlib!=null){
			iv_rightlib.setImageResource(rid);
		}
		showRightImg();
	}

	/**
	 * @param textRid 要设的文字
	 * @param imgRid 显示的图片
	 */
	public void setRightPanel(int textRid, int imgRid) {
		if(tv_rightlib!=null){
			tv_rightlib.setText(textRid);
		}
		if(iv_rightlib!=null){
			iv_rightlib.setImageResource(imgRid);
		}
		showRightPanel();
	}
	
	/**
	 * @param text
	 *            要设的文字
	 * @param imgRid
	 *            显示的图片
	 */
	public void setRightPanel(String text, int imgRid) {
		if (tv_rightlib != null) {
			tv_rightlib.setText(text);
		}
		if(iv_rightlib!=null){
			iv_rightlib.setImageResource(imgRid);
		}
		showRightPanel();
	}
	
	/**
	 * The title has no visibility toggle; only its text changes.
	 */
	public void setTitle(int textRid) {
		if(tv_titlelib!=null){
			tv_titlelib.setText(textRid);
		}
	}

	public void setTitle(String text) {
		if(tv_titlelib!=null){
			tv_titlelib.setText(text);
		}
	}

	/**
	 * GONE frees the hidden view's space, so the remaining view takes the panel's layout room.
	 */
	private void showLeftText() {
		tv_leftlib.setVisibility(View.VISIBLE);
		iv_leftlib.setVisibility(View.GONE);
	}
	
	/**
	 * This is public, so callers can switch to the icon without replacing its image.
	 */
	public void showLeftImg() {
		tv_leftlib.setVisibility(View.GONE);
		iv_leftlib.setVisibility(View.VISIBLE);
	}
	
	private void showLeftPanel() {
		tv_leftlib.setVisibility(View.VISIBLE);
		iv_leftlib.setVisibility(View.VISIBLE);
	}

	private void showRightText() {
		tv_rightlib.setVisibility(View.VISIBLE);
		iv_rightlib.setVisibility(View.GONE);
	}
	
	public void showRightImg() {
		tv_rightlib.setVisibility(View.GONE);
		iv_rightlib.setVisibility(View.VISIBLE);
	}
	
	private void showRightPanel() {
		tv_rightlib.setVisibility(View.VISIBLE);
		iv_rightlib.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置左边面板监听
	 * */
	public void setOnLeftClickListener(View.OnClickListener leftLetListener) {
		if (ll_leftPanellib != null) {
			// The whole panel is made clickable and takes the listener. Passing null leaves it
			// clickable with no action.
			ll_leftPanellib.setClickable(true);
			ll_leftPanellib.setOnClickListener(leftLetListener);
		}
	}

	/**
	 * 设置右边面板监听
	 * */
	public void setOnRightClickListener(View.OnClickListener rightLetListener) {
		// The right panel takes the same handling as the left.
		if (ll_rightPanellib != null) {
			ll_rightPanellib.setClickable(true);
			ll_rightPanellib.setOnClickListener(rightLetListener);
		}
	}
	
	public void show() {
		setVisibility(View.VISIBLE);
	}

	/**
	 * GONE removes the whole header from layout, so the content below moves up into its space.
	 */
	public void hide() {
		setVisibility(View.GONE);
	}
	
	
	/**
	 * 隐藏底部虚线
	 */
	public void hideBottomLine() {
		// Only the bottom line is hidden; the rest of the header stays as it is.
		if (view_bottomLine != null) {
			view_bottomLine.setVisibility(View.GONE);
		}
	}
}
