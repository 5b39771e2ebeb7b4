/*
 * Loads one bill's details for ReceiveExpressDetailActivity and drives its loading view. onStart
 * shows the spinner, a failure shows the error state, and handleResult parses the raw response
 * string again as HttpResult<Bill>. On success it stores the bill on the activity and fills the
 * views before it switches to content.
 */
package com.drasavia.mobile.express.ui.receive;

import com.google.gson.Gson;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Receiver;

class BillDetailResponseHandler extends JsonResponseHandler2<Receiver> {
    
    final ReceiveExpressDetailActivity activity;

    BillDetailResponseHandler(ReceiveExpressDetailActivity activity, Class<Receiver> responseEntityClass) {
        super(responseEntityClass);
        this.activity = activity;
    }
    
    
    @Override
    public void onStart() {
        super.onStart();
        activity.loadingView.showLoading();
    }
    
    @Override
    public boolean handleFailure(Throwable error, 
            MyJsonResonseStringParser.MyJsonRootEntity rootEntity,
            String errorResponse) {
        activity.loadingView.showError();
        return true;
    }
    
    @Override
    public void handleResult(Receiver resp, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String responseString) {
        Gson gson = new Gson();
        // The Receiver argument is not used; the raw string is parsed again through a TypeToken so
        // that Gson keeps the Bill type parameter.
        HttpResult<Bill> hc = gson.fromJson(responseString, new BillTypeToken(this).getType());
        // There are three outcomes: code 0 with a body fills the screen, a null parse shows the
        // plain error, and any other reply shows the server's msg text.
        if (hc != null && hc.getCode() == 0 && hc.getBody() != null) {
            activity.bill = hc.getBody();
            activity.fillViews();
            activity.loadingView.showContent();
        } else if (hc == null) {
            activity.loadingView.showError();
        } else {
            activity.loadingView.showError("" + hc.getMsg(), 0);
        }
    }
}
