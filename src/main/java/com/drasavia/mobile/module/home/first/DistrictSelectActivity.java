/*
 * Lets the user pick a district from a list fetched from the server and records the choice before
 * closing. onCreate wires a QuickAdapter that shows each DistrictInfo name, then loadDistrictList
 * requests the list with a DistrictLoadCallback built from a type token. loadDistrictList and
 * showRetryDialog are package-private, and the helper classes receive this activity. Outside
 * touches and the back key do nothing, and the only finish() call is in the item click, so the
 * screen stays until a district is chosen.
 */
package com.drasavia.mobile.module.home.first;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.drasavia.lib.adaper.BaseAdapterHelper;
import com.drasavia.lib.adaper.QuickAdapter;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.base.DistrictHelper;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.base.MyBaseActivity2;
import com.drasavia.mobile.module.shoppingcart.model.DistrictInfo;

import java.lang.reflect.Type;

/**
 * 选择学校
 */
public class DistrictSelectActivity extends MyBaseActivity2 {
    ListView listView;
    AloadingView loadingView;
    QuickAdapter<DistrictInfo> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the empty onBackPressed, this keeps the window open until an item is
        // picked.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.district_select_activity2);
        listView = (ListView) findViewById(R.id.listview);
        TextView title= (TextView) findViewById(R.id.title);
        title.setText(getTitle());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight to the adapter item, because the list has no header
                // views.
                DistrictInfo district= adapter.getItem(position);
                DistrictHelper store= JlbApp.getInstance().getDistrictHelper();
                // The id and name are saved first, then checkDistrict gets the whole DistrictInfo,
                // so both steps see the new choice.
                store.saveSchool(getContextActivity(), district.id, district.name);
                store.checkDistrict(getContextActivity(),district);
                // is_valid of 1 turns the first-use prompt on; any other value turns it off.
                // FirstPromptView.isPromptNeeded reads this flag back.
                if (district.is_valid==1){
                    FirstPromptView.setPromptNeeded(getContextActivity(),true);
                }else{
                    FirstPromptView.setPromptNeeded(getContextActivity(),false);
                }
                finish();
            }
        });
        loadingView = (AloadingView) findViewById(R.id.aloadingView);
        adapter = new QuickAdapter<DistrictInfo>(getContextActivity(), R.layout.district_select_activity_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, DistrictInfo item) {
                helper.setText3(R.id.text,item.name);
            }
        };
        listView.setAdapter(adapter);
        loadDistrictList();
    }

    /**
     * Left empty to swallow the back key, so the user cannot leave without choosing.
     */
    @Override
    public void onBackPressed() {

    }

    final void loadDistrictList() {
        // The generic list type is captured here so DistrictLoadCallback can parse the response
        // into DistrictInfo items.
        Type jsonType = new DistrictSelectListType(this).getType();
        RequestBuilder.create(getContextActivity()).setUrl("http://api.shop.example/eten/app/district/list").setProgressEnabled(true)
                .setHandler(new DistrictLoadCallback(this, jsonType)).execute();
    }

    final void showRetryDialog() {
        // The dialog cannot be cancelled by the back key or outside touches, and it offers only a
        // retry button handled by DistrictDialogClickListener.
        Dialog dialog = new AlertDialog.Builder(
                getContextActivity()).setMessage("读取商圈列表失败，重试吗？").setCancelable(false)
                .setPositiveButton("重试", new DistrictDialogClickListener(this)).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
