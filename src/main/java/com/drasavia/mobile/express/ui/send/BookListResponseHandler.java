/*
 * Handles the callbacks of a paged booking-list request for ExpressBookListFragment, reading and
 * updating the fragment's adapter, list view and request helper. Progress shows a full loading
 * state only while the list is empty. A retry decides again whether pull-to-load-more stays
 * enabled and ends the current gesture. A success parses the body through BookListResultType,
 * merges it into the adapter and then picks a prompt, the content view or a toast. Request type 1
 * is handled as a pull-down refresh and any other value as a load-more page.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.BookListArrayEntity;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.utils.HourSlotPicker;

class BookListResponseHandler extends SimpleHttpResponseHandler1 {

    final ExpressBookListFragment fragment;

    BookListResponseHandler(ExpressBookListFragment fragment, Context context, int productType) {
        super(context, productType);

        this.fragment = fragment;
    }

    @Override
    public void onProgress(int requestCode, int progress) {
        super.onProgress(requestCode, progress);
        // A loading screen would hide rows that are already shown, so it is used only while
        // nothing is listed.
        if(null == fragment.adapter || fragment.adapter.getCount() <= 0){
            fragment.requestHelper.showLoading();
        }
    }

    @Override
    public void onRetry(int requestCode, int requestType) {
        super.onRetry(requestCode, requestType);
        if (null == fragment.adapter) {
            fragment.bookListView.setPullLoadEnable(false);
        } else {
            // More pages remain only while some, but not all, of the server's count are held. For
            // example, 20 of 45 enables load-more, while 45 of 45 or 0 disables it.
            if (fragment.adapter.getCount() > 0 && fragment.adapter.getCount() < fragment.adapter.getServerCount()) {
                fragment.bookListView.setPullLoadEnable(true);
            } else {
                fragment.bookListView.setPullLoadEnable(false);
            }
        }
        // Type 1 ends a pull-down refresh and stamps the refresh time; any other type ends a
        // load-more gesture.
        if (1 == requestType) {
            fragment.bookListView.stopRefresh();
            fragment.bookListView.setRefreshTime(HourSlotPicker.formatNowMinute());
        } else {
            fragment.bookListView.stopLoadMore();
        }
    }

    @Override
    public void onSuccess2(int requestCode, String body, int requestType) {
        Gson gson = new Gson();
        HttpResult<BookListArrayEntity> result = gson.fromJson(body, new BookListResultType(this).getType());
        // Taken before updateList, so that a refresh can tell a first fill (no toast) from a
        // refresh of a list that already had rows.
        boolean emptyBeforeUpdate = fragment.adapter.getCount() <= 0;
        // A missing body leaves the adapter untouched, and the branches below then judge its
        // earlier contents.
        if (null != result.getBody()) {
            fragment.adapter.updateList(result.getBody().getList(), requestType, result.getBody().getCount());
        }
        if (1 == requestType) {
            if (fragment.adapter.getCount() <= 0) {
                fragment.requestHelper.showPromptText(R.string.express_book_list_is_empty);
            } else {
                // The first fill of an empty list shows the content without announcing a refresh.
                if (!emptyBeforeUpdate) {
                    Toast.makeText(context, R.string.express_book_list_has_refresh, Toast.LENGTH_SHORT).show();
                }
                fragment.requestHelper.showContent();
            }
        } else {
            // The toast reflects only this page: a non-empty page says more data arrived, and an
            // empty or missing one says there is no more.
            if (result.getBody() != null && result.getBody().getList() != null && result.getBody().getList().size() > 0) {
                Toast.makeText(context, R.string.express_book_list_has_load_more_data, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.express_book_list_has_no_more_data, Toast.LENGTH_SHORT).show();
            }
            fragment.requestHelper.showContent();
        }
    }

    @Override
    public void onFailure2(int requestCode, int extra, String title, Throwable e, int requestType) {
        // Rows already shown stay visible on failure; only an empty list is replaced by the
        // exception view.
        if (null == fragment.adapter || fragment.adapter.getCount() <= 0) {
            fragment.requestHelper.showLoadingException(extra);
        }
    }

    @Override
    public void onSuccessWithExtra(int requestCode, String body, int requestType, int url) {
        // A server error body fills the screen only when the list is empty; otherwise it is shown
        // as a long toast over the rows.
        if (null == fragment.adapter || fragment.adapter.getCount() <= 0) {
            fragment.requestHelper.showServerError(body);
        } else {
            Toast.makeText(context, body, Toast.LENGTH_LONG).show();
        }
    }
}
