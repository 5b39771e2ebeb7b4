/*
 * Click listener bound to one Bill: a tap hands that bill to the activity's confirmPayment, so
 * each row or button carries its own bill rather than reading a shared field.
 */
package com.drasavia.mobile.express.ui.receive;

import android.view.View;

import com.drasavia.mobile.express.entity.Bill;

class BillClickListener implements View.OnClickListener {
   
    final EnterOpenBoxActivityNew activity;
    final Bill bill;
    
    BillClickListener(EnterOpenBoxActivityNew activity, Bill bill) {
        this.activity = activity;
        this.bill = bill;
    }
    
    @Override
    public void onClick(View view) {
        
        activity.confirmPayment(bill);
    }
}
