/*
 * Static helpers with no state of their own. start installs the loading frames on demand and makes
 * the view visible; stop halts the frames and takes the view out of layout. The two can be called
 * repeatedly in any order, since stop checks the drawable type before casting.
 */
package com.drasavia.mobile.library.view;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.drasavia.mobile.R;

/**
 * Starts and stops the frame animation of a LoadingView (whose child 0 is its ImageView) and shows
 * or hides the view with it. A null view is ignored.
 */
public final class LoadingViewAnimator {

    private LoadingViewAnimator() {
    }

    private static ImageView getAnimView(LoadingView loadingView) {
        // Assumes child 0 exists and is an ImageView; any other child layout fails with a cast
        // exception.
        return (ImageView) loadingView.getChildAt(0);
    }

    public static void start(LoadingView loadingView) {
        if (loadingView != null) {
            ImageView imageView = getAnimView(loadingView);
            // The LoadingView's image has no drawable until the first start sets the animation.
            if (!(imageView.getDrawable() instanceof AnimationDrawable)) {
                imageView.setImageResource(R.anim.loading);
            }
            // Clearing any view animation leaves the frame animation as the only motion on the
            // image.
            imageView.clearAnimation();
            ((AnimationDrawable) imageView.getDrawable()).start();
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public static void stop(LoadingView loadingView) {
        if (loadingView != null) {
            ImageView imageView = getAnimView(loadingView);
            if (imageView.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) imageView.getDrawable()).stop();
            }
            imageView.clearAnimation();
            // GONE rather than INVISIBLE, so the stopped view takes no space in its parent.
            loadingView.setVisibility(View.GONE);
        }
    }
}
