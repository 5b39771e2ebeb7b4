/*
 * Handles the delete button of AddOrModifyAddressActivity by asking for confirmation in an
 * OK/Cancel dialog. The OK callback, DeleteAddressConfirmListener2, performs the delete, while
 * Cancel is given no callback.
 */
package com.drasavia.mobile.module.common.ui;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.DialogUtil;

class DeleteAddressClickListener implements View.OnClickListener {
	final AddOrModifyAddressActivity activity;

	DeleteAddressClickListener(AddOrModifyAddressActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		DialogUtil
		.createOkCancelDialog(activity,
				activity.getString(R.string.are_you_sure_to_delete_current_address), activity.getString(R.string.cancel), null,
				activity.getString(R.string.ok),
				new DeleteAddressConfirmListener2(this)).show();
		
	}
}
