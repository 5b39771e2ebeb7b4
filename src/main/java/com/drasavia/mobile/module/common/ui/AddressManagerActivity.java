/*
 * Shows the user's saved addresses for one delivery way and, unless opened with
 * ENTRANCE_CODE_FIXED_DELIVERY, returns the tapped AddressInfoNew to the caller with RESULT_OK.
 * initData reads the entrance code, the currently selected address and the delivery way from the
 * intent, then loads the list; listeners for pull-down refresh, retry and the empty prompt's
 * refresh area are attached as well. The address editor reports back with result codes that set
 * needRefresh and may switch deliveryWay, and the reload itself waits for onResume. Once the empty
 * prompt has been shown, onDestroy turns off the stored flag that shows its customer-service part.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.HeaderView;
import com.drasavia.mobile.module.common.adapter.PageArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.listener.ContactServiceClickListener;
import com.drasavia.mobile.module.common.listener.NoSpaceTextWatcher;
import com.drasavia.mobile.module.common.model.AddressInfoNew;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressManagerActivity extends BaseActivity {

    /**
     * The selected address travels both ways under one key: in, to mark its row, and out, as the
     * result.
     */
    public static final String EXTRA_SELECTED_ADDRESS = "KEY_SELECTED_ADDRESS";
    public static final String EXTRA_ENTRANCE_CODE = "KEY_ENTRANCE_CODE";
    public static final String EXTRA_ADDRESS_TYPE = "KEY_ADDRESS_TYPE";

    //地址类型：上门领取  1   送上门   2
    public static final int DELIVERY_WAY_UNSET = 0;
    //地址类型：上门领取  1
    public static final int DELIVERY_WAY_SELF_PICKUP = 1;
    //地址类型：送上门   2
    public static final int DELIVERY_WAY_DOOR = 2;


    //入口代码：此入口下不可选择地址
    public static final int ENTRANCE_CODE_FIXED_DELIVERY = 512;


    /**
     * Request codes for the editor; onActivityResult treats both alike.
     */
    final static private int REQUEST_CODE_EDIT_ADDRESS = 0x100;
    final static private int REQUEST_CODE_ADD_ADDRESS = 0x101;


    int entranceCode = 0;
    int deliveryWay = DELIVERY_WAY_UNSET;


    PullToRefreshListView addressListView;
    private RelativeLayout addressListHolder;
    AddressListAdapter addressListAdapter;
    RequestLoader requestLoader;

    /**
     * Set in onActivityResult and consumed in onResume, which runs after it, so each qualifying
     * editor result leads to one reload.
     */
    private boolean needRefresh = false;
    private AddressInfoNew selectedAddress = null;
    /**
     * Set whenever an empty prompt is shown, whether or not its customer-service part was visible.
     */
    private boolean promptShown;
    private NoSpaceTextWatcher addressTextWatcher = null;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_addressmanager);
        HeaderView headerView = (HeaderView) findViewById(R.id.hv_headerView);
        headerView.setLeftImg(R.drawable.common_back_nor);
        headerView.setTitle(R.string.addrmanager);
        headerView.setOnLeftClickListener(new FinishClickListener(this));

        addressListHolder = (RelativeLayout) findViewById(R.id.rl_addressListHolder);
        addressListView = (PullToRefreshListView) findViewById(R.id.ptrl_addressList);
        // The loader wraps the list holder so prompts can replace the list there.
        requestLoader = new RequestLoader(this, addressListHolder, new AddressManagerRetryListener(this));


        addressListAdapter = new AddressListAdapter(this);
        addressListView.setAdapter(addressListAdapter);

        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The fixed-delivery entrance keeps the list read-only; taps produce no result and
                // the screen stays open.
                if (entranceCode != ENTRANCE_CODE_FIXED_DELIVERY) {
                    // The adapter index is one below the click position.
                    AddressInfoNew address = (AddressInfoNew) addressListAdapter.getItem(position - 1);
                    Intent data = new Intent();
                    data.putExtra(EXTRA_SELECTED_ADDRESS, address);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }
        });
        // Only pull-from-start refresh is enabled.
        addressListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        addressListView.setOnRefreshListener(new AddressManagerRefreshListener(this));
        ((Button)findViewById(R.id.bt_addNewAddress)).setOnClickListener(new NewAddressClickListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(promptShown) {
            // Clearing the flag means later empty prompts hide the customer-service part.
            PreferenceUtils.putBoolean(this, "KEY_SHOW_ADDRESS_MANAGER_PROMPT", false);
        }
    }

    /**
     * 获取派件或者收件地址列表<BR>
     */
    final void loadAddressList(int page) {
        // Only delivery_way is sent as a parameter, e.g. "2" for door delivery; the page number
        // goes as the request's integer argument and to the handler.
        Map<String, String> params = new HashMap<String, String>();
        params.put("delivery_way", "" + deliveryWay);
        CommonHttpHelper.postWithHandler(mContext, Integer.valueOf(page), "https://api.parcel.example/eten/app/user/address/list", params,
                new AddressManagerListHandler(this, this, page).setListener(new RetryAllowedPolicy(this)));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent != null) {
            entranceCode = intent.getIntExtra(EXTRA_ENTRANCE_CODE, 0);
            selectedAddress = (AddressInfoNew) intent.getSerializableExtra(EXTRA_SELECTED_ADDRESS);
            deliveryWay = intent.getIntExtra(EXTRA_ADDRESS_TYPE, DELIVERY_WAY_UNSET);
        }


        loadAddressList(1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(REQUEST_CODE_EDIT_ADDRESS == requestCode || REQUEST_CODE_ADD_ADDRESS == requestCode) {
            // 1025、1024 同时切换配送方式，1026 仅刷新
            if (1025 == resultCode) {
                needRefresh = true;

                if(entranceCode != ENTRANCE_CODE_FIXED_DELIVERY) {
                    deliveryWay = DELIVERY_WAY_DOOR;
                }

            } else if (1024 == resultCode) {
                needRefresh = true;
                if(entranceCode != ENTRANCE_CODE_FIXED_DELIVERY) {
                    deliveryWay = DELIVERY_WAY_SELF_PICKUP;
                }
            } else if (1026 == resultCode) {
                needRefresh = true;
            }
        }


        // The superclass call comes after the flags are set.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(needRefresh) {
            loadAddressList(1);
            // The flag is cleared right after the load is issued, so a later resume with no new
            // editor result does not reload.
            needRefresh = false;
        }
    }

    final void showEmptyPrompt() {
        // A new prompt is inflated on each call, so the stored flag is read again every time.
        View emptyPrompt = LayoutInflater.from(this).inflate(R.layout.common_address_list_empty, addressListHolder, false);
        RelativeLayout promptLayout = (RelativeLayout) emptyPrompt.findViewById(R.id.rl_addressManagerPrompt);
        // The flag defaults to true, so the customer-service part shows until onDestroy stores
        // false.
        if(PreferenceUtils.getBoolean(this, "KEY_SHOW_ADDRESS_MANAGER_PROMPT", true)) {
            LinearLayout contactCustomerService =  (LinearLayout) emptyPrompt.findViewById(R.id.ll_contactCustomerService);
            contactCustomerService.setOnClickListener(new ContactServiceClickListener(this));
            promptLayout.setVisibility(View.VISIBLE);
        } else {
            promptLayout.setVisibility(View.GONE);
        }
        promptShown = true;

        RelativeLayout reloadAddressList = (RelativeLayout) emptyPrompt.findViewById(R.id.rl_refreshAddressList);
        // The prompt's refresh area gets a new listener on every call.
        reloadAddressList.setOnClickListener(new RefreshClickListener(this));


        requestLoader.showCustomPrompt(emptyPrompt);
    }



    class AddressListAdapter extends PageArrayListAdapter<AddressInfoNew> {
        final AddressManagerActivity activity = AddressManagerActivity.this;


        public AddressListAdapter(Context context) {
            super(context);
        }

        public AddressListAdapter(List<AddressInfoNew> data, Context context) {
            super(data, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AddressManagerItemHolder holder = null;
            if(convertView == null) {
                // Only newly inflated rows attach a NoSpaceTextWatcher, so each phone view keeps a
                // single watcher however often it is recycled.
                convertView = LayoutInflater.from(AddressManagerActivity.this).inflate(R.layout.common_address_list_item, parent, false);
                holder = new AddressManagerItemHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
                holder.phoneView.addTextChangedListener(new NoSpaceTextWatcher(holder.phoneView));
                holder.addressView = (TextView) convertView.findViewById(R.id.tv_address);
                holder.editView = (ImageView) convertView.findViewById(R.id.iv_edit);
                holder.deliveryWayView = (TextView) convertView.findViewById(R.id.tv_deliveryWay);
                holder.defaultFlagView = convertView.findViewById(R.id.view_defaultAddressFlag);
                convertView.setTag(holder);
            } else {
                holder = (AddressManagerItemHolder) convertView.getTag();
            }


            AddressInfoNew address = (AddressInfoNew) getItem(position);

            // A null item leaves the row's earlier texts in place; only the edit listener is bound
            // again.
            if(address != null) {
                holder.nameView.setText(address.name);
                holder.phoneView.setText(address.phone);
                String addressBuffer = "";
                // The district is prefixed only for door delivery; e.g. district "A" and address
                // "B" give "AB", while self pickup shows just "B".
                if(DELIVERY_WAY_DOOR == address.delivery_way && address.district_name != null) {
                    addressBuffer = addressBuffer + address.district_name;
                }

                if(address.address != null) {
                    addressBuffer = addressBuffer + address.address;
                }
                holder.addressView.setText(addressBuffer);

                if(DELIVERY_WAY_SELF_PICKUP == address.delivery_way) {
                    holder.deliveryWayView.setText(R.string.take_from_logistics_cabinet_self);
                } else if(DELIVERY_WAY_DOOR == address.delivery_way){
                    holder.deliveryWayView.setText(R.string.send_to_door);
                } else {
                    holder.deliveryWayView.setText("");
                }

                // The flag marks the row whose id equals, by ==, the id of the address passed in
                // EXTRA_SELECTED_ADDRESS.
                if(selectedAddress != null && selectedAddress.id == address.id) {
                    holder.defaultFlagView.setVisibility(View.VISIBLE);
                } else {
                    holder.defaultFlagView.setVisibility(View.GONE);
                }
            }

            // Bound again on each call so a recycled row edits its current position.
            holder.editView.setOnClickListener(new ItemEditClickListener(this, position));


            return convertView;
        }

    }

    /**
     * Caches a row's child views so recycled rows skip the findViewById lookups.
     */
    private class AddressManagerItemHolder {
        TextView nameView;
        TextView phoneView;
        TextView addressView;
        ImageView editView;
        TextView deliveryWayView;
        View defaultFlagView;
    }
}
