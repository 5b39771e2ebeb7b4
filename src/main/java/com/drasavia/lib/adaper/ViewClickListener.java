/*
 * Forwards a child view's click to an OnItemViewClickListener, passing the clicked view and doing
 * nothing when no listener was given.
 */
package com.drasavia.lib.adaper;

import android.view.View;

class ViewClickListener implements View.OnClickListener
{

	final CommonAdapter.ViewHolder holder;
	final CommonAdapter.OnItemViewClickListener listener;

	ViewClickListener( CommonAdapter.ViewHolder holder, CommonAdapter.OnItemViewClickListener listener) {
		this.holder = holder;
		this.listener = listener;
	}

	@Override
	public void onClick(View v)
	{
		if (this.listener != null)
		{
			this.listener.onItemClick(v);
		}
	}
}
