/*
 * Adapts the home grid's MenuItem list for QuickAdapter: the constructor forwards the context,
 * cell layout and list, and convert fills each cell's title and icon, the icon drawn rounded with
 * the value 10.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Context;

import com.drasavia.lib.adaper.BaseAdapterHelper;
import com.drasavia.lib.adaper.QuickAdapter;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.MenuItem;

import java.util.List;

class HomeMenuAdapter extends QuickAdapter<MenuItem> {
    HomeMenuAdapter(HomeActivity homeActivity, final Context context, int layoutResId, List<MenuItem> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseAdapterHelper baseAdapterHelper, MenuItem ad) {
        baseAdapterHelper.setText3(R.id.home_menu_item_title, ad.getTitle());
        baseAdapterHelper.setRoundedImageResource(R.id.home_menu_item_icon, ad.getIcon(), 10);
    }

}
