/*
 * Rounds the corners of images loaded through Picasso. transform paints the source through a
 * bitmap shader into a same-sized bitmap, inside a rounded rectangle. key gives Picasso a cache
 * key that differs for each radius.
 */
package com.drasavia.lib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the four corners of the image with the given radius in
 * pixels. transform returns a new bitmap and recycles the source, as Picasso requires.
 */
public class CornerRadiusTransformation implements Transformation {

	/**
	 * In pixels, and used for both the x and y radius, so the corners are circular arcs.
	 */
	private final float radius;

	public CornerRadiusTransformation(float radius) {
		this.radius = radius;
	}

	@Override
	public Bitmap transform(Bitmap source) {
		// ARGB_8888 keeps an alpha channel, so the cut-off corners stay transparent.
		Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
		// Recycled only after drawing, since the shader reads the source during drawRoundRect.
		source.recycle();
		return output;
	}

	/**
	 * Picasso caches transformed images by this key, so it names the radius.
	 */
	@Override
	public String key() {
		// A radius of 12 gives "corner_radius(12.0)", because concatenating a float adds ".0".
		return "corner_radius(" + radius + ")";
	}
}
