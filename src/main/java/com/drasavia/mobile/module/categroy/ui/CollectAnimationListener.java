/*
 * Swaps the fragment's collect icon once an animation ends, picking the drawable from the state
 * code fixed at construction. Start and repeat events do nothing.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.view.animation.Animation;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.ResourceHelper;

class CollectAnimationListener implements Animation.AnimationListener {
	final CommodityFragment fragment;
	final int collectState;

	CollectAnimationListener(CommodityFragment commodityfragment, int collectState) {
		fragment = commodityfragment;
		this.collectState = collectState;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// State 100 ends on the uncollect drawable and 101 on the collect drawable. Any other
		// value leaves the icon as the animation left it.
		if (collectState == 100) {
			fragment.collectIcon.setImageDrawable(ResourceHelper
					.getDrawable2(R.drawable.ic_uncollect));
		} else if (collectState == 101) {
			fragment.collectIcon.setImageDrawable(ResourceHelper
					.getDrawable2(R.drawable.ic_collect));
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
