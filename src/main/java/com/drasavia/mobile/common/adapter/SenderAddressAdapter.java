/*
 * Shows a list of saved sender addresses as rows with a default-address radio button, an edit
 * button and a delete button, and sends the matching changes to the server. getView binds each row
 * and attaches click handlers that capture that row's SenderInfo and position. Edit opens
 * AddExpressInfoActivity for a result. Delete stores the row's id and position in fields, opens a
 * confirm dialog, and on confirm posts a delete request. One shared response handler, built in
 * init, switches on the action code to finish the delete or update, so every request must be sent
 * with SENDING_SENDER_DELETE or SENDING_SENDER_UPDATE as its action.
 */
package com.drasavia.mobile.common.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.DeviceUtil;
import com.drasavia.lib.utils.Messager;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.SenderInfo;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.express.ui.addr.AddExpressInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.drasavia.mobile.common.config.Constans.SENDING_SENDER_UPDATE;

public class SenderAddressAdapter extends BaseAdapter
{

    private List<SenderInfo> mList;
    private Activity mContext;
    private LayoutInflater mInflater;
    /**
     * Id of the address awaiting deletion, set by the row's delete click and sent by
     * deleteSenderAddressInfo.
     */
    private String senderAddressInfoId;
    /**
     * Confirm dialog, rebuilt on each delete tap; the response handler dismisses or cancels it, so
     * it stays open until the server answers.
     */
    private Dialog dialog;
    /**
     * Private code 1 that routes delete responses in mRespHandler; inside this class it hides
     * Constans.SENDING_SENDER_DELETE (27), which is not imported here.
     */
    private static final int SENDING_SENDER_DELETE = 1; // 删除地址
    /**
     * Sent as user_type and used as the request code when the edit screen is started for a result;
     * stays 1 unless the three-argument constructor sets it.
     */
    private int mAddrType = 1;
    /**
     * Row index of the pending delete, captured with senderAddressInfoId and read back when the
     * delete succeeds.
     */
    private int position;
    private SimpleHttpResponseHandler1 mRespHandler = null;
    /**
     * Optional callback, fired only after a successful delete leaves the list empty.
     */
    public AddressEmptyListener addressEmptyListener = null;
    /**
     * Last computed dialog width in pixels, 68% of the screen width.
     */
    private double wedth;

