package com.drasavia.lib.util;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Entry to the shared Picasso instance, for callers that build the request themselves:
 * ImageLoader2.with(context).load(url).into(imageView).
 */
public final class ImageLoader2 {

	private ImageLoader2() {
	}

	public static Picasso with(Context context) {
		return Picasso.with(context);
	}
}
