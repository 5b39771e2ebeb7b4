/*
 * A fluent builder collects a corner radius and an oval flag and freezes them into an immutable
 * Picasso Transformation. The transformation paints the source through a clamped bitmap shader.
 * The shape is either a rounded rectangle or an oval covering the whole bitmap. Pixels outside the
 * shape stay transparent in the ARGB_8888 output.
 */
package com.drasavia.mobile.library.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Builds a Picasso transformation that rounds an image: corners of cornerRadius pixels, or, with
 * oval(true), the ellipse inscribed in the image. Nothing set gives square corners.
 */
public class RoundedTransformationBuilder {

    private float cornerRadius;

    private boolean oval;

    public RoundedTransformationBuilder cornerRadius(float radius) {
        this.cornerRadius = radius;
        return this;
    }

    public RoundedTransformationBuilder oval(boolean oval) {
        this.oval = oval;
        return this;
    }

    public Transformation build() {
        // Each build copies the current settings, so later builder calls do not change
        // transformations already built.
        return new RoundedTransformation(cornerRadius, oval);
    }

    private static class RoundedTransformation implements Transformation {

        private final float cornerRadius;

        private final boolean oval;

        RoundedTransformation(float cornerRadius, boolean oval) {
            this.cornerRadius = cornerRadius;
            this.oval = oval;
        }

        /**
         * Draws the source through a shader into a new bitmap of the same size and recycles the
         * source, as Picasso requires.
         */
        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader maps the source one-to-one onto the same-sized output, so CLAMP only
            // matters at the very edges.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            RectF bounds = new RectF(0, 0, source.getWidth(), source.getHeight());
            Canvas canvas = new Canvas(output);
            if (oval) {
                canvas.drawOval(bounds, paint);
            } else {
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            }
            source.recycle();
            return output;
        }

        @Override
        public String key() {
            // Picasso caches transformed images by this key, so it must differ whenever the radius
            // or the oval flag does; radius 8 gives rounded(radius=8.0, oval=false).
            return "rounded(radius=" + cornerRadius + ", oval=" + oval + ")";
        }
    }
}
