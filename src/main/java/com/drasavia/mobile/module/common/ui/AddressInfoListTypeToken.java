/*
 * Gson type token that captures ArrayList<AddressInfoNew> through its generic superclass, so a
 * bare JSON array can be turned into typed address objects.
 */
package com.drasavia.mobile.module.common.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.common.model.AddressInfoNew;

import java.util.ArrayList;

class AddressInfoListTypeToken extends TypeToken<ArrayList<AddressInfoNew>> {

    final AddressManagerListHandler handler;

    AddressInfoListTypeToken(AddressManagerListHandler handler) {
        super();
        this.handler = handler;
    }

}
