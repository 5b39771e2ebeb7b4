/*
 * Click listener for the header's edit icon. It opens ShoppingCartEditActiity with the OperType
 * that set up the icon.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.model.OperType;
import com.drasavia.mobile.module.common.ui.ShoppingCartEditActiity;

class OperEditClickListener implements View.OnClickListener {
    final OperTypeHandler handler;
    final OperType type;

    OperEditClickListener(OperTypeHandler handler, OperType type) {
        this.handler = handler;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(handler.fragment.context, ShoppingCartEditActiity.class);
        intent.putExtra("OPER_TYPE", type);
        // Starting the activity from the fragment delivers its result, under request code 257, to
        // the fragment's onActivityResult.
        handler.fragment.startActivityForResult(intent, 257);
    }
}
