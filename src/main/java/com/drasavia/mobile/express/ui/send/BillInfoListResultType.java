/*
 * Declares, through a Gson TypeToken subclass, the generic type
 * HttpResult<ArrayList<Bill.ExpressInfo>>, so that a JSON body can be parsed into a list of
 * express info entries.
 */
package com.drasavia.mobile.express.ui.send;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;

class BillInfoListResultType extends TypeToken<HttpResult<ArrayList<Bill.ExpressInfo>>> {
    final StandardExpressFragment.StandardExpressHttpResponseHandler1 holder;

    BillInfoListResultType(StandardExpressFragment.StandardExpressHttpResponseHandler1 h) {
        this.holder = h;
    }
}
