/*
 * Click listener that deletes one stored QueryExpressInfo through the adapter's database, then
 * reloads every stored entry, newest id first, into the adapter's list and redraws it.
 */
package com.drasavia.mobile.express.ui.send;

import android.view.View;

import com.drasavia.mobile.express.entity.QueryExpressInfo;

class DeleteExpressClickListener implements View.OnClickListener {
    final ExpressListAdapter adapter;
    final QueryExpressInfo info;

    DeleteExpressClickListener(ExpressListAdapter adapter, QueryExpressInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        adapter.mFinalDb.delete(info);
        // Clearing first keeps the list from holding the deleted row or duplicates after the
        // reload.
        adapter.mExpressList.clear();
        adapter.mExpressList.addAll(adapter.mFinalDb.findAll(QueryExpressInfo.class, "id desc"));
        adapter.notifyDataSetChanged();
    }
}
