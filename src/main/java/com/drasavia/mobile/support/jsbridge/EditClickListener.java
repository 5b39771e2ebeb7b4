/*
 * Click listener that ShowRightIconHandler installs on the header's right icon for "oper_edit". A
 * tap opens ShoppingCartEditActiity for a result, carrying the OperType under "OPER_TYPE".
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.common.model.OperType;
import com.drasavia.mobile.module.common.ui.ShoppingCartEditActiity;

class EditClickListener implements View.OnClickListener{

    final OperType oper;
    final ShowRightIconHandler owner;

    EditClickListener(ShowRightIconHandler owner,OperType oper){

        this.owner=owner;
        this.oper=oper;
    }

    @Override
    public void onClick(View v) {

        Intent intent=new Intent(owner.activity, ShoppingCartEditActiity.class);
        intent.putExtra("OPER_TYPE",oper);
        // Request code 257 (256+1), which differs from the 256 that ScanHandler uses.
        owner.activity.startActivityForResult(intent,256+1);
    }
}
