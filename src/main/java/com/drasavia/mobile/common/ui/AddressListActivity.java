/*
 * Shows a pull-to-refresh list of saved addresses of one type (sender, receiver or nearby
 * receiver, taken from the ADDRESS_TYPE extra). Tapping a row hands that address back to the
 * caller. initData reads the launching extras, picks the request codes for the add and edit
 * screens, and fetches page 1. getAddressList posts the type and page, and its handler feeds the
 * adapter and switches the loader between the loading, error, empty-prompt and content pages.
 * Returns from the add or edit screen reload page 1, while a confirmed long-press deletion removes
 * the row locally. The adapter's row count is the shared state that decides which page shows and
 * whether pull-to-load is on.
 */
package com.drasavia.mobile.common.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.PullLoadArrayListAdapter;
import com.drasavia.mobile.common.entity.AddressInfo;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.DialogUtil;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.TimerHelper;
import com.drasavia.mobile.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description：地址管理
 */
public class AddressListActivity extends BaseActivity implements View.OnClickListener,RequestLoader1.JLBRequestListener,XListView.IXListViewListener, AdapterView.OnItemLongClickListener {
    /**
     * The chosen AddressInfo is returned under this key, together with result code 256, when a row
     * is tapped.
     */
    public final static String KEY_ADDRESS_DETAIL = "ADDRESS_INFO_KEY";//选择地址后返回地址详情
    public final static int RESULT_CODE_ADDRESS_SELECTED = 256;//选择了一个地址的返回码
    /**
     * The id passed under this key only drives the default-address icon in getView, where it is
     * compared with each row's id ignoring case.
     */
    public final static String KEY_ADDRESS_ID = "KEY_ADDRESS_ID";//需要标记为默认的地址id
    /**
     * The int under this key becomes mAddrType; any value other than 1, 2 or 3, including the -1
     * used when it is absent, makes initData throw.
     */
    public final static String ADDRESS_TYPE = "ADDRESS_TYPE";//地址类型(寄件人/收件人)
    /**
     * Forwarded unchanged to the add screen, and only when it is non-empty.
     */
    public final  static String KEY_ENTRANCE = "KEY_ENTRANCE";//哪个位置进入的地址管理
    public final static int TYPE_SENDFROM = 1;//寄件人地址
    public final static  int TYPE_SENDTO = 2;//收件人地址
    public static final int TYPE_NEIGHBOR_SEND_TO = 3;//附近邮收件人

    private XListView xlv_addressList;
    private AddressListAdapter addressListAdapter;
    /**
     * Empty-state view, inflated once by showAddressEmptyPage and reused for every later empty
     * result.
     */
    private View noAddressPrompt;
    private String mEntrance;//哪个位置进入的地址管理

    //修改页面请求码
    public final int REQUEST_CODE_MODIFY_SENDER_ADDRESS = 0x12171;
    /**
     * Each type has its own edit code, so onActivityResult can recognise a return from the edit
     * screen for any type.
     */
    public final int REQUEST_CODE_MODIFY_RECEIVER_ADDRESS = 0x12172;
    public final int REQUEST_CODE_MODIFY_NEIGHBOR_ADDRESS = 0x12173;

    //添加页面请求码
    public final int REQUEST_CODE_ADD_SENDER_ADDRESS = 0x12174;
    public final int REQUEST_CODE_ADD_RECEIVER_ADDRESS = 0x12175;
    /**
     * Each type also has its own add code, giving six distinct codes in all, and onActivityResult
     * handles every one of them the same way.
     */
    public final int REQUEST_CODE_ADD_NEIGHBOR_ADDRESS = 0x12176;

    /**
     * Set per type in initData; addAddress uses the add code and the row edit icon uses the modify
     * code.
     */
    private int addAddressRequestCode;
    private int modifyAddressRequestCode;
    private TextView tv_addAddress;
    private String addressId;

    private RequestLoader1  mRequestLoader;
    /**
     * Boxed Integer compared with int constants, so every comparison unboxes it; initData must set
     * it before any of them run.
     */
    private Integer mAddrType = null;//通过地址列表类型可以处理复用毒点

