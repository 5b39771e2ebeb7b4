/*
 * Lets the user pick a pickup partition within a district and returns it to the caller. initData
 * resolves the district, from the intent or else from the stored garden_id and school_name
 * preferences, and remembers any partition passed in as already selected. It then calls
 * loadPartitions, which asks CartApi for the district's list through PartitionListHandler.
 * setupAdapter binds partitionList to the list view and marks the row whose id matches the
 * selected one. Tapping a row puts that PartitionInfo in the result and finishes.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drasavia.lib.adaper.CommonAdapter;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.DistrictInfoBean;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;
import com.drasavia.mobile.module.shoppingcart.model.PartitionInfo;
import com.drasavia.mobile.module.shoppingcart.view.HeaderView;

import java.util.ArrayList;
import java.util.List;

public class PartitionActivity extends BaseActivity {
    /**
     * Extra keys shared with callers; PartitionMapActivity also reads the partition under
     * EXTRA_SELECT_PARTITION.
     */
    public final static String EXTRA_SELECT_PARTITION = "select_partition";
    public final static String EXTRA_SELECT_DISTRICT = "select_district";
    private HeaderView header;
    private ListView partitionListView;
    List<PartitionInfo> partitionList;
    CommonAdapter<PartitionInfo> partitionAdapter;
    PartitionInfo selectedPartition;
    private DistrictInfoBean district;
    RequestLoader loadingHelper;
    private CartApi shoppingCartApi;
    /**
     * Stays 0 until a district is known; loadPartitions overwrites it with district.id on every
     * call.
     */
    private int districtId = 0;
    
    
    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.activity_partition);
        loadingHelper = new RequestLoader(this, findViewById(R.id.ll_partionListHolder), new PartitionRetryListener(this));
        shoppingCartApi = new CartApi();
        header = (HeaderView) findViewById(R.id.header);
        partitionListView = (ListView) findViewById(R.id.lv_partition); 
        partitionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // position indexes partitionList directly, so the list must be the same one the
                // adapter was built from.
                bundle.putSerializable(EXTRA_SELECT_PARTITION, partitionList.get(position));
                intent.putExtras(bundle);
                // The caller receives result code 0 with the chosen partition serialized in the
                // extras.
                PartitionActivity.this.setResult(0, intent);
                PartitionActivity.this.finish();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        header.setTitle(R.string.partition);
        district = (DistrictInfoBean) this.getIntent().getSerializableExtra(EXTRA_SELECT_DISTRICT);
        if (district == null) {
            // With no district extra, garden_id defaults to 0 and the name comes from school_name,
            // so a request is still sent even if no garden was stored.
            int gardenId = PreferenceUtils.getInt(this, "garden_id", 0);
            String schoolName = PreferenceUtils.getString(this, "school_name");//小区名
            district = new DistrictInfoBean();
            district.id = gardenId;
            district.name = schoolName;
        }
        selectedPartition = (PartitionInfo) this.getIntent().getSerializableExtra(EXTRA_SELECT_PARTITION);
        Logger.debug("lk_test", " partitionInfo = "+selectedPartition);
        loadPartitions();
    }
    
    final void loadPartitions() {
        if(district!=null){
            districtId = district.id;
        }
        // Can be called again, for example on a retry, and sends the current districtId each time.
        shoppingCartApi.listDistrictApm(this, districtId, new PartitionListHandler(this, this));

    }
    
    final void setupAdapter() {
        // Builds a new adapter each time, so setupAdapter must run after partitionList holds the
        // loaded rows.
        partitionAdapter = new PartitionAdapter(mContext, partitionList, R.layout.item_partition) {
            @Override
            public void convert(ViewHolder helper, PartitionInfo item, int position) {
                helper.setText2(R.id.tv_distributionName, item.name);
                helper.setText2(R.id.tv_distributionAddress, item.address);
                // With no preselected partition, the marker's visibility is left as the item
                // layout sets it. TextUtils.equals tolerates null ids on either side.
                if (selectedPartition != null) {
                    if (TextUtils.equals(selectedPartition.id, item.id)) {
                        helper.setVisible(R.id.tv_selected); 
                    } else {
                        helper.setInvisible(R.id.tv_selected);
                    }
                }
                // Inside convert, this is the adapter rather than the activity, which is why the
                // listener is given the adapter.
                helper.setOnItemClickListener(R.id.ll_location, new PartitionItemClickListener(this, item));
            }
        };
        partitionListView.setAdapter(partitionAdapter);
    }

    /**
     * The partition rows' adapter. PartitionItemClickListener reaches the activity through its
     * activity field.
     */
    abstract class PartitionAdapter extends CommonAdapter<PartitionInfo> {
        final PartitionActivity activity = PartitionActivity.this;

        PartitionAdapter(Context context, List<PartitionInfo> list, int itemLayoutId) {
            super(context, list, itemLayoutId);
        }
    }

    private List<PartitionInfo> buildSamplePartitions() {
        List<PartitionInfo> list = new ArrayList<PartitionInfo>();
        for (int i = 1; i <= 5; i++) {
            PartitionInfo partitionInfo = new PartitionInfo();
            partitionInfo.id = ""+i;
            partitionInfo.name = "学校"+ i;
            partitionInfo.address = "北京林业大学北京林业大学北京林业大学";
            partitionInfo.latitude = "40.007593";
            partitionInfo.longitude = "116.350675";
            list.add(partitionInfo);
        }
        return list;
    }
}
