/*
 * Loads the saved addresses of one type from the server and shows them in a list. Tapping a row
 * returns that address to the host activity with result code 10014 and closes it. RequestLoader
 * switches the content area between loading, content and error states. ListResponseHandler drives
 * those states and shows the empty view when no addresses arrive. The empty view opens the add
 * screen. After a save, the list is reloaded by this fragment's onActivityResult, or by the host
 * calling loadSenderList.
 */
package com.drasavia.mobile.express.ui.addr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.adapter.SenderAddressAdapter;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpressAddrListFragment extends BaseFragment implements RequestLoader.ReRequestListener {
    /**
     * Extra key under which the tapped address is returned to the activity that started the host.
     */
    public static final String EXTRA_SENDER_INFO = "senderInfo";

    RequestLoader loader;

    private CommonHttpResponseHandler1 requestHandler;
    ListView listView;

    /**
     * Replaced by each successful load. onItemClick indexes into it, so it must be the same list
     * the current adapter was built from.
     */
    ArrayList<SenderInfo> senders;

    private SenderAddressAdapter adapter;
    RelativeLayout noAddressView;

    /**
     * 地址的类型
     */
    int addrType = AddExpressInfoActivity.TYPE_SENDFROM;

    /**
     * The type is stored in the arguments bundle so that initData can read it back, including
     * after the fragment is recreated.
     */
    public static ExpressAddrListFragment newInstance(int addrType) {
        ExpressAddrListFragment fragment = new ExpressAddrListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("addrtype", addrType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData() {
        // Falls back to the sender type when the argument is missing.
        addrType = getArguments().getInt("addrtype", AddExpressInfoActivity.TYPE_SENDFROM);
        View contentView = findView(R.id.requestcontent);
        loader = new RequestLoader(context, contentView, this);
        noAddressView = (RelativeLayout) findView(R.id.rl_noAddress);
        // The empty view opens the add screen for this fragment's type.
        noAddressView.setOnClickListener(new AddAddressClickListener(this));

        listView = (ListView) findView(R.id.listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes senders directly, because the adapter was built from
                // this same list.
                SenderInfo senderInfo = senders.get(position);
                Intent intent = new Intent();
                intent.putExtra(EXTRA_SENDER_INFO, senderInfo);
                getActivity().setResult(10014, intent);
                getActivity().finish();
            }
        });

        // Must be created before loadSenderList below, which hands it to the request.
        requestHandler = new ListResponseHandler(context);
        loadSenderList();
    }

    @Override
    public int getLayoutId() {

        return R.layout.f_sender_address;
    }


    /**
     * Posts user_type under request id 70002. The reply goes to requestHandler. It is called on
     * first load, on retry, after a save, and by the host activity.
     */
    public void loadSenderList() {
        Logger.debug(fragmentName, "ExpressAddrListFragment.doRequestData:: run...");
        HashMap<String, String> params = new HashMap<>();
        params.put("user_type", addrType + "");
        CommonHttpHelper.postWithHandler(context, Integer.valueOf(70002), "https://api.parcel.example/app/sending2/addr_info", params, requestHandler);
    }

    @Override
    public void onStop() {
        super.onStop();

        CommonHttpHelper.init(context);
    }

    /**
     * Parses msg.obj as the address list only when msg.what is 23. A null result, a non-zero code
     * or a missing body shows a toast and leaves the list as it was. Returns false in every case.
     */
    public boolean handleResponse(Message msg) {
        String response = msg.obj.toString();
        Logger.debug(fragmentName, "ExpressAddrListFragment.handleMessage.result = " + response);
        Gson gson = new Gson();
        switch (msg.what) {


            case 23:
                Logger.debug(fragmentName, "ExpressAddrListFragment.handleMessage.SENDING_SENDER_INFO:: run...");
                HttpResult<ArrayList<SenderInfo>> lists = gson.fromJson(response, new SenderListTypeToken(this).getType());
                if (lists != null && lists.getCode() == 0 && null != lists.getBody()) {
                    senders = lists.getBody();
                    adapter = new SenderAddressAdapter(getActivity(), senders, addrType);
                    listView.setAdapter(adapter);
                } else {
                    ToastHelper.show(context, R.string.not_pickup_address, Toast.LENGTH_SHORT);
                }
                break;
        }
        return false;
    }

    /**
     * This is the listener handed to the RequestLoader in initData. It reloads the same type.
     */
    @Override
    public void reRequest() {
        loadSenderList();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(fragmentName, "ExpressAddrListFragment.onActivityResult:: run... requestCode = " + requestCode + " resultCode = " + resultCode);
        // Requests from AddAddressClickListener use addrType as the request code, so types 1 to 3
        // reload after a successful add or update.
        if (resultCode == AddExpressInfoActivity.RESULT_ADDED || resultCode == AddExpressInfoActivity.RESULT_UPDATED) {
            switch (requestCode) {
                case AddExpressInfoActivity.TYPE_SENDFROM:
                case AddExpressInfoActivity.TYPE_SENDTO:
                case AddExpressInfoActivity.TYPE_NEIGHBOR_SENDTO:
                    loadSenderList();
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }

    }


    /**
     * 常用地址列表的去请求的回调
     */
    class ListResponseHandler extends SimpleHttpResponseHandler1 {
        final ExpressAddrListFragment fragment = ExpressAddrListFragment.this;
        public ListResponseHandler(Context context, int requestType) {
            super(context, requestType);
        }

        public ListResponseHandler(Context context) {
            super(context);
        }


        @Override
        public void onProgress(int bytesWritten, int totalSize) {
            // Switches the content area to its loading state while the request is in flight.
            loader.showLoading();
        }

        @Override
        public void onSuccess2(int statusCode, String content, int extra) {
            Gson gson = new Gson();
            final HttpResult<ArrayList<SenderInfo>> lists = gson.fromJson(content,
                    new ListResponseTypeToken(this).getType());
            senders = lists.getBody();
            // Example: a body with two entries shows the list. An empty or missing body hides the
            // list and shows the add prompt instead.
            if (senders != null && senders.size() != 0) {
                noAddressView.setVisibility(View.INVISIBLE);
                listView.setVisibility(View.VISIBLE);
                adapter = new SenderAddressAdapter(getActivity(), senders, addrType);
                listView.setAdapter(adapter);
            } else {
                noAddressView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.INVISIBLE);
            }

            // adapter is still null if no load has returned addresses yet, so the empty-list
            // callback is only attached to an existing adapter.
            if (adapter != null) {
                adapter.addressEmptyListener = new EmptySenderListCallback(this);
            }
            listView.setAdapter(adapter);
            // Called last, after the list or the empty view has been chosen, so the content area
            // shows the final state.
            loader.showContent();
        }

        @Override
        public void onSuccessWithExtra(int statusCode, String content, int extra, int extra2) {
            // A reply that arrives with extra codes is shown as a server-busy prompt in place of
            // the list.
            loader.showPromptText(R.string.server_is_busy_for_exception);
        }

        @Override
        public void onFailure2(int statusCode, int exception, String source, Throwable th, int reqcount) {
            // Passes the exception code to the loader, which shows its error state.
            loader.showLoadingException(exception);
        }
    }
}
