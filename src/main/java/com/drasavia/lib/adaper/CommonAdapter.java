/*
 * Turns a list of items into list rows. getView gets a ViewHolder for the row, either by inflating
 * the item layout or by reading the one stored in a reused view's tag, then passes it with the
 * item and position to the subclass's convert, and returns the holder's root view. The holder
 * caches child views by id, so each id is searched in the view tree only once, and its setters
 * return the holder for chaining. Click listeners on child views are wrapped in ViewClickListener,
 * which passes the clicked view on.
 */
package com.drasavia.lib.adaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
	
	private Context mContext;
	/**
	 * The list is kept as passed, not copied, so changes the caller makes to it show up in
	 * getCount and getItem; a null list makes getCount throw.
	 */
	private List<T> mDatas;
	private int mItemLayoutId;

	public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId)
	{
		this.mContext = context;
		this.mDatas = mDatas;
		this.mItemLayoutId = itemLayoutId;
	}

	@Override
	public int getCount()
	{
		return mDatas.size();
	}

	@Override
	public Object getItem(int position)
	{
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The id is just the position, so an item's id changes when items are inserted or removed
		// before it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The holder must be resolved before convert runs, because convert writes into the views
		// it caches; the item cast to T is unchecked.
		final ViewHolder viewHolder = getViewHolder(convertView,parent);
		convert(viewHolder, (T) getItem(position),position);
		return viewHolder.getItemView();
	}

	private ViewHolder getViewHolder(View convertView, ViewGroup parent)
	{
		return ViewHolder.fromView(mContext, convertView, parent, mItemLayoutId);
	}
	
	/**
	 * A reused holder still shows the previous item's values, so convert must set every field it
	 * uses on each call, not only the ones that differ.
	 */
	public abstract void convert(ViewHolder holder, T t, int position);
	
	public interface OnItemViewClickListener {
		public void onItemClick(View viewClicked);
	}
	
	public static class ViewHolder {
		/**
		 * 有1-many的关系
		 */
		private final SparseArray<View> views;

		private View convertView;

		private ViewHolder(Context context, ViewGroup parent, int layoutId) {
			this.views = new SparseArray<View>();
			// Passing parent without attaching lets the inflated root take layout params from the
			// parent, while the list view adds the row itself.
			convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
			// setTag
			convertView.setTag(this);
		}

		/**
		 * 判断是否有缓存convertView, 从而判断是否需要创建新的ViewHolder
		 */
		public static ViewHolder fromView(Context context, View convertView, ViewGroup parent, int layoutId) {
			if (convertView == null) {
				return new ViewHolder(context, parent, layoutId);
			} else {
				// Assumes every recycled view came from this class with a single item layout; no
				// layout id check is made on reuse.
				return  (ViewHolder) convertView.getTag();
			}
		}

		public View getItemView() {
			return convertView;
		}

		/**
		 * 通过viewId获取控件
		 */
		public <T extends View> T findView(int viewId) {
			View view = views.get(viewId);
			// An id not found in the row stores null, so later calls search the tree again and
			// still return null.
			if (view == null) {
				view = convertView.findViewById(viewId);
				views.put(viewId, view);
			}
			return (T) view;
		}
		/**
		 * Clears strikethrough explicitly, because a recycled TextView keeps the paint flags set
		 * for an earlier item.
		 */
		public ViewHolder setText2(int viewId, String value) {
			//不划线
			return setStrikeText(viewId, value, false);
		}
		//设置Strikethrough
		public ViewHolder setStrikeText(int viewId, String value,boolean strike) {
			TextView view = findView(viewId);
			// OR sets only the strikethrough bit and AND with its complement clears only that bit;
			// the other paint flags are kept either way.
			if(strike)
				view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			else
				view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
			view.setText(value);
			return this;
		}
		
		public String getText2(int viewId){
			TextView tv = findView(viewId);
			return tv.getText().toString();
		}

		public ViewHolder setNumberText(int viewId, int value) {
			TextView view = findView(viewId);
			// Concatenating with an empty string makes the decimal text, for example 42 becomes
			// "42"; passing the int alone would call the setText overload that takes a string
			// resource id.
			view.setText(value+"");
			return this;
		}

		public ViewHolder setImageResource2(int viewId, int resId) {
			ImageView view = findView(viewId);
			view.setImageResource(resId);
			return this;
		}

		public ViewHolder setImageBitmap2(int viewId, Bitmap bm) {
			ImageView view = findView(viewId);
			view.setImageBitmap(bm);
			return this;
		}
		/**
		 * for invisible, 保留原有布局
		 * @param viewId
		 */
		public ViewHolder setInvisible(int viewId) {
			View view = findView(viewId);
			// INVISIBLE keeps the view's space in the layout, whereas GONE would let the siblings
			// move in.
			view.setVisibility(View.INVISIBLE);
			return this;
		}
		/**
		 * for visible
		 */
		public ViewHolder setVisible(int viewId) {
			View view = findView(viewId);
			view.setVisibility(View.VISIBLE);
			return this;
		}
		public void prepareCheckBox(int checkboxId){
			CheckBox cbox  = findView(checkboxId);
			
		}
		/**
		 * 为holder中的view设置点击事件
		 * @param viewId
		 * @param listener
		 */
		public void setOnItemClickListener(int viewId, OnItemViewClickListener listener)
		{
			View view = findView(viewId);
			// Each call installs a new wrapper, which replaces any click listener set on this view
			// before; a null listener gives a view that reacts to clicks without doing anything.
			view.setOnClickListener(new ViewClickListener( this, listener));
		}
	}

}
