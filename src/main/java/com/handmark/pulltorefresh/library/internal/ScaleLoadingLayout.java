/*
 * Loading layout that animates each header image with its own repeating scale animation. The
 * constructor makes every header image use matrix scaling with one shared Matrix, and builds one
 * animation per image, so index i of mAnimation matches index i of mHeaderImages. While the user
 * pulls, each image is set back to unit scale about its centre. The pull-to-refresh and refreshing
 * states start the animations. A new drawable clears them, and reset clears them and also empties
 * the matrix.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持下拉上拉
 */
public class ScaleLoadingLayout extends LoadingLayout {

	/** 拉动时翻转 */
	private final boolean mRotateDrawableWhilePulling;
	/** 变换动画 */
	private Matrix mHeaderImageMatrix;

	/**
	 * Filled once in initAnimation, one entry per header image. The start methods index it by
	 * image position, so the image list must not grow after construction.
	 */
	private List<Animation> mAnimation = new ArrayList<Animation>();

	/**
	 * 创建对象
	 */
	public ScaleLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
		super(context, mode, scrollDirection, attrs);
		mRotateDrawableWhilePulling = attrs.getBoolean(R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling, true);
		mHeaderImageMatrix = new Matrix();
		// All the images share the same Matrix object, so setting it for one image changes the
		// others too.
		for (ImageView mHeaderImage : mHeaderImages) {
			mHeaderImage.setScaleType(ImageView.ScaleType.MATRIX);
			mHeaderImage.setImageMatrix(mHeaderImageMatrix);
		}
		initAnimation();
	}

	@Override
	protected void onLoadingDrawableSet(Drawable drawable) {
		for (ImageView mHeaderImage : mHeaderImages) {
			mHeaderImage.clearAnimation();
		}
	}

	@Override
	protected void onPullImpl(float scaleOfLayout) {
		if (mRotateDrawableWhilePulling) {
		}
		for (ImageView mHeaderImage : mHeaderImages) {
			// Scale 1 on both axes leaves the image at its natural size whatever the pivot, so
			// this undoes any earlier scaling on each pull.
			mHeaderImageMatrix.setScale(1, 1, mHeaderImage.getWidth() / 2, mHeaderImage.getHeight() / 2);
			mHeaderImage.setImageMatrix(mHeaderImageMatrix);
		}
	}

	@Override
	protected void pullToRefreshImpl() {
		for (int i = 0; i < mHeaderImages.size(); i++) {
			mHeaderImages.get(i).startAnimation(mAnimation.get(i));
		}
	}

	@Override
	protected void refreshingImpl() {
		for (int i = 0; i < mHeaderImages.size(); i++) {
			mHeaderImages.get(i).startAnimation(mAnimation.get(i));
		}
	}

	@Override
	protected void releaseToRefreshImpl() {

	}

	@Override
	protected void resetImpl() {
		for (ImageView mHeaderImage : mHeaderImages) {
			mHeaderImage.clearAnimation();
		}
		// After the animations are cleared, the matrix reset puts the images back to the identity
		// transform.
		resetImageRotation();
	}

	@Override
	protected int getDefaultDrawableResId() {
		return R.drawable.default_ptr_scale;
	}

	/**
	 * 重置位置
	 */
	private void resetImageRotation() {
		// Guards calls that might reach here before the constructor has assigned the matrix.
		if (null != mHeaderImageMatrix) {
			mHeaderImageMatrix.reset();
			for (ImageView mHeaderImage : mHeaderImages) {
				mHeaderImage.setImageMatrix(mHeaderImageMatrix);
			}
		}
	}

	private void initAnimation() {

		for (int i = 0; i < mHeaderImages.size(); i++) {
			// Each later image grows to a smaller peak about its own centre. Image 0 goes from 0
			// to 1.5, image 1 to 1.3 and image 2 to 1.1; from image 8 on, the peak falls to 0 or
			// below.
			Animation animation = new ScaleAnimation(0.0f, 1.5f - i * 0.2f, 0.0f, 1.5f - i * 0.2f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			animation.setDuration(500);
			animation.setInterpolator(new AccelerateInterpolator());
			// A repeat count of -1 equals Animation.INFINITE, and REVERSE plays it back, so an
			// image grows for 500 ms, shrinks for 500 ms, and repeats until clearAnimation.
			animation.setRepeatCount(-1);
			animation.setRepeatMode(Animation.REVERSE);
			mAnimation.add(animation);
		}

	}

}
