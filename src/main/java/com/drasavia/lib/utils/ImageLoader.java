/*
 * Static helpers that load an image URL into an ImageView through Picasso, optionally with a
 * placeholder, rounded corners, or a fixed size with center crop and an extra Transformation. Each
 * call returns at once, and Picasso fills the view asynchronously.
 */
package com.drasavia.lib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class ImageLoader {

	public static void display(Context context, String url, ImageView imageView) {
		// TextUtils.isEmpty is true for null as well as "", so such a URL starts no request and
		// the view keeps whatever image it already shows.
		if (!TextUtils.isEmpty(url)) {
			Picasso.with(context).load(url).into(imageView);
		}
	}
	
	public static void display(Context context, String url, ImageView imageView, int placeholderResID) {
		if (!TextUtils.isEmpty(url)) {
			Picasso.with(context).load(url).placeholder(placeholderResID).into(imageView);
		}
	}
	
	public static void displayRounded(Context context, String url, ImageView imageView, float radius) {
		if (!TextUtils.isEmpty(url)) {
			Picasso.with(context).load(url).transform(new RoundedTransformation(radius)).into(imageView);
		}
	}
	
	public static void display(Context context, String url,
			ImageView imageView, int width, int hight) {
		if (!TextUtils.isEmpty(url)) {
			// resize sets the exact target size in pixels, and centerCrop scales the image to
			// cover it, cropping the overflow evenly.
			Picasso.with(context).load(url).resize(width, hight).centerCrop()
					.into(imageView);
		}
	}
	
	public static void display(Context context, String url,
			ImageView imageView, int width, int hight, Transformation transformation) {
		if (!TextUtils.isEmpty(url)) {
			Picasso.with(context).load(url).resize(width, hight).transform(transformation)
					.centerCrop().into(imageView);
		}
	}
}
