/*
 * Gson type token that keeps the PartitionInfo element type so the JSON array parses into a typed
 * list; the handler field is only stored.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.shoppingcart.model.PartitionInfo;

import java.util.List;

class PartitionListType extends TypeToken<List<PartitionInfo>> {
    final PartitionListHandler handler;

    PartitionListType(PartitionListHandler handler) {
        this.handler = handler;
    }
}
