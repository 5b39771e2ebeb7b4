/*
 * Ties the cart badge to the end of an animation. The badge reads cartTotalNum only at that
 * moment, so callers must write the count before starting the animation.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.animation.Animator;
import android.view.View;

// Hides the animated view when the animation ends and refreshes the cart badge
class HideViewAnimatorListener implements Animator.AnimatorListener {

    final CommodityDetailActivity activity;
    final View view;

    HideViewAnimatorListener(CommodityDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE also frees the view's layout space. Android calls onAnimationEnd after
        // onAnimationCancel, so a cancelled animation still reaches this line.
        this.view.setVisibility(View.GONE);
        activity.cartBadge.setNum(activity.cartTotalNum);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
