/*
 * Adapter for a list of queried express records. Each row shows an icon, the express name, its
 * number and a delete area. Rows are inflated once and reused through an ExpressItemHolder tag.
 * Taps on the delete area go to a DeleteExpressClickListener that holds this adapter and the row's
 * record. The constructor opens a FinalDb database named expressDB and keeps it in mFinalDb next
 * to the list.
 */
package com.drasavia.mobile.express.ui.send;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.lib.util.ImageLoader;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.QueryExpressInfo;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class ExpressListAdapter extends BaseAdapter {
    private Context context;
    List<QueryExpressInfo> mExpressList;
    private Dialog dialog;
    FinalDb mFinalDb;


    class ExpressItemHolder {
        ImageView iconView;
        TextView expressNameView;
        TextView expressNumberView;
        LinearLayout deleteLayout;
    }

    /**
     * The list is stored by reference, so later changes to it show up once the adapter is
     * notified. It must not be null because getCount reads its size.
     */
    public ExpressListAdapter(Context context, List<QueryExpressInfo> expressList) {
        this.context = context;
        this.mExpressList = expressList;

        mFinalDb = FinalDb.create(context, "expressDB");

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The record is read before the recycle check, so every call binds the current position's
        // data whether the row is fresh or reused.
        final QueryExpressInfo queryExpressInfo = mExpressList.get(position);

        ExpressItemHolder holder = null;

        if (null == convertView) {
            holder = new ExpressItemHolder();
            convertView = View.inflate(context, R.layout.express_history_list_item, null);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_express_icon);
            holder.expressNameView = (TextView) convertView.findViewById(R.id.tv_express_name);
            holder.expressNumberView = (TextView) convertView.findViewById(R.id.tv_express_number);
            holder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            convertView.setTag(holder);

        } else {
            holder = (ExpressItemHolder) convertView.getTag();

        }
        // 设置数据
        if (TextUtils.isEmpty(queryExpressInfo.getIconUrl())) {
            holder.iconView.setImageResource(R.drawable.take_logo2);
        } else {
            ImageLoader.displayImage(context, queryExpressInfo.getIconUrl(), holder.iconView);
        }
        holder.expressNameView.setText(queryExpressInfo.getExpressName());
        holder.expressNumberView.setText(queryExpressInfo.getExpressNumber());
        // The listener is replaced on every bind. A recycled row would otherwise delete the record
        // it showed before.
        holder.deleteLayout.setOnClickListener(new DeleteExpressClickListener(ExpressListAdapter.this, queryExpressInfo));

        return convertView;
    }

    @Override
    public int getCount() {
        // Row count follows the list's size directly, so adding or removing records changes how
        // many rows are drawn.
        return mExpressList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

}
