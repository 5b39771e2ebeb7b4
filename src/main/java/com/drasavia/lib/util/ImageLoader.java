/*
 * Loads an image from a URL into an ImageView through Picasso, with variants that add a
 * placeholder, a corner-radius transformation, or a resize with center crop. Each method checks
 * the URL first: a null or empty URL clears the view's bitmap when the view is non-null, which
 * removes whatever image the view showed before, and no Picasso request is started.
 */
package com.drasavia.lib.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class ImageLoader {

    public static void displayImage(Context context, String url, ImageView imageView) {
        // TextUtils.isEmpty treats null and "" alike, so both clear the view instead of reaching
        // Picasso.
        if (TextUtils.isEmpty(url)) {
            if (imageView != null) {
                imageView.setImageBitmap(null);
            }
        } else {
            Picasso.with(context).load(url).into(imageView);
        }
    }

    public static void displayImageWithPlaceholder(Context context, String url,
            ImageView imageView, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            if (imageView != null) {
                imageView.setImageBitmap(null);
            }
        } else {
            Picasso.with(context).load(url).placeholder(placeholder).into(imageView);
        }
    }

    public static void displayRoundedImage(Context context, String url, ImageView imageView,
            float roundedCornerRadius) {
        if (TextUtils.isEmpty(url)) {
            if (imageView != null) {
                imageView.setImageBitmap(null);
            }
        } else {
            Picasso.with(context).load(url)
                    .transform(new CornerRadiusTransformation(roundedCornerRadius))
                    .into(imageView);
        }
    }

    public static void displayResizedImage(Context context, String url, ImageView imageView,
            int width, int height) {
        if (TextUtils.isEmpty(url)) {
            if (imageView != null) {
                imageView.setImageBitmap(null);
            }
        } else {
            // The image is scaled to width by height, then center-cropped so that the overflow on
            // one axis is trimmed.
            Picasso.with(context).load(url).resize(width, height).centerCrop().into(imageView);
        }
    }

    public static void displayResizedImage(Context context, String url, ImageView imageView,
            int width, int height, Transformation transformation) {
        if (TextUtils.isEmpty(url)) {
            if (imageView != null) {
                imageView.setImageBitmap(null);
            }
        } else {
            // Works like the overload above, with the caller's transformation added to the same
            // request.
            Picasso.with(context).load(url).resize(width, height).transform(transformation)
                    .centerCrop().into(imageView);
        }
    }
}
