/*
 * Shows logistics points from a list of Logis in listview_logistics_item rows: service phone,
 * address, service time, pickup phone, name and a Picasso-loaded image. Two phone icons open a
 * confirm dialog that calls either the pickup or the service number. The coordinate icon is shown
 * only when isLngLatOK is true, and it opens CootdinateAddressInfoActivity with the record as an
 * extra. The dialog and the number it will call are held in fields shared by all rows and
 * rewritten each time a dialog opens.
 */
package com.drasavia.mobile.common.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.lib.utils.DeviceUtil;
import com.drasavia.lib.utils.ImageLoader;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.Logis;
import com.drasavia.mobile.common.ui.CootdinateAddressInfoActivity;

import java.util.List;

/**
 * 物流信息适配器。
 */
public class LogisAdapter extends BaseAdapter {
    private static final String TAG = null;
    private Context mContext;
    private List<Logis> mList;
    private LayoutInflater mInflater;
    private Dialog dialog;
    private double wedth;
    /**
     * Number the open dialog will dial. dialog() sets it, and the confirm button reads it when
     * pressed.
     */
    private String phone;

    public LogisAdapter(Context mContext, List<Logis> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root's layout_ attributes in the XML are ignored.
            // A ViewHolder caches the child views in the row's tag for reuse.
            convertView = mInflater.inflate(R.layout.listview_logistics_item, null);
            holder.tv_service_show = (TextView) convertView.findViewById(R.id.tv_service_show);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address_info1);
            holder.tv_service_time = (TextView) convertView.findViewById(R.id.tv_time_show);
            holder.tv_service_phone = (TextView) convertView.findViewById(R.id.tv_pick_up_package_phone);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.iv_phone_package = (ImageView) convertView.findViewById(R.id.iv_phone_package);
            holder.iv_service_phone = (ImageView) convertView.findViewById(R.id.iv_phone_service);
            holder.iv_show = (ImageView) convertView.findViewById(R.id.iv_show);
            holder.iv_cootdinate = (ImageView) convertView.findViewById(R.id.iv_cootdinate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Logis info = mList.get(position);
        holder.tv_service_show.setText(info.getService_phone());
        holder.tv_address.setText(info.getAddress());
        holder.tv_service_time.setText(info.getService_time());
        holder.tv_service_phone.setText(info.getPick_phone());
        holder.tv_name.setText(info.getName());
        // The image load is skipped for an empty URL, which leaves a recycled row's earlier image
        // in place.
        ImageLoader.display(mContext, info.getImg(), holder.iv_show);
        // Listeners are set again on every bind because rows are recycled. Each one captures this
        // position's final info, so a click acts on the record currently shown. Flag 1 means the
        // pickup phone and 2 the service phone.
        holder.iv_phone_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog(info, 1);
            }
        });
        holder.iv_service_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog(info, 2);
            }
        });
        holder.iv_cootdinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CootdinateAddressInfoActivity.class);
                // putExtra with a Logis object compiles only if Logis is Serializable or
                // Parcelable.
                intent.putExtra("logisinfo", info);
                mContext.startActivity(intent);
            }
        });
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not
        // coordinates are usable.
        holder.iv_cootdinate.setVisibility(info.isLngLatOK() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    class ViewHolder {
        TextView tv_service_show;
        TextView tv_address;
        TextView tv_service_time;
        TextView tv_service_phone;
        TextView tv_name;
        ImageView iv_phone_package;
        ImageView iv_service_phone;
        ImageView iv_show;
        ImageView iv_cootdinate;
    }

    /**
     * Builds and shows a two-button confirmation dialog for calling the number chosen by flag. Any
     * flag other than 1 or 2 leaves phone at its previous value.
     */
    private void dialog(Logis logis, int flag) {
        if (flag == 1) {
            phone = logis.getPick_phone();
        } else if (flag == 2) {
            phone = logis.getService_phone();
        }
        dialog = new Dialog(mContext, R.style.dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_open, null);
        dialog.setContentView(view);
        dialog.show();
        // The window size is applied after show(): width is 68% of the screen and height a fifth
        // of it. For example, 1080x1920 gives 734 by 384 pixels, with the int cast truncating
        // 734.4.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        int screenWidth = DeviceUtil.getScreenWidth(mContext);
        int screenHight = DeviceUtil.getScreenHight(mContext);
        wedth = screenWidth * 0.68;
        params.width = (int) wedth; //宽高可设置具体大小
        params.height = screenHight / 5;
        dialog.getWindow().setAttributes(params);
        TextView tvphone = (TextView) view.findViewById(R.id.tv_open_info);
        tvphone.setText(mContext.getResources().getString(R.string.call) + phone);
        Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
        Button btn_no = (Button) view.findViewById(R.id.btn_no);
        ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        // The close icon is hidden and the buttons relabeled, leaving only confirm and cancel.
        iv_delete.setVisibility(View.GONE);
        btn_yes.setText(mContext.getResources().getString(R.string.nowAction));
        btn_no.setText(mContext.getResources().getString(R.string.laterSay));
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用intent启动拔打电话
                Intent intent = new Intent();
                // ACTION_CALL places the call directly and needs the CALL_PHONE permission. When
                // that is refused, startActivity throws SecurityException, and the fallback
                // ACTION_DIAL opens the dialer with the number filled in for the user to confirm.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                try {
                    mContext.startActivity(intent);
                } catch (SecurityException e) {
                    mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
                dialog.dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
