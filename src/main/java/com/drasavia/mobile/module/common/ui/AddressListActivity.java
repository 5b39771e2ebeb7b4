/*
 * Lists the user's sender, receiver or neighbour-send addresses, loaded page by page from the
 * server, and returns the tapped one to the caller as RESULT_CODE_ADDRESS_SELECTED with the
 * AddressInfo under KEY_ADDRESS_DETAIL. initData reads the address type, entrance and current
 * address id from the launching intent, sets the header title and the request codes, then loads
 * page 1. Refresh, the retry callback and any return from the address editor with result 100, 101
 * or RESULT_CANCELED reload page 1. A long press asks for confirmation before posting a delete,
 * and showAddressEmptyPage swaps in a cached add-address prompt inside the loader area.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Activity;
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

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.XListView;
import com.drasavia.mobile.module.common.adapter.PullLoadArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.AddressInfo;
import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收发件人地址列表界面
 */
public class AddressListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemLongClickListener, RequestLoader.ReRequestListener, XListView.XListViewListener {

    /**
     * Request codes for the address editor; each type has its own add and modify code, and
     * onActivityResult handles all six the same way.
     */
    public final int REQUEST_CODE_MODIFY_SENDER_ADDRESS = 0x12171;
    public final int REQUEST_CODE_MODIFY_RECEIVER_ADDRESS = 0x12172;
    public final int REQUEST_CODE_MODIFY_NEIGHBOR_ADDRESS = 0x12173;

    public final int REQUEST_CODE_ADD_SENDER_ADDRESS = 0x12174;
    public final int REQUEST_CODE_ADD_RECEIVER_ADDRESS = 0x12175;
    public final int REQUEST_CODE_ADD_NEIGHBOR_ADDRESS = 0x12176;


    /**
     * Address type values passed in through ADDRESS_TYPE and sent to the server as the type
     * parameter; any other value makes initData throw.
     */
    public static final int TYPE_SENDFROM = 1; // 发件人

    public static final int TYPE_SENDTO = 2; // 收件人
    public static final int TYPE_NEIGHBOR_SEND_TO = 3; //邻居帮我寄
    
    //输入参数
    Integer mAddrType = null;
    /**
     * Optional entrance value from KEY_ENTRANCE, forwarded to the address editor only when
     * non-empty.
     */
    private String entrance;
    public static final String ADDRESS_TYPE = "ADDRESS_TYPE"; // 输入

    public static final String KEY_ENTRANCE = "KEY_ENTRANCE"; // 输入

    //输出参数
    public static final String KEY_ADDRESS_DETAIL = "ADDRESS_INFO_KEY";

    /**
     * Result code set together with KEY_ADDRESS_DETAIL when an item is tapped.
     */
    public static final int RESULT_CODE_ADDRESS_SELECTED = 0x100;

