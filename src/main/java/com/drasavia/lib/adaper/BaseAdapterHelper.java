package com.drasavia.lib.adaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.drasavia.lib.util.CornerRadiusTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * 这个类是一个通用的ViewHolder
 * 这个类有一点点不好是在view中添加了一个tag，在别的地方有用到tag但是又忘了就可能被覆盖掉了
 */
public class BaseAdapterHelper {

	/**
	 * -1 means no position was supplied; getPosition then throws.
	 */
	private int position;
	private final SparseArray<View> views;
	private View convertView;
	private final Context context;

	private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
		this.context = context;
		this.position = position;
		this.views = new SparseArray<View>();
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// The tag is how a recycled view leads back to this helper. Any other use of setTag on the
		// row breaks reuse.
		convertView.setTag(this);
	}
	/**
	 * 这个view检測家了一个viewholder方法，例如 new baseadapter... getView(, View arg1, ViewGroup arg2)中
	 * BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, R.layout.item_contact);
	 * helper.setImageUrl(R.id.civ_photo, contact.getPhoto());
	 * ...
	 * return helper.getConvertView();
	 * 
	 * @param context
	 * @param convertView The old view to reuse, if possible. Note: You should check that this view is non-null and of an appropriate type before using. If it is not possible to convert this view to display the correct data, this method can create a new view.
	 * @param parent The parent that this view will eventually be attached to
	 * @param layoutId The id of the desired layout id, not null
	 */
	public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId) {
		// Passes -1, so helpers made here cannot report a position.
		return getWithPosition(context, convertView, parent, layoutId, -1);
	}

	static BaseAdapterHelper getWithPosition(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		// For a reused view the stored helper is returned with its position updated.
		if (convertView == null) {
			return new BaseAdapterHelper(context, parent, layoutId, position);
		}
		BaseAdapterHelper helper = (BaseAdapterHelper) convertView.getTag();
		helper.position = position;
		return helper;
	}

	/**
	 * 通过viewId获取控件
	 */
	public <T extends View> T findView(int viewId) {
		return getView(viewId);
	}

	/**
	 * Will set the text of a TextView.
	 * 
	 * @param viewId The view id.
	 * @param value The text to put in the text view.
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper setText3(int viewId, String value) {
		TextView view = getView(viewId);
		view.setText(value);
		return this;
	}
	/**
		 * Add an action to set the image of an image view. Can be called multiple
		 * times.
		 * 
		 * 为一个imageview设置image
		 */
		public BaseAdapterHelper setImageResource3(int viewId, int imageResId) {
			ImageView view = getView(viewId);
			view.setImageResource(imageResId);
			return this;
		}

	/**
	 * Add an action to set the image of an image view. Can be called multiple
	 * times.
	 * 
	 * 为一个imageview设置圆角image
	 */
	public BaseAdapterHelper setRoundedImageResource(int viewId, int imageResId, float cornerRadius) {
		ImageView imageView = getView(viewId);
		// Decodes the full bitmap from resources on every call, without caching, and then rounds
		// its corners.
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imageResId);
		CornerRadiusTransformation roundedTransformation = new CornerRadiusTransformation(cornerRadius);
		Bitmap roundedBitmap = roundedTransformation.transform(bitmap);
		imageView.setImageBitmap(roundedBitmap);
		return this;
	}
	/**
	 * 为viewitem设置backgroundcolor
	 *
	 * @param viewId 
	 * @param color
	 */
	public BaseAdapterHelper setBackgroundColor2(int viewId, int color) {
		View view = getView(viewId);
		view.setBackgroundColor(color);
		return this;
	}

	/**
	 * Will set background of a view.
	 */
	public BaseAdapterHelper setBackgroundResource2(int viewId, int backgroundRes) {
		View view = getView(viewId);
		view.setBackgroundResource(backgroundRes);
		return this;
	}

	/**
	 * Will set text color of a TextView.
	 * 
	 * @param viewId The view id.
	 * @param textColor The text color (not a resource id).
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper setTextColor2(int viewId, int textColor) {
		TextView view = getView(viewId);
		view.setTextColor(textColor);
		return this;
	}

	/**
	 * Add an action to set the image of an image view. Can be called multiple
	 * times.
	 * 
	 * 为一个imageview设置image
	 */
	public BaseAdapterHelper setImageDrawable2(int viewId, Drawable drawable) {
		ImageView view = getView(viewId);
		view.setImageDrawable(drawable);
		return this;
	}
	/**
	 * Add the url to set the image of an image view
	 * 
	 * @param imageUrl
	 * @return
	 */
	public BaseAdapterHelper setImageUrl(int viewId, String imageUrl)
	{
		// A null or empty url clears the image the view showed before.
		if (!TextUtils.isEmpty(imageUrl))
		{
			ImageView imageView = getView(viewId);
			Picasso.with(context).load(imageUrl).into(imageView);
		}
		else
		{
			ImageView imageView = getView(viewId);
			Picasso.with(context).cancelRequest(imageView);
			imageView.setImageDrawable(null);
		}
		return this;
	}
	
	  public BaseAdapterHelper setRoundedImageUrl(int viewId, String imageUrl, float cornerRadius)
	  {
	    ImageView imageView = getView(viewId);
	    	CornerRadiusTransformation roundedTransformation = new CornerRadiusTransformation(cornerRadius);
	    Picasso.with(context).load(imageUrl).transform(roundedTransformation).into(imageView);
	    return this;
	  }
	  public BaseAdapterHelper setImageRequest(int viewId, RequestCreator requestCreator){
		  ImageView imageView = getView(viewId);
		  // The caller builds the request, including any transform or placeholder, and this only
		  // binds it to the view.
		  requestCreator.into(imageView);
		  return this;
	  }

	/**
	 * Add an action to set the image of an image view. Can be called multiple
	 * times.
	 * 
	 * 为一个imageview设置image
	 */
	public BaseAdapterHelper setImageBitmap3(int viewId, Bitmap bitmap) {
		ImageView view = getView(viewId);
		view.setImageBitmap(bitmap);
		return this;
	}

	/**
	 * Add an action to set the alpha of a view. Can be called multiple times.
	 * Alpha between 0-1.
	 * 
	 * 在list中渐变
	 */
	@SuppressLint("NewApi")
	public BaseAdapterHelper setAlpha2(int viewId, float value) {
		// From Honeycomb on, alpha is set directly. Earlier versions use a zero-length animation
		// with fillAfter to hold the alpha.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getView(viewId).setAlpha(value);
		} else {
			// Pre-honeycomb hack to set Alpha value
			AlphaAnimation alpha = new AlphaAnimation(value, value);
			alpha.setDuration(0);
			alpha.setFillAfter(true);
			getView(viewId).startAnimation(alpha);
		}
		return this;
	}

	/**
	 * Set a view visibility to VISIBLE (true) or GONE (false).
	 */
	public BaseAdapterHelper setVisible(int viewId, boolean visible) {
		// false hides the view and frees its space; INVISIBLE is not offered here.
		getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	/**
	 * Add links into a TextView.
	 * 
	 * 为textview加链接，让他可以被点击
	 */
	public BaseAdapterHelper addLinks(int viewId) {
		TextView view = getView(viewId);
		// ALL covers web, email, phone and map addresses.
		Linkify.addLinks(view, Linkify.ALL);
		return this;
	}

	/**
	 * Will set a Typeface on a TextView.
	 * 
	 * TextView类型
	 */
	public BaseAdapterHelper setTypeface2(int viewId, Typeface typeface) {
		TextView view = getView(viewId);
		view.setTypeface(typeface);
		return this;
	}

	/**
	 * Will set Typeface's on several TextViews.
	 * 
	 * 为多个textview设置
	 */
	public BaseAdapterHelper setTypefaceForAll(Typeface typeface, int... viewIds) {
		for (int viewId : viewIds) {
			setTypeface2(viewId, typeface);
		}
		return this;
	}

	/**
	 * Will set progress of a ProgressBar.
	 * 
	 * 对于progressbar
	 */
	public BaseAdapterHelper setProgress2(int viewId, int progress) {
		ProgressBar view = getView(viewId);
		view.setProgress(progress);
		return this;
	}

	/**
	 * Will set progress and max progress of a ProgressBar.
	 * 
	 * 设置进度和最大值
	 */
	public BaseAdapterHelper setProgressAndMax(int viewId, int progress, int max) {
		ProgressBar view = getView(viewId);
		// The new max applies first, so progress is clamped to it.
		view.setMax(max);
		view.setProgress(progress);
		return this;
	}

	/**
	 * Will set the maximum on a ProgressBar.
	 * 
	 * 设置最大值
	 */
	public BaseAdapterHelper setMax2(int viewId, int max) {
		ProgressBar view = getView(viewId);
		view.setMax(max);
		return this;
	}

	/**
	 * Will set rating of a RatingBar.
	 * 
	 * 评价条
	 */
	public BaseAdapterHelper setRating2(int viewId, float rating) {
		RatingBar view = getView(viewId);
		view.setRating(rating);
		return this;
	}

	/**
	 * Will set rating and max rating of a RatingBar.
	 * 
	 * 设置评分和最大值
	 */
	public BaseAdapterHelper setRatingAndMax(int viewId, float rating, int max) {
		RatingBar view = getView(viewId);
		view.setMax(max);
		view.setRating(rating);
		return this;
	}

	/**
	 * Retrieve the convertView
	 * 
	 * @return The convertView.
	 */
	public View getConvertView() {
		return convertView;
	}

	/**
	 * Retrieve the overall position of the data item in the list or grid.
	 * 
	 * @return The position of the item within the overall item list managed by
	 *         the list adapter
	 * @throws IllegalStateException
	 *             If the helper was created without a position.
	 */
	public int getPosition() {
		// Thrown for helpers created through get(), which pass -1.
		if (position == -1) {
			throw new IllegalStateException(
					"Use BaseAdapterHelper constructor " + "with position if you need to retrieve the position.");
		}
		return position;
	}

	//返回listviewitem中的view,一个item可以有很多个view
	@SuppressWarnings("unchecked")
	private <T extends View> T getView(int viewId) {
		// Same lookup cache as in CommonAdapter; a missing id is stored as null and searched
		// again.
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

}
