/*
 * Screen for creating or editing a delivery address. The user picks a district from a drawer list
 * that loadDistricts fills page by page, then chooses door delivery or pickup on a two-tab widget.
 * The user also enters a receiver name, a phone, and either a detail address or a pickup
 * partition. districtInfo, partitionInfo and the selected tab are the shared state:
 * updateDeliveryView re-renders the address row from them, and saveAddress validates them before
 * posting. In edit mode the saved address is requested by id, and fillAddressForm copies a loaded
 * address into the form.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.HeaderView;
import com.drasavia.mobile.library.view.TabSelectWidget;
import com.drasavia.mobile.module.common.adapter.PageArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.listener.NoSpaceTextWatcher;
import com.drasavia.mobile.module.common.model.AddressInfoNew;
import com.drasavia.mobile.module.common.model.DistrictInfoBean;
import com.drasavia.mobile.module.shoppingcart.model.PartitionInfo;
import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddOrModifyAddressActivity extends BaseActivity {
    TabSelectWidget deliveryTabWidget;

    EditText receiverNameInput;

    EditText receiverPhoneInput;

    EditText detailAddressInput;

    DrawerLayout drawerLayout;

    LinearLayout areaListLayout;

    /**
     * District chosen in the drawer or taken from a loaded address. It is null until one is
     * picked, and saveAddress rejects a null district.
     */
    DistrictInfoBean districtInfo;

    /**
     * Pickup partition for the chosen district. It is set from the partition picker result or
     * rebuilt from a loaded address, and cleared when a different district is clicked.
     */
    PartitionInfo partitionInfo;

    RequestLoader schoolListLoader;

    SchoolListAdapter schoolAdapter;

    PullToRefreshListView schoolListView;

    private RelativeLayout chooseLogisticsLayout;

    private TextView schoolNameView;

    private TextView logisticsAddressView;

    private ImageView logisticsFlagView;

    /**
     * Created once in initUI and attached to the logistics row only while pickup is possible.
     */
    private View.OnClickListener partitionClickListener;

    public static final String EXTRA_OPERATOR_TYPE = "KEY_OPERTOR_TYPE";

    public static final String EXTRA_ADDRESS_TYPE = "KEY_ADDRESS_TYPE";

    public static final String EXTRA_ADDRESS_INFO = "KEY_ADDRESS_INFO";

    /**
     * Intent values for EXTRA_ADDRESS_TYPE that pick the starting tab: NONE and DOOR both open on
     * the door tab, PICKUP on the pickup tab. They are not the server's delivery_way codes used in
     * saveAddress.
     */
    public static final int DELIVERY_WAY_DOOR = 0;

    public static final int DELIVERY_WAY_PICKUP = 1;

    public static final int DELIVERY_WAY_NONE = 2;

    /**
     * Intent values for EXTRA_OPERATOR_TYPE; initUI treats any value other than OPERATION_ADD as
     * editing.
     */
    public static final int OPERATION_ADD = 0x200;

    public static final int OPERATION_EDIT = 0x201;

    AddressInfoNew addressInfo;

    public int operationType = OPERATION_ADD;

    private int addressType = DELIVERY_WAY_NONE;

    /**
     * Tab positions in deliveryTabWidget, matching the order the labels are added in initUI.
     */
    private static final int TAB_DOOR = 0;

    private static final int TAB_PICKUP = 1;

    /**
     * Request code for the partition picker, handled in onActivityResult.
     */
    private static final int REQUEST_SELECT_PARTITION = 0x300;

    public static final int REQUEST_SELECT_AREA = 0x400;

    public static final int REQUEST_LOAD_DISTRICTS = 0x401;

    public static final int REQUEST_SAVE_ADDRESS = 0x402;
    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_add_address);
        // Without an intent the screen falls back to adding. The edit branch below reads i, and it
        // only runs when i is non-null.
        Intent i = getIntent();
        if (i != null) {
            operationType = i.getIntExtra(EXTRA_OPERATOR_TYPE, OPERATION_ADD);
            addressType = i.getIntExtra(EXTRA_ADDRESS_TYPE, DELIVERY_WAY_NONE);
        } else {
            operationType = OPERATION_ADD;
            addressType = DELIVERY_WAY_NONE;

        }

        HeaderView headerView = (HeaderView) findViewById(R.id.hv_headerView);
        headerView.setLeftImg(R.drawable.common_back_nor);
        headerView.setRightText(R.string.save);
        headerView.getRightText().setTextColor(getResources().getColor(R.color.txt_color_gray));
        if (OPERATION_ADD == operationType) {
            headerView.setTitle(R.string.add_new_address);
        } else {
            headerView.setTitle(R.string.modify_address);
            // In edit mode this supplies the id for loadAddressDetail below; it stays null if the
            // extra is missing.
            addressInfo = (AddressInfoNew) i.getSerializableExtra(EXTRA_ADDRESS_INFO);
        }
        headerView.setOnLeftClickListener(new HeaderLeftClickListener(this));

        headerView.setOnRightClickListener(new SaveAddressClickListener(this));

        deliveryTabWidget = (TabSelectWidget) findViewById(R.id.tsw_deliveryWay);
        List tabLabels = new ArrayList();
        tabLabels.add(new SendToDoorTabLabel(this));
        tabLabels.add(new TakeFromCabinetTabLabel(this));
        boolean isDeliveryByDoor = true;
        // Door delivery is the default, including when no address type was passed.
        if (DELIVERY_WAY_NONE == addressType || DELIVERY_WAY_DOOR == addressType) {
            isDeliveryByDoor = true;
        } else {
            isDeliveryByDoor = false;
        }
        deliveryTabWidget.initPayments(tabLabels, new TabSwitchListener(this), isDeliveryByDoor ? TAB_DOOR : TAB_PICKUP);

        partitionClickListener = new PartitionClickListener(this);
        drawerLayout = (DrawerLayout)findViewById(R.id.main_drawer_layout);
        // The drawer can't be swiped open; it only moves through code, such as the closeDrawer
        // call after a district is picked.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerStateListener(this));

        schoolNameView = (TextView) findViewById(R.id.tv_schoolName);

        chooseLogisticsLayout = (RelativeLayout) findViewById(R.id.rl_chooseReceiverLogistics);

        detailAddressInput = (EditText) findViewById(R.id.et_receiverDetailAddress);
        logisticsAddressView = (TextView) findViewById(R.id.tv_receiverLogiticsAddress);
        logisticsFlagView = (ImageView) findViewById(R.id.iv_receivingLogisticsFlag);

        receiverNameInput = (EditText) findViewById(R.id.et_receiverName);
        receiverPhoneInput = (EditText) findViewById(R.id.et_receiverPhone);
        receiverPhoneInput.addTextChangedListener(new NoSpaceTextWatcher(receiverPhoneInput));
        // Pre-fills the user's own phone; fillAddressForm overwrites it with the saved phone.
        receiverPhoneInput.setText(UserManager.getUserPhone());

        // Runs only in edit mode with an address extra present.
        if (addressInfo != null) {
            loadAddressDetail(addressInfo);
        }

        HeaderView schoolHeadView = (HeaderView) findViewById(R.id.hv_schoolListHeaderView);
        schoolHeadView.setTitle(R.string.school);
        areaListLayout = (LinearLayout) findViewById(R.id.ll_areaList);

        RelativeLayout chooseSchoolInputView = (RelativeLayout)findViewById(R.id.rl_chooseSchool);
        chooseSchoolInputView.setOnClickListener(new OpenDrawerClickListener(this));

        schoolListView = (PullToRefreshListView) findViewById(R.id.ptrl_schoolList);
        // Only pull-from-start refresh is enabled on the school list.
        schoolListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        schoolListView.setOnRefreshListener(new AddressListRefreshListener(this));

        schoolAdapter = new SchoolListAdapter(this);
        schoolListView.setAdapter(schoolAdapter);

        schoolListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list has a pull-to-refresh header row at position 0
                DistrictInfoBean clickedItem = (DistrictInfoBean)schoolAdapter.getItem(position - 1);
                // Compared by reference. Clicking the already selected object keeps the pickup
                // partition. Any other item drops it, so a partition picked under the previous
                // district is not saved with the new one.
                if (clickedItem != districtInfo) {
                    partitionInfo = null;
                }
                districtInfo = clickedItem;
                showDistrictName(districtInfo);
                drawerLayout.closeDrawer(areaListLayout);
                // Re-renders the address row for the new district under whichever tab is active.
                updateDeliveryView(deliveryTabWidget.getSelectedTabPosition() == TAB_DOOR);
            }
        });

        schoolListLoader = new RequestLoader(this, findViewById(R.id.ll_schollListHolder), new AddOrModifyRetryListener(this));
        // Applies the starting tab's layout before any district is chosen.
        updateDeliveryView(isDeliveryByDoor);
    }

    /**
     * Rebuilds the address row from the tab and districtInfo. Door mode shows the detail address
     * input, or a not-supported message when is_delivery_direct is 0 or less. Pickup mode shows a
     * not-supported message when is_self_taking is 0 or less. Otherwise the row becomes clickable
     * with partitionClickListener and shows the chosen partition's address, or nothing. With no
     * district, both modes behave as if supported.
     */
    void updateDeliveryView(boolean isDeliveryByDoor) {
        if (isDeliveryByDoor) {
            // In door mode the logistics row never responds to taps, whatever the district allows.
            chooseLogisticsLayout.setClickable(false);
            chooseLogisticsLayout.setOnClickListener(null);
            detailAddressInput.setVisibility(View.VISIBLE);
            logisticsAddressView.setVisibility(View.GONE);
            logisticsFlagView.setVisibility(View.GONE);

            if (districtInfo != null && districtInfo.is_delivery_direct <= 0) {
                detailAddressInput.setVisibility(View.GONE);
                logisticsAddressView.setVisibility(View.VISIBLE);
                logisticsFlagView.setVisibility(View.GONE);
                logisticsAddressView.setText(R.string.current_area_do_not_support_send_to_door);
            } else {
                detailAddressInput.setVisibility(View.VISIBLE);
                logisticsAddressView.setVisibility(View.GONE);
                logisticsFlagView.setVisibility(View.GONE);
            }

        } else {
            if (districtInfo != null && districtInfo.is_self_taking <= 0) {
                // The listener is removed so a partition can't be picked for a district without
                // self pickup.
                chooseLogisticsLayout.setClickable(false);
                chooseLogisticsLayout.setOnClickListener(null);

                detailAddressInput.setVisibility(View.GONE);
                logisticsAddressView.setVisibility(View.VISIBLE);
                logisticsFlagView.setVisibility(View.GONE);
                logisticsAddressView.setText(R.string.current_area_do_not_support_take_by_self);
            } else {
                chooseLogisticsLayout.setClickable(true);
                chooseLogisticsLayout.setOnClickListener(partitionClickListener);
                detailAddressInput.setVisibility(View.GONE);
                logisticsAddressView.setVisibility(View.VISIBLE);
                logisticsFlagView.setVisibility(View.VISIBLE);
                String address = "";
                if (partitionInfo != null && partitionInfo.address != null) {
                    address = partitionInfo.address;
                }
                logisticsAddressView.setText(address);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    private void showDistrictName(DistrictInfoBean districtInfo) {
        if (districtInfo != null) {
            schoolNameView.setText(districtInfo.name);
        }
    }

    /**
     * Validates the form and posts it. Every failed check shows one toast and returns without
     * sending. Checks run in order: district present, then the selected tab supported by the
     * district. Next come the tab's own field (a non-empty, emoji-free detail address for door, or
     * a partition for pickup) and a non-empty, emoji-free receiver name. Last, the phone must be
     * non-empty, emoji-free and valid per StringUtils.isValidPhone.
     */
    final void saveAddress(AddressInfoNew addressInfo, DistrictInfoBean districtInfo,
                     PartitionInfo partitionInfo, String detailAddress,
                     String receiverName, String phone) {
        if (null == districtInfo) {
            Toast.makeText(this, R.string.area_info_should_not_be_null, Toast.LENGTH_SHORT).show();
            return;
        }
        if (deliveryTabWidget.getSelectedTabPosition() == TAB_DOOR && 0 == districtInfo.is_delivery_direct) {
            Toast.makeText(this, R.string.current_area_do_not_support_send_to_door, Toast.LENGTH_SHORT).show();
            return;
        } else  if (TAB_PICKUP == deliveryTabWidget.getSelectedTabPosition() && 0 == districtInfo.is_self_taking){
            Toast.makeText(this, R.string.current_area_do_not_support_take_by_self, Toast.LENGTH_SHORT).show();
            return;
        }
        if (deliveryTabWidget.getSelectedTabPosition() == TAB_DOOR) {
            if (StringUtils.isEmpty(detailAddress)) {
                Toast.makeText(this, R.string.detail_address_should_not_be_null, Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.containsEmoji(detailAddress)) {
                Toast.makeText(this, R.string.detal_address_should_not_contain_emoji, Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (TAB_PICKUP == deliveryTabWidget.getSelectedTabPosition()) {
            if (null == partitionInfo) {
                Toast.makeText(this, R.string.partition_address_should_not_be_null, Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // initUI adds only two tabs, so any other position throws instead of saving.
            throw new IllegalArgumentException("Error tab position[" + deliveryTabWidget.getSelectedTab() + "]");
        }

        if (StringUtils.isEmpty(receiverName)) {
            Toast.makeText(this, R.string.receiver_name_should_not_be_null, Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.containsEmoji(receiverName)) {
            Toast.makeText(this, R.string.receiver_name_should_not_contain_emoji, Toast.LENGTH_SHORT).show();
            return;
        }
        // Spaces are stripped before the checks, so "12 34 56" is checked and sent as "123456".
        phone = phone.replaceAll(" ", "");

        if (StringUtils.isEmpty(phone)) {
            Toast.makeText(this, R.string.receiver_phone_should_not_be_null, Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtils.containsEmoji(phone) || !StringUtils.isValidPhone(phone)) {
            Toast.makeText(this, R.string.receiver_phone_should_not_contain_emoji, Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        // address_id is included only when an address was passed in for editing.
        if (addressInfo != null) {
            params.put("address_id", addressInfo.id + "");
        }
        params.put("name", receiverName);
        params.put("phone", phone);
        params.put("district_id", districtInfo.id + "");
        // Server delivery_way codes are "2" for door, with apm_id "0", and "1" for pickup, with
        // the partition id as apm_id. fillAddressForm reads the same codes back.
        if (deliveryTabWidget.getSelectedTabPosition() == TAB_DOOR) {
            params.put("delivery_way", "2");
            params.put("apm_id", "0");
        } else {
            params.put("delivery_way", "1");
            params.put("apm_id", "" + partitionInfo.id);
        }
        // detailAddress is sent in both modes, so in pickup mode it is whatever the hidden input
        // holds.
        params.put("address", detailAddress);

        // AddressSaveHandler receives the chosen districtInfo along with the response.
        CommonHttpHelper.postWithHandler(this, 2, "http://api.shop.example/eten/app/user/address/save", params,
                new AddressSaveHandler(this, this, getString(R.string.adding_address), false, districtInfo));
    }

    /**
     * Requests the full saved address by id; AddressDetailResponseHandler handles the reply.
     */
    private void loadAddressDetail(AddressInfoNew addressInfo) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("address_id", addressInfo.id + "");
        CommonHttpHelper.postWithHandler(this, null, "http://api.shop.example/eten/app/user/address/info", params,
                new AddressDetailResponseHandler(this, this, getResources().getString(R.string.getting_address_detail), false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_PARTITION:
                // Accepts a partition only when resultCode is 0 and data is present; anything else
                // keeps the current partition.
                if (resultCode == 0 && data != null) {
                    partitionInfo = (PartitionInfo)data.getSerializableExtra("select_partition");
                    updateDeliveryView(deliveryTabWidget.getSelectedTabPosition() == TAB_DOOR);
                }
                break;
        }
    }

    /**
     * Posts the address id for deletion. DeleteAddressResponseHandler handles the reply and is
     * given the adding_address string.
     */
    final void deleteAddress(AddressInfoNew addressInfo) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("address_id", addressInfo.id + "");
        CommonHttpHelper.postWithHandler(this, 2, "http://api.shop.example/eten/app/user/address/delete", params,
                new DeleteAddressResponseHandler(this, this, getString(R.string.adding_address), false));
    }

    /**
     * A single-button dialog that neither the back key nor an outside touch dismisses, so its OK
     * button with AddressFinishListener is the only way out.
     */
    void showErrorDialog(String message) {
        Dialog dialog = DialogUtil.createOkOnlyDialog(this, message, getResources().getString(R.string.ok),
                new AddressFinishListener(this));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Requests one page of districts, 20 per page. page also goes as the second argument of
     * postWithHandler and to SchoolListResponseHandler.
     */
    void loadDistricts(int page) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("page", page + "");
        param.put("psize", "20");
        CommonHttpHelper.postWithHandler(this, page, "http://api.shop.example/eten/app/district/list", param, new SchoolListResponseHandler(this, this, page));
    }

    /**
     * Copies a loaded addressInfo into the form and reveals the delete button; it does nothing
     * when addressInfo is null. A missing district_info shows a blocking error dialog and leaves
     * the form untouched.
     */
    final void fillAddressForm() {

        if (addressInfo != null) {
            if (null == addressInfo.district_info) {
                showErrorDialog(getString(R.string.missing_area_info_detail));
            } else {
                districtInfo = addressInfo.district_info;

                schoolNameView.setText(addressInfo.district_name == null ? "" : addressInfo.district_name);

                // delivery_way of a saved address: 2 = to the door, 1 = pickup
                if (2 == addressInfo.delivery_way) {
                    updateDeliveryView(true);
                    deliveryTabWidget.setSelectedTab(TAB_DOOR);
                    detailAddressInput.setText(addressInfo.address);
                } else if (DELIVERY_WAY_PICKUP == addressInfo.delivery_way) {
                    updateDeliveryView(false);
                    // Rebuilds a partition from the saved apm_id and address, so the pickup check
                    // in saveAddress passes and the same id is resent as apm_id.
                    partitionInfo = new PartitionInfo();
                    partitionInfo.id = addressInfo.apm_id;
                    partitionInfo.address = addressInfo.address;

                    deliveryTabWidget.setSelectedTab(TAB_PICKUP);
                    logisticsAddressView.setText(partitionInfo.address);
                }
                // For a delivery_way other than 2 or 1, the tab and address row stay as they were;
                // name and phone are filled either way.
                receiverNameInput.setText(addressInfo.name);
                receiverPhoneInput.setText(addressInfo.phone);

                // The delete button appears only for a loaded address, never when adding.
                Button deleteAddressBtn = (Button) findViewById(R.id.bt_deleteAddress);
                deleteAddressBtn.setOnClickListener(new DeleteAddressClickListener(this));
                deleteAddressBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Caches a row's subviews in its tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
        View selectedTag;
        TextView nameText;
    }

    /**
     * Drawer list of districts; rows show a marker on items whose isSelected is set.
     */
    class SchoolListAdapter extends PageArrayListAdapter<DistrictInfoBean> {

        public SchoolListAdapter(Context context) {
            super(context);
        }

        public SchoolListAdapter(List<DistrictInfoBean> list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View rowView, ViewGroup parent) {
            ViewHolder holder;
            if (rowView == null) {
                rowView = LayoutInflater.from(AddOrModifyAddressActivity.this).inflate(
                        R.layout.common_school_list_item, parent, false);

                holder = new ViewHolder();
                holder.selectedTag = rowView.findViewById(R.id.view_selectedSchoolTag);
                holder.nameText = (TextView) rowView.findViewById(R.id.tv_schoolName);

                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) rowView.getTag();
            }

            DistrictInfoBean temp = (DistrictInfoBean) getItem(position);

            if (temp != null && temp.isSelected) {
                holder.selectedTag.setVisibility(View.VISIBLE);
            } else {
                holder.selectedTag.setVisibility(View.GONE);
            }

            holder.nameText.setText(temp.name);

            return rowView;
        }
    }
}