    public SenderAddressAdapter(Activity context, BaseActivity baseActivity, List<SenderInfo> list)
    {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);
        init(mContext);
    }

    public SenderAddressAdapter(Activity context, List<SenderInfo> list)
    {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);
        init(mContext);
    }

    /**
     * @param context
     * @param list
     * @param addressType 地址类型
     */
    public SenderAddressAdapter(Activity context, List<SenderInfo> list, int addressType)
    {
        super();
        // A null list is replaced by an empty one, so getView and the delete handler work on a
        // real list from the start.
        if (list == null)
        {
            list = new ArrayList<>();
        }
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(mContext);
        this.mAddrType = addressType;
        init(mContext);
    }

    private void init(Activity baseActivity)
    {
        // One handler serves both request kinds; the action passed to HttpHelper1.sendPostRequest
        // selects the switch branch.
        mRespHandler = new SimpleHttpResponseHandler1(baseActivity)
        {
            public void requestSucc(int action, String result, int respStatus)
            {
                switch (action)
                {
                    case SENDING_SENDER_DELETE:
                        Logger.d("ATG", "position : " + position + " : senderAddressInfoId " + senderAddressInfoId);
                        // The range check keeps remove from throwing if the list shrank after the
                        // delete was tapped.
                        if (mList != null && position < mList.size())
                        {
                            mList.remove(position);
                        }
                        notifyDataSetChanged();

                        Messager.showToast(mContext, mContext.getResources().getString(R.string.delete_success)
                                + mContext.getResources().getString(R.string.exclamation_mark), Toast.LENGTH_SHORT);
                        dialog.dismiss();
                        // Runs after removal, so the listener sees the empty list, for example
                        // after deleting the only address.
                        if ((mList == null || mList.size() <= 0) && addressEmptyListener != null)
                        {
                            addressEmptyListener.addressClear(mList);
                        }

                        break;
                    case SENDING_SENDER_UPDATE:
                        // The list was already updated locally before the request was sent, so
                        // success only shows a toast.
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.setting_default_success)
                                + mContext.getResources().getString(R.string.exclamation_mark), Toast.LENGTH_SHORT)
                                .show();
                        break;
                }
            }

            @Override
            public void requestException(int action, int respStatus, String result, Throwable error, int status)
            {
                switch (action)
                {
                    case SENDING_SENDER_DELETE:
                        // Cancels without a toast; the dialog may be null if no delete dialog was
                        // ever opened.
                        if (dialog != null)
                        {
                            dialog.cancel();
                        }
                }
            }

            @Override
            public void requestError(int action, String result, int errorCode, int status)
            {

                switch (action)
                {
                    case SENDING_SENDER_DELETE:
                        Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                        if (dialog != null)
                        {
                            dialog.cancel();
                        }
                        break;
                    case SENDING_SENDER_UPDATE:
                        // The error body is parsed as HttpResult<ArrayList<SenderInfo>> only to
                        // read its message; the anonymous TypeToken subclass keeps the generic
                        // type for Gson.
                        Gson gson = new Gson();
                        HttpResult<ArrayList<SenderInfo>> senderesult = gson
                                .fromJson(result, new TypeToken<HttpResult<ArrayList<SenderInfo>>>()
                                {
                                }.getType());
                        Toast.makeText(mContext, senderesult.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };
    }

    @Override
    public int getCount()
    {
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Fails if position is outside mList; getCount keeps the framework within 0..size-1.
        final SenderInfo senderInfo = mList.get(position);

        final ViewHolder holder1;

        // Standard holder reuse: views are looked up once per inflated row and recovered from the
        // tag on recycling.
        if (convertView == null)
        {
            holder1 = new ViewHolder();
            convertView = mInflater.inflate(R.layout.listview_sender_item, null);
            holder1.iv_btn = (RadioButton) convertView.findViewById(R.id.ib_setting);
            holder1.iv_delete = (View) convertView.findViewById(R.id.iv_delete);
            holder1.iv_edit = (View) convertView.findViewById(R.id.iv_edit);
            holder1.tv_address = (TextView) convertView.findViewById(R.id.tv_addresss);
            holder1.tv_name = (TextView) convertView.findViewById(R.id.tv_name_shows);
            holder1.ll_address = convertView.findViewById(R.id.ll_address);
            convertView.setTag(holder1);
        }
        else
        {
            holder1 = (ViewHolder) convertView.getTag();
        }
        final String address = senderInfo.getAddress();
        final String name = senderInfo.getRealname();
        final String phone = senderInfo.getPhone();
        final String is_default = senderInfo.getIs_default();
        final String id = senderInfo.getId();
        holder1.tv_address.setText(senderInfo.getAddrInfo());
        holder1.tv_name.setText(name + "  " + phone);
        // Listeners are set again on every bind because a recycled row may now show a different
        // address.
        holder1.iv_edit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(mContext, AddExpressInfoActivity.class);
                intent.putExtra("senderinfo", senderInfo);
                intent.putExtra("user_type", mAddrType);
                mContext.startActivityForResult(intent, mAddrType);
            }
        });
        holder1.iv_delete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                senderAddressInfoId = senderInfo.getId();
                SenderAddressAdapter.this.position = position;
                dialog();
            }
        });
        holder1.ll_address.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Makes the whole address area act like the radio button, so the checked-change
                // logic below runs.
                holder1.iv_btn.performClick();
            }
        });
        // The listener is set before setChecked, so binding fires it; a row bound as checked has
        // is_default "1" and is skipped, and an unchecked row has isChecked false, so binding
        // sends no request.
        holder1.iv_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    // 选择默认地址
                    if (!"1".equals(is_default))
                    {
                        // Makes this id the only default: with A as default and B tapped, A
                        // becomes "0" and B "1", and notifyDataSetChanged rebinds so A's radio
                        // unchecks.
                        for (SenderInfo singleSenderInfo : mList)
                        {
                            if (id.equals(singleSenderInfo.getId()))
                            {
                                singleSenderInfo.setIs_default("1");
                            }
                            else
                            {
                                singleSenderInfo.setIs_default("0");
                            }
                        }
                        notifyDataSetChanged();
                        updatesenderinfo(id, name, address, phone);
                    }
                }
            }
        });
        if ("1".equals(is_default))
        {
            holder1.iv_btn.setChecked(true);
        }
        else
        {
            holder1.iv_btn.setChecked(false);
        }

        return convertView;
    }

    private void deleteSenderAddressInfo()
    {

        HashMap<String, String> params = new HashMap<>();
        // The action code SENDING_SENDER_DELETE makes the response land in the delete branch of
        // mRespHandler.
        params.put("addr_id", senderAddressInfoId);
        HttpHelper1.sendPostRequest(mContext, SENDING_SENDER_DELETE,
                "https://gateway.example/cabzoo/app/sending2/addr_delete", params,
                mRespHandler);
    }

    private void updatesenderinfo(String add_id, String name, String address, String phone)
    {

        HashMap<String, String> params = new HashMap<>();
        params.put("addr_id", add_id);
        params.put("realname", name);
        // The int type becomes a string, for example 1 becomes "1".
        params.put("user_type", mAddrType + "");
        params.put("address", address);
        params.put("phone", phone);
        // Always "1", since this request is only sent when a row is chosen as the default.
        params.put("is_default", "1");
        HttpHelper1.sendPostRequest(mContext, SENDING_SENDER_UPDATE,
                "https://gateway.example/cabzoo/app/sending2/addr_update", params,
                mRespHandler);
    }

    /**
     * Caches a row's child views; stored on the row view via setTag.
     */
    class ViewHolder
    {
        RadioButton iv_btn;
        View iv_delete;
        View iv_edit;
        TextView tv_address;
        TextView tv_name;
        View ll_address;
        LinearLayout ll_setting;
        LinearLayout ll_edit;
        LinearLayout ll_delete;

    }

    private void dialog()
    {
        // Builds a new dialog for each delete tap and stores it in the field the response handler
        // closes.
        dialog = new Dialog(mContext, R.style.dialog);
        LayoutInflater inflater = mContext.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_confirm_open, null);
        TextView tvCall = (TextView) view.findViewById(R.id.tv_open_info);
        tvCall.setText(mContext.getResources().getString(R.string.ok_showss));

        Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
        btn_yes.setText(mContext.getResources().getString(R.string.ok));

        Button btn_no = (Button) view.findViewById(R.id.btn_no);
        btn_no.setText(mContext.getResources().getString(R.string.cancel));

        ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.INVISIBLE);
        btn_yes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Does not dismiss the dialog; mRespHandler closes it once the delete succeeds or
                // fails.
                deleteSenderAddressInfo();

            }
        });

        btn_no.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }

        });

        dialog.setContentView(view);
        dialog.show();

        // Window attributes are changed after show(); for a 1080x1920 screen the dialog becomes
        // 734 by 384 pixels (1080 * 0.68 = 734.4, truncated; 1920 / 5 = 384).
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int wedths = DeviceUtil.getScreenWidth(mContext);
        int hight = DeviceUtil.getScreenHight(mContext);
        wedth = wedths * 0.68;
        params.width = (int) (wedth);
        params.height = (hight / 5);
        dialog.getWindow().setAttributes(params);

    }

    /**
     * Called with the emptied list when the last address is removed.
     */
    public interface AddressEmptyListener
    {
        public void addressClear(List<SenderInfo> senderList);
    }
}
