/*
 * Runs one load-more step for the live search fragment: it requests the next page, or it stops
 * refreshing and shows a no-more toast.
 */
package com.drasavia.mobile.express.ui.send;

import android.util.Log;
import android.widget.Toast;

import com.drasavia.mobile.R;

class LiveExpressLoadMoreTask implements Runnable {
	final LiveExpressSearchFragment fragment;

	LiveExpressLoadMoreTask(final LiveExpressSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// 判断后面还有内容吗
		Log.e(fragment.fragmentName, fragment.pageIndex + "");
		// Ten items per page: pageIndex 3 with itemCount 25 gives 20 < 25, so page 3 is requested;
		// with itemCount 20 loading ends.
		if ((fragment.pageIndex - 1) * 10 < fragment.itemCount) {
			fragment.requestPage(fragment.pageIndex);
		} else {
			fragment.stopListRefresh();
			Toast.makeText(fragment.context, R.string.noMoreMsg,
					Toast.LENGTH_SHORT).show();
		}
	}
}
