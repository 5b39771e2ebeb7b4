/*
 * A full-size "no network" screen with a refresh button, inflated from no_network_view. The
 * button's click listener is built around this view. The OnRefreshListener that callers supply is
 * stored in the package-visible onRefreshListener field. The nested Builder creates one hidden
 * instance on the first get or addTo and passes it the listener given to withRefreshListener.
 */
package com.drasavia.mobile.module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.drasavia.mobile.R;

/**
 * 
 * Description:
 * 
 * 			无网络显示view
 */
public class NoNetworkView extends FrameLayout {

	private Button btn_refresh;

	OnRefreshListener onRefreshListener;

	public NoNetworkView(Context context) {
		super(context);
		init();
	}

	public NoNetworkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public NoNetworkView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		ViewGroup rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(
				R.layout.no_network_view, null);
		btn_refresh = (Button) rootView.findViewById(R.id.btn_refresh);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The layout was inflated without a parent, which drops its own root params, so it is
		// added with match_parent to fill this frame.
		addView(rootView, lp);
		btn_refresh.setOnClickListener(new RefreshClickListener(this));
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}

	/**
	 * Build No Network View
	 */
	public static class Builder {
		private Context context;

		private NoNetworkView view;

		private OnRefreshListener refreshListener;

		public Builder(Context context) {
			this.context = context;
		}

		public static Builder create(Context context) {
			return new Builder(context);
		}

		public Builder withRefreshListener(OnRefreshListener refreshListener) {
			this.refreshListener = refreshListener;
			return this;
		}

		/**
		 * Each call adds the single built view again; a second call while it is attached makes
		 * ViewGroup.addView throw.
		 */
		public Builder addTo(ViewGroup parent) {
			if (view == null) {
				view = buildView();
			}
			LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			parent.addView(view, lp);
			return this;
		}

		private NoNetworkView buildView() {
			NoNetworkView view = new NoNetworkView(context);
			view.setVisibility(View.GONE);
			// The listener is copied only at the first build, so a withRefreshListener call after
			// that leaves the built view unchanged. Calling setOnRefreshListener on the view
			// itself still replaces it.
			view.setOnRefreshListener(refreshListener);
			return view;
		}

		public NoNetworkView get() {
			if (view == null) {
				view = buildView();
			}
			return view;
		}
	}

	public static interface OnRefreshListener {
		void onRefresh(View v);
	}
}