    /**
     * Builds the header, the loader that swaps pages inside the list container, and the list with
     * its adapter. Pull-to-load starts disabled; only requestFinish turns it on, once the server
     * reports more rows than are shown.
     */
    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.a_common_address_list);
        HeaderHelper.setTitle(this, R.id.header_right_tv, R.string.common_add_new_one);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_nor);
        HeaderHelper.setClickListener(this, R.id.ll_header_left_ll, this);
        HeaderHelper.setClickListener(this, R.id.ll_header_right_ll, this);
        // The loader gets this activity as its listener and swaps the content of the list
        // container between loading, error, prompt and success pages.
        mRequestLoader = new RequestLoader1(mContext, findViewById(R.id.ll_addressList), this);
        xlv_addressList = (XListView)this.findViewById(R.id.xlv_addressList);
        xlv_addressList.setPullLoadEnable(false);
        xlv_addressList.setXListViewListener(this);
        xlv_addressList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
            {
                Logger.d(TAG, "AddressListActivity.initUI.new OnItemClickListener.onItemClick:: run... start");
                // List positions run one ahead of adapter indices, so tapping position 1 returns
                // item 0; onItemLongClick applies the same offset.
                final AddressInfo addressInfo = addressListAdapter.getItem(position - 1);
                final Intent intent = new Intent();
                intent.putExtra(KEY_ADDRESS_DETAIL, addressInfo);
                // Setting result 256 with the address and then finishing hands the selection
                // straight back to the calling screen.
                setResult(RESULT_CODE_ADDRESS_SELECTED, intent);
                finish();
                Logger.d(TAG, "AddressListActivity.initUI.new OnItemClickListener.onItemClick:: run... end");
            }
        });
        xlv_addressList.setOnItemLongClickListener(this);
        addressListAdapter = new AddressListAdapter(this);
        xlv_addressList.setAdapter(addressListAdapter);
    }

    /**
     * Reads the entrance, the default-address id and the type from the launching intent, sets the
     * title, picks the request-code pair and starts loading page 1.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        this.mEntrance = getIntent().getStringExtra(KEY_ENTRANCE);
        this.addressId = getIntent().getStringExtra(AddressListActivity.KEY_ADDRESS_ID);
        Logger.d(TAG, "AddressListActivity.initData:: addressId = "+addressId);
        mAddrType = getIntent().getIntExtra(AddressListActivity.ADDRESS_TYPE, -1);
        if (TYPE_SENDFROM ==  mAddrType) {
            HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.common_choose_sender_address);
        } else if (TYPE_SENDTO ==  mAddrType) {
            HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.common_choose_receiver_address);
        } else if (TYPE_NEIGHBOR_SEND_TO == mAddrType) {
            HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.common_choose_receiver_address);
        }else{
            HeaderHelper.setTitle(this, R.id.header_middle_title, "errorType: " + mAddrType);
        }

        //需要复用 地址列表 页面,寄件人 收件人 附近邮
        addAddressRequestCode = 0; //添加地址请求码
        modifyAddressRequestCode = 0;//编辑地址请求码
        if (TYPE_SENDFROM ==  mAddrType) {
            addAddressRequestCode = REQUEST_CODE_ADD_SENDER_ADDRESS;
            modifyAddressRequestCode = REQUEST_CODE_MODIFY_SENDER_ADDRESS;
        } else if (TYPE_SENDTO ==  mAddrType) {
            addAddressRequestCode = REQUEST_CODE_ADD_RECEIVER_ADDRESS;
            modifyAddressRequestCode = REQUEST_CODE_MODIFY_RECEIVER_ADDRESS;
        } else if(TYPE_NEIGHBOR_SEND_TO == mAddrType){
            addAddressRequestCode = REQUEST_CODE_ADD_NEIGHBOR_ADDRESS;
            modifyAddressRequestCode = REQUEST_CODE_MODIFY_NEIGHBOR_ADDRESS;
        } else {
            // Throwing here stops the screen before any request is sent with an unsupported type.
            throw new IllegalArgumentException("errorType: " + mAddrType);
        }
        getAddressList(1);
    }
    /**
     * 获取地址列表
     */
    private void getAddressList(final int initPage) {
        // Posts the type and the page number; initPage is 1 for a first load or refresh and the
        // adapter's next page for load-more. The handler is built with initPage, and its callbacks
        // treat action 1 as a refresh and any other value as load-more.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", mAddrType+"");
        params.put("page", initPage + "");
        HttpHelper1.sendPostRequest(mContext, 70002, "http://gateway.shipping.example/cabzoo/app/sending/addr/list", params, new SimpleHttpResponseHandler1(mContext, initPage) {
            @Override
            public void requestStart(int requestCode, int action) {
                super.requestStart(requestCode, action);
                Logger.d(TAG, "AddressListActivity.getAddressList.SimpleHttpResponseHandler1.requestStart:: page count = " + addressListAdapter.getCount());
                // The full-page loading view appears only while the list is empty, so a refresh of
                // a filled list keeps its rows visible.
                if (addressListAdapter.getCount() <= 0) {
                    mRequestLoader.showLoadingPage();
                }
            }

            @Override
            public void requestFinish(int requestCode, int action) {
                super.requestFinish(requestCode, action);
                Logger.d(TAG, "AddressListActivity.getAddressList.SimpleHttpResponseHandler1.requestFinish:: run...");
                // Pull-to-load stays on only while fewer rows are shown than the server total; 10
                // shown of 25 enables it, while 25 of 25 or 0 rows disables it.
                if (addressListAdapter.getCount() <= 0
                        || addressListAdapter.getCount() >= addressListAdapter.getServerCount()) {//全部加载完成
                    Logger.d(TAG, "AddressListActivity.getAddressList.SimpleHttpResponseHandler1.requestFinish:: do not need pull to load... ");
                    xlv_addressList.setPullLoadEnable(false);
                } else {
                    Logger.d(TAG, "AddressListActivity.getAddressList.SimpleHttpResponseHandler1.requestFinish:: need pull to load... address list count = " + addressListAdapter.getCount() + " server's count = "  + addressListAdapter.getServerCount() );
                    xlv_addressList.setPullLoadEnable(true);
                }

                // A refresh ends with the refresh indicator stopped and the time stamped, and a
                // load-more ends with the footer indicator stopped.
                if (1 == action) {
                    xlv_addressList.setRefreshTime(TimerHelper.getHHmmssTime());
                    xlv_addressList.stopRefresh();
                } else {
                    xlv_addressList.stopLoadMore();
                }
            }

            @Override
            public void requestSucc(int requestCode, String responseString, int action) {
                Gson gson = new Gson();
                // Gson parses the whole envelope; updateList then gets the rows, the action and
                // the row count, which is 0 when either the result or its body is null.
                HttpResult<ArrayList<AddressInfo>> senderResult = gson.fromJson(responseString, new TypeToken<HttpResult<ArrayList<AddressInfo>>>(){}.getType());
                ArrayList<AddressInfo> addresses = senderResult == null ? null : senderResult.getBody();
                boolean init = false;
                // init is captured before updateList changes the count, so it records whether the
                // list was empty beforehand; the "list updated" toast is skipped on a first load.
                if (addressListAdapter.getCount() <= 0) {
                    init = true;
                }
                Logger.d(TAG, "AddressListActivity.getAddressList.new SimpleHttpResponseHandler1.requestSucc:: list count = " + (addresses == null ? 0 : addresses.size()) );
                addressListAdapter.updateList(addresses == null ? null : addresses , action, senderResult == null ? 0 : addresses == null ? 0 : addresses.size());

                // After the update, an empty adapter shows the add-address prompt in place of the
                // list, whichever action ran.
                if (addressListAdapter.getCount() <= 0) {//没有地址
                    showAddressEmptyPage();
                } else if (1 == action) {
                    if (!init)
                    {
                        if (TYPE_SENDFROM ==  mAddrType) {
                            Toast.makeText(mContext, R.string.common_sender_address_list_has_update, Toast.LENGTH_SHORT).show();
                        } else if (TYPE_SENDTO ==  mAddrType) {
                            Toast.makeText(mContext, R.string.common_receiver_address_list_has_update, Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(mContext, R.string.common_address_list_has_update,Toast.LENGTH_SHORT).show();
                        }
                    }
                    mRequestLoader.showLoadingSuccPage();
                } else {
                    // For load-more, a page with rows toasts that more were loaded and an empty
                    // page toasts that there is no more data; either way the content page is
                    // shown.
                    if (addresses != null && addresses.size() > 0) {
                        if (TYPE_SENDFROM ==  mAddrType) {
                            Toast.makeText(mContext, R.string.common_sender_address_list_has_load_more, Toast.LENGTH_SHORT).show();
                        } else if (TYPE_SENDTO ==  mAddrType) {
                            Toast.makeText(mContext, R.string.common_receiver_address_list_has_load_more, Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(mContext, R.string.common_address_list_has_load_more,Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (TYPE_SENDFROM ==  mAddrType) {
                            Toast.makeText(mContext, R.string.common_sender_address_list_has_no_more_data, Toast.LENGTH_SHORT).show();
                        } else if (TYPE_SENDTO ==  mAddrType) {
                            Toast.makeText(mContext, R.string.common_receiver_address_list_has_no_more_data, Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(mContext, R.string.common_address_list_has_no_more_data, Toast.LENGTH_SHORT).show();
                        }
                    }
                    mRequestLoader.showLoadingSuccPage();
                }
            }

            @Override
            public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {
                // Failures replace the page only when nothing is listed, so rows already on screen
                // stay visible.
                if (addressListAdapter.getCount() <= 0) {
                    mRequestLoader.showLoadingException(exceptionCode);
                }
            }

            @Override
            public void requestError(int requestCode, String msg, int errorCode, int action) {
                // Same rule for server errors: the server's message fills the error page only when
                // there are no rows.
                if (addressListAdapter.getCount() <= 0) {
                    mRequestLoader.showServerErrorPage(msg);
                }
            }
        });
    }

    private void showAddressEmptyPage() {
        // Inflated once against the list container for layout parameters but not attached; the
        // loader displays it, and tapping anywhere on it opens the add screen for the current
        // type.
        if (noAddressPrompt == null) {
            noAddressPrompt = LayoutInflater.from(this).inflate(R.layout.a_common_add_address_prmopt, (LinearLayout) AddressListActivity.this.findViewById(R.id.ll_addressList), false);
            noAddressPrompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addAddress(mAddrType);
                }
            });
            tv_addAddress = (TextView) noAddressPrompt.findViewById(R.id.tv_addAddress);

            // Sender and receiver get their own prompt text; nearby receiver shares the generic
            // one.
            if (TYPE_SENDFROM ==  mAddrType) {
                tv_addAddress.setText(R.string.common_add_sender_address_prompt);
            } else if (TYPE_SENDTO ==  mAddrType) {
                tv_addAddress.setText(R.string.common_add_receiver_address_prompt);
            } else {
                tv_addAddress.setText(R.string.common_add_address_prompt);
            }
        }
        mRequestLoader.showCustomPromptPage(noAddressPrompt);
    }




    /**
     * set as default address
     * @param addressInfo the address to mark as default
     */
    private void setAsDefaultAddress(final AddressInfo addressInfo) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("addr_id", addressInfo.getId());
        params.put("realname", addressInfo.getRealname());
        params.put("user_type", mAddrType + "");
        params.put("address", addressInfo.getAddress());
        params.put("phone", addressInfo.getPhone());
        params.put("is_default", "1");
        HttpHelper1.sendPostRequest(mContext, 70160, "http://gateway.shipping.example/cabzoo/app/sending2/addr_update", params, new SimpleHttpResponseHandler1(this) {
            @Override
            public void requestFinish(int requestCode, int action) {
                super.requestFinish(requestCode, action);
                addressListAdapter.notifyDataSetChanged();
            }

            @Override
            public void requestSucc(int requestCode, String responseString, int action) {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.common_setting_default_succ) + mContext.getResources().getString(R.string.exclamation_mark), Toast.LENGTH_SHORT).show();
                getAddressList(1);
            }

            @Override
            public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {

            }

            @Override
            public void requestError(int requestCode, String msg, int errorCode, int action) {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.common_setting_default_failed, msg), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The back arrow closes without setting a result, so the caller receives no address; the right
     * header item opens the add screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_header_left_ll:
                finish();
                break;
            case R.id.ll_header_right_ll:
                addAddress(mAddrType);
                break;
        }
    }

    /**
     * Any return from an add or edit screen with result 100, 101 or RESULT_CANCELED reloads page
     * 1, including when the user backs out; other result codes leave the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CODE_MODIFY_NEIGHBOR_ADDRESS:
            case REQUEST_CODE_MODIFY_SENDER_ADDRESS:
            case REQUEST_CODE_MODIFY_RECEIVER_ADDRESS:
            case REQUEST_CODE_ADD_SENDER_ADDRESS:
            case REQUEST_CODE_ADD_RECEIVER_ADDRESS:
            case REQUEST_CODE_ADD_NEIGHBOR_ADDRESS:
                if (resultCode == 100 || resultCode == 101 ||resultCode == RESULT_CANCELED) {
                    getAddressList(1);
                }
                break;
        }
    }
    // 添加地址
    public void addAddress(int addressType) {
        // The request code comes from initData, so the result arrives in onActivityResult under
        // this type's add case; the type is sent under its own key, separate from ADDRESS_TYPE.
        Intent intent = new Intent(this, AddressInfoActivity.class);
        intent.putExtra("KEY_ADRESS_TYPE", addressType);
        if (!StringUtil.isEmpty(mEntrance)) {
            intent.putExtra("KEY_ENTRANCE", mEntrance);
        }
        startActivityForResult(intent, addAddressRequestCode);
    }

    /**
     * The loader's retry, like pull-to-refresh below, restarts from page 1 rather than from the
     * page that failed.
     */
    @Override
    public void reRequest() {
        getAddressList(1);
    }

    @Override
    public void onRefresh() {
        getAddressList(1);
    }

    @Override
    public void onLoadMore() {
        // The adapter supplies the next page number; requestFinish keeps this reachable only while
        // rows remain on the server.
        getAddressList(addressListAdapter.getPageToLoad());
    }

    /**
     * Caches a row's subviews in the row's tag, so recycled rows skip findViewById.
     */
    private class ViewHolder{
        private TextView tv_name_shows;
        private TextView tv_phone;
        private TextView tv_addresss;
        private TextView tv_area;
        private ImageView iv_edit;
        private ImageView iv_iconDefaultAddress;

    }
    /**
     * Paging state, the row list and the server count all live in PullLoadArrayListAdapter; this
     * subclass only adds row binding.
     */
    private class AddressListAdapter extends PullLoadArrayListAdapter<AddressInfo> {

        public AddressListAdapter(Context context) {
            super(context);
        }


        public AddressListAdapter(List<AddressInfo> list, Context context, Integer serverCount) {
            super(list, context, serverCount);
        }

        public AddressListAdapter(List<AddressInfo> list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final AddressInfo addressInfo = (AddressInfo)getItem(position);
            ViewHolder holder;
            // A new row is inflated only when there is no view to recycle; a recycled view already
            // carries its holder in its tag.
            if (convertView == null){
                holder = new ViewHolder();
                convertView = LayoutInflater.from(AddressListActivity.this).inflate(R.layout.listview_sender_item_new, parent, false);
                holder.tv_name_shows = (TextView) convertView.findViewById(R.id.tv_name_shows);
                holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
                holder.tv_addresss = (TextView) convertView.findViewById(R.id.tv_addresss);
                holder.tv_area = (TextView) convertView.findViewById(R.id.tv_area);
                holder.iv_edit = (ImageView) convertView.findViewById(R.id.iv_edit);
                holder.iv_iconDefaultAddress = (ImageView) convertView.findViewById(R.id.iv_iconDefaultAddress);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder)convertView.getTag();
            }

            final String name = addressInfo.getRealname();
            final String phone = addressInfo.getPhone();
            addressInfo.getIs_default();
            final String id = addressInfo.getId();
            holder.tv_name_shows.setText(name);
            holder.tv_phone.setText(phone);
            holder.tv_area.setText(addressInfo.getArea_name());
            holder.tv_addresss.setText(addressInfo.getAddress());

            holder.iv_edit.setClickable(true);
            // The listener is replaced on every bind, so a recycled row always edits the address
            // it now shows, opened with this type's edit request code.
            holder.iv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AddressInfoActivity.class);
                    intent.putExtra("ADDRESS_INFO",addressInfo);
                    startActivityForResult(intent, modifyAddressRequestCode);
                }
            });

            // The mark follows the id from KEY_ADDRESS_ID, compared ignoring case. Every bind sets
            // the visibility explicitly, so recycled rows never keep a stale icon, and INVISIBLE
            // keeps the icon's space in the row.
            if (addressId != null && addressId.equalsIgnoreCase(id)){//默认地址
                holder.iv_iconDefaultAddress.setVisibility(View.VISIBLE);
            }else {
                holder.iv_iconDefaultAddress.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

    }


    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Returns false for a missing row or one with empty address text, which leaves the press
        // unhandled; otherwise it asks for confirmation and returns true.
        boolean consumed = false;
        final AddressInfo address = addressListAdapter.getItem(position - 1);
        if (address == null || StringUtil.isEmpty(address.getAddrInfo())) {
            consumed = false;
        } else {
            consumed = true;
            DialogUtil.jlbDialog(mContext, getString(R.string.common_ask_to_delete_address_detail, address.getAddrInfo()), getString(R.string.ok), new DialogUtil.JlbDialogButtonListener() {
                @Override
                public void click() {
                    // Passes the adapter index (position - 1) so the success handler can drop that
                    // row without reloading the list.
                    deleteAddress(address, position - 1);
                }
            }, getString(R.string.cancel), null).show();
        }
        return consumed;
    }

    /**
     * 删除地址
     * @param addressInfo 要删除的地址
     * @param position 地址在列表中的位置
     */
    private void deleteAddress(final AddressInfo addressInfo, final int position) {
        // An address without an id is never sent; a failure toast for its type is shown instead,
        // with nearby receiver sharing the receiver wording.
        if (addressInfo.getId() == null || StringUtil.isEmpty(addressInfo.getId())) {
            String errorMsg;
            if (TYPE_SENDFROM ==  mAddrType) {
                errorMsg = getString(R.string.common_delte_sender_address_failed, "address info is null");
            } else if (TYPE_SENDTO ==  mAddrType || (TYPE_NEIGHBOR_SEND_TO == mAddrType)) {
                errorMsg = getString(R.string.common_delete_receiver_address_failed, "address info is null");
            }else{
                errorMsg = getString(R.string.common_delete_address_failed, "address info is null");
            }
            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
        } else {
            String loadingDialogTips;
            if (TYPE_SENDFROM ==  mAddrType) {
                loadingDialogTips = getString(R.string.common_deleting_sender_address);
            } else if (TYPE_SENDTO ==  mAddrType || (TYPE_NEIGHBOR_SEND_TO == mAddrType)) {
                loadingDialogTips = getString(R.string.common_deleting_receiver_address);
            }else{
                loadingDialogTips = getString(R.string.common_deleting_address);
            }

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("addr_id", addressInfo.getId());
            // The dialog handler shows the type-specific "deleting" tip while the request runs.
            HttpHelper1.sendPostRequest(mContext, 70153, "http://gateway.shipping.example/cabzoo/app/sending/addr/delete", params, new SimpleDialogHttpResponseHandler1(mContext, loadingDialogTips) {
                @Override
                public void requestSucc(int requestCode, String responseString, int action) {
                    int msgID = R.string.common_delete_address_succ;
                    if (TYPE_SENDFROM ==  mAddrType) {
                        msgID = R.string.common_delete_sender_address_succ;
                    } else if (TYPE_SENDTO ==  mAddrType || (TYPE_NEIGHBOR_SEND_TO == mAddrType)) {
                        msgID = R.string.common_delete_receiver_address_succ;
                    }else {
                        msgID = R.string.common_delete_address_succ;
                    }
                    Toast.makeText(mContext, msgID, Toast.LENGTH_SHORT).show();
                    // The row is removed locally only if its index is still in range; with 3 rows,
                    // index 2 is removed and index 3 is skipped. An emptied list then switches to
                    // the add-address prompt.
                    if (addressListAdapter.getList() != null && position < addressListAdapter.getList().size()) {
                        addressListAdapter.getList().remove(position);
                        addressListAdapter.notifyDataSetChanged();
                    }
                    if (addressListAdapter.getCount() <= 0) {
                        showAddressEmptyPage();
                    }
                }

                @Override
                public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {

                }

                @Override
                public void requestError(int requestCode, String msg, int errorCode, int action) {
                    // The server message is put into the type's failure text; here nearby receiver
                    // falls to the generic wording, unlike the no-id case above.
                    String errorMsg;
                    if (TYPE_SENDFROM ==  mAddrType) {
                        errorMsg = getString(R.string.common_delte_sender_address_failed, msg);
                    } else if (TYPE_SENDTO ==  mAddrType) {
                        errorMsg = getString(R.string.common_delete_receiver_address_failed, msg);
                    }else{
                        errorMsg = getString(R.string.common_delete_address_failed, msg);
                    }
                    Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

}