    //ui控件
    AddressListAdapter addressListAdapter;
    XListView xlv_addressList;
    private View noAddressPrompt;
    private TextView tv_addAddress;
    RequestLoader mRequestLoader;
    /**
     * Set in initData from mAddrType, e.g. TYPE_SENDTO gives REQUEST_CODE_ADD_RECEIVER_ADDRESS;
     * addAddress launches the editor with it so the result comes back through onActivityResult.
     */
    private int addAddressRequestCode;
    int modifyAddressRequestCode;
    public static final String KEY_ADDRESS_ID = "KEY_ADDRESS_ID";
    /**
     * Id of the caller's current address from KEY_ADDRESS_ID; the adapter marks the row whose id
     * matches it, ignoring case.
     */
    private String addressId;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.a_common_address_list);

        HeaderViews.setHeaderTextRes(this, R.id.header_right_tv, R.string.common_add_new_one);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_nor);
        HeaderViews.setViewClickListener(this, R.id.ll_header_left_ll, this);
        HeaderViews.setViewClickListener(this, R.id.ll_header_right_ll, this);

        // The loader wraps the list container so prompts can be shown in its place, and it calls
        // back reRequest on retry.
        mRequestLoader = new RequestLoader(mContext, findViewById(R.id.ll_addressList), this);
        xlv_addressList = (XListView) findViewById(R.id.xlv_addressList);
        // Pull-up loading is switched off here; pull-down goes through onRefresh, which reloads
        // page 1.
        xlv_addressList.setPullLoadEnable(false);
        xlv_addressList.setXListViewListener(this);
        xlv_addressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.debug(TAG, "AddressListActivity.initUI.new OnItemClickListener.onItemClick:: run... start");
                // The adapter index is one less than the click position, so position 1 maps to the
                // first address.
                AddressInfo address = (AddressInfo) addressListAdapter.getItem(position - 1);

                Intent intent = new Intent();
                intent.putExtra(KEY_ADDRESS_DETAIL, address);

                // The selected address goes back to the caller and the screen closes without any
                // server call.
                setResult(RESULT_CODE_ADDRESS_SELECTED, intent);
                finish();

                Logger.debug(TAG, "AddressListActivity.initUI.new OnItemClickListener.onItemClick:: run... end");

            }

        });
        xlv_addressList.setOnItemLongClickListener(this);

        addressListAdapter = new AddressListAdapter(this);
        xlv_addressList.setAdapter(addressListAdapter);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        entrance = getIntent().getStringExtra(KEY_ENTRANCE);
        addressId = getIntent().getStringExtra(KEY_ADDRESS_ID);
        Logger.debug(TAG, "AddressListActivity.initData:: addressId = " + addressId);
        // A missing extra yields -1, which matches no type: the title shows the error text and the
        // next block throws.
        mAddrType = getIntent().getIntExtra(ADDRESS_TYPE, -1);
        if (TYPE_SENDFROM == mAddrType) {
            HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.common_choose_sender_address);
        } else if (TYPE_SENDTO == mAddrType) {
            HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.common_choose_receiver_address);
        } else if (TYPE_NEIGHBOR_SEND_TO == mAddrType) {
            HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.common_choose_receiver_address);
        } else {
            HeaderViews.setHeaderText(this, R.id.header_middle_title, "errorType: " + mAddrType);
        }

        addAddressRequestCode = 0;
        modifyAddressRequestCode = 0;
        // Picks the add/modify pair for the type; the neighbour type has its own pair even though
        // its title reuses the receiver string.
        if (TYPE_SENDFROM == mAddrType) {
            addAddressRequestCode = REQUEST_CODE_ADD_SENDER_ADDRESS;
            modifyAddressRequestCode = REQUEST_CODE_MODIFY_SENDER_ADDRESS;
        } else if (TYPE_SENDTO == mAddrType) {
            addAddressRequestCode = REQUEST_CODE_ADD_RECEIVER_ADDRESS;
            modifyAddressRequestCode = REQUEST_CODE_MODIFY_RECEIVER_ADDRESS;
        } else if (TYPE_NEIGHBOR_SEND_TO == mAddrType) {
            addAddressRequestCode = REQUEST_CODE_ADD_NEIGHBOR_ADDRESS;
            modifyAddressRequestCode = REQUEST_CODE_MODIFY_NEIGHBOR_ADDRESS;
        } else {
            // Unknown types stop here, so getAddressList never runs with an invalid type.
            throw new IllegalArgumentException("errorType: " + mAddrType);
        }
        // Every load starts from page 1 except the one issued by onLoadMore.
        getAddressList(1);
    }

    /**
     * 获取派件或者收件地址列表<BR>
     */
    final void getAddressList(int i) {
        // The server gets the type and the 1-based page as strings, e.g. type "2" and page "1" for
        // the first receiver page; the handler receives the same page number.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "" + mAddrType);
        params.put("page", "" + i);
        CommonHttpHelper.postWithHandler(mContext, Integer.valueOf(70002), "https://api.parcel.example/eten/app/user/address/list", params,
                new AddressListResponseHandler(this, mContext, i));
    }

    final void showAddressEmptyPage() {

        // The prompt is inflated only the first time and reused afterwards, so its text reflects
        // mAddrType at that moment.
        if (noAddressPrompt == null) {
            // 首次创建空地址提示并设置点击监听，以后直接显示
            noAddressPrompt = LayoutInflater.from(this).inflate(R.layout.a_common_add_address_prmopt,
                    (LinearLayout) findViewById(R.id.ll_addressList), false);
            noAddressPrompt.setOnClickListener(new AddAddressClickListener(this));

            tv_addAddress = (TextView) noAddressPrompt.findViewById(R.id.tv_addAddress);
            // The neighbour type falls through to the generic prompt text.
            if (TYPE_SENDFROM == mAddrType) {
                tv_addAddress.setText(R.string.common_add_sender_address_prompt);
            } else if (TYPE_SENDTO == mAddrType) {
                tv_addAddress.setText(R.string.common_add_receiver_address_prompt);
            } else {
                tv_addAddress.setText(R.string.common_add_address_prompt);
            }
        }

        mRequestLoader.showCustomPrompt(noAddressPrompt);
    }

    private void setAsDefaultAddress(AddressInfo address) {

        Map<String, String> params = new HashMap<String, String>();

        // All current fields of the address are resent with is_default set to "1", using mAddrType
        // as user_type.
        params.put("addr_id", address.getId());
        params.put("realname", address.getRealname());
        params.put("user_type", "" + mAddrType);
        params.put("address", address.getAddress());
        params.put("phone", address.getPhone());
        params.put("is_default", "1");

        CommonHttpHelper.postWithHandler(mContext, Integer.valueOf(70160), "https://api.parcel.example/box/app/sending2/addr_update", params, new SetDefaultAddressHandler(this, this));

    }

    class AddressListAdapter extends PullLoadArrayListAdapter<AddressInfo> {
        final AddressListActivity activity = AddressListActivity.this;

        public AddressListAdapter(List<AddressInfo> data, Context context) {
            super(data, context);
        }

        public AddressListAdapter(List<AddressInfo> data, Context context, Integer pageSize) {
            super(data, context, pageSize);
        }

        public AddressListAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are recycled through the holder stored as the tag; only a null convertView
            // inflates and looks up child views.
            final AddressInfo item = (AddressInfo) getItem(position);
            AddressListItemHolder holder;
            if (convertView == null) {
                holder = new AddressListItemHolder();
                convertView = LayoutInflater.from(AddressListActivity.this).inflate(R.layout.listview_sender_item_new, parent, false);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_name_shows);
                holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
                holder.addressView = (TextView) convertView.findViewById(R.id.tv_addresss);
                holder.areaView = (TextView) convertView.findViewById(R.id.tv_area);
                holder.editButton = (ImageView) convertView.findViewById(R.id.iv_edit);
                holder.defaultIcon = (ImageView) convertView.findViewById(R.id.iv_iconDefaultAddress);
                convertView.setTag(holder);
            } else {
                holder = (AddressListItemHolder) convertView.getTag();

            }

            final String name = item.getRealname();
            final String mobile = item.getPhone();
            final String isDefaultString = item.getIs_default();
            final String id = item.getId();
            holder.nameView.setText(name);
            holder.phoneView.setText(mobile);
            String areaTxt = item.getArea_name();
            holder.areaView.setText(areaTxt);

            holder.addressView.setText(item.getAddress());
            holder.editButton.setClickable(true);
            // A new listener is bound on each call so a recycled row edits its current item, not
            // the one it first showed.
            holder.editButton.setOnClickListener(new EditAddressClickListener(this, item));


            // The check icon follows the address id passed in by the caller; INVISIBLE rather than
            // GONE keeps the icon's space in the row.
            if (addressId != null && id.equalsIgnoreCase(addressId)) {
                holder.defaultIcon.setVisibility(View.VISIBLE);
            } else {
                holder.defaultIcon.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

    }


    private class AddressListItemHolder {
        private TextView nameView, phoneView, areaView, addressView;
        private ImageView editButton, defaultIcon;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_header_left_ll:
                finish();
                break;

            case R.id.ll_header_right_ll:
                // The right header button opens the editor for a new address of the current type.
                addAddress(mAddrType);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_MODIFY_SENDER_ADDRESS:
            case REQUEST_CODE_MODIFY_RECEIVER_ADDRESS:
            case REQUEST_CODE_MODIFY_NEIGHBOR_ADDRESS:
            case REQUEST_CODE_ADD_SENDER_ADDRESS:
            case REQUEST_CODE_ADD_RECEIVER_ADDRESS:
            case REQUEST_CODE_ADD_NEIGHBOR_ADDRESS:
                // 从地址编辑页返回后刷新列表
                if (resultCode == 100
                        || resultCode == 101
                        || resultCode == Activity.RESULT_CANCELED) {
                    getAddressList(1);
                }
                break;
            default:
                break;
        }
    }


    public void addAddress(int uType) {
        Intent addAddressIntent = new Intent(AddressListActivity.this, AddressInfoActivity.class);
        // The editor receives the type under the literal key "KEY_ADRESS_TYPE", plus the entrance
        // when one was given.
        addAddressIntent.putExtra("KEY_ADRESS_TYPE", uType);
        if (!StringUtils.isEmpty(entrance)) {
            addAddressIntent.putExtra(KEY_ENTRANCE, entrance);
        }
        startActivityForResult(addAddressIntent, addAddressRequestCode);
    }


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
        // The adapter tracks which page comes next; the value is a page number despite the
        // variable name.
        int pageSize = addressListAdapter.getPageToLoad();
        getAddressList(pageSize);
    }

    final void deleteAddress(final AddressInfo address, final int pos) {
        String dialogTip;
        // Without an id nothing is sent: a type-specific failure message is toasted and the method
        // returns.
        if (address.getId() == null || StringUtils.isEmpty(address.getId())) {
            if (TYPE_SENDFROM == mAddrType) {
                dialogTip = getString(R.string.common_delte_sender_address_failed, "address info is null");
            } else if (TYPE_SENDTO == mAddrType || TYPE_NEIGHBOR_SEND_TO == mAddrType) {
                dialogTip = getString(R.string.common_delete_receiver_address_failed, "address info is null");
            } else {
                dialogTip = getString(R.string.common_delete_address_failed, "address info is null");
            }

            Toast.makeText(mContext, dialogTip, Toast.LENGTH_SHORT).show();
            return;
        }

        // The progress text is chosen per type and handed to DeleteAddressHandler together with
        // pos, the click position.
        if (TYPE_SENDFROM == mAddrType) {
            dialogTip = getString(R.string.common_deleting_sender_address);
        } else if (TYPE_SENDTO == mAddrType || TYPE_NEIGHBOR_SEND_TO == mAddrType) {
            dialogTip = getString(R.string.common_deleting_receiver_address);
        } else {
            dialogTip = getString(R.string.common_deleting_address);
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("addr_id", address.getId());
        CommonHttpHelper.postWithHandler(mContext, Integer.valueOf(70153), "https://api.parcel.example/eten/app/user/address/delete", params, new DeleteAddressHandler(this, mContext, dialogTip, pos));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int pos, long id) {
        // Same one-off index shift as item clicks; pos 3 reads adapter item 2.
        final AddressInfo addressInfo = ((AddressInfo) addressListAdapter.getItem(pos - 1));
        if (addressInfo == null || StringUtils.isEmpty(addressInfo.getAddrInfo())) {
            // Returning false leaves the long press unconsumed when there is no address text to
            // show in the dialog.
            return false;
        }
        String dialogMessage = getString(R.string.common_ask_to_delete_address_detail, addressInfo.getAddrInfo());
        // Deletion runs only from the OK button through DeleteAddressConfirmListener; the cancel
        // button gets no listener.
        DialogUtil.createOkCancelDialog(mContext, dialogMessage, getString(R.string.ok), new DeleteAddressConfirmListener(this, addressInfo, pos), getString(R.string.cancel), null).show();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

}
