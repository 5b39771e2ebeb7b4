package com.drasavia.mobile.express.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.utils.DeviceUtil;
import com.drasavia.lib.utils.ImageLoader;
import com.drasavia.lib.utils.NetUtils;
import com.drasavia.mobile.BaseFragment;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.express.entity.QueryExpressInfo;
import com.drasavia.mobile.express.util.ExpressInfoHelper;

import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * 快递查询历史
 */
public class ExpressHistoryFragment extends BaseFragment implements AdapterView.OnItemLongClickListener,
        AdapterView.OnItemClickListener, RequestLoader1.JLBRequestListener {

    /**
     * Rows backing the adapter. It is replaced by a fresh database query on resume and after each
     * delete, and the adapter reads this field on every call.
     */
    private List<QueryExpressInfo> mExpressList;
    private ExpressListAdapter adapter;
    private ListView lv_history_express;
    private RelativeLayout content;
    private FinalDb mFinalDb;
    private RequestLoader1 loader;
    private Dialog dialog;

    @Override
    public void init() {
        lv_history_express = (ListView) findViewById(R.id.lv_history_express);
        content = (RelativeLayout) findViewById(R.id.rl_content);

        loader = new RequestLoader1(mContext, content, this);

        // Uses the same database name as the search screen, which saves the entries shown here.
        mFinalDb = FinalDb.create(this.getActivity(), "expressDB");

    }

    /**
     * Reads all rows again each time so that entries saved on the search screen appear. The
     * adapter is created on first resume only, and later resumes just notify it of the new list.
     */
    @Override
    public void onResume() {
        super.onResume();
        loader.showLoadingPage();
        mExpressList = mFinalDb.findAll(QueryExpressInfo.class, "id desc");

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new ExpressListAdapter();
        }
        lv_history_express.setAdapter(adapter);
        lv_history_express.setOnItemLongClickListener(this);
        lv_history_express.setOnItemClickListener(this);
        // An empty table shows the not_query_list prompt instead of a blank list.
        if (mExpressList.size() == 0) {
            loader.showCommonPromptPage(R.string.not_query_list);
        } else {
            loader.showLoadingSuccPage();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.express_history_fragment;
    }

    public class ExpressListAdapter extends BaseAdapter {

        /**
         * Reuses a recycled row through the ViewHolder stored in its tag, so the child views are
         * looked up only when a row is first inflated.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();

                convertView = View.inflate(mContext, R.layout.express_history_list_item, null);
                holder.iv_express_icon = (ImageView) convertView.findViewById(R.id.iv_express_icon);
                holder.tv_express_name = (TextView) convertView.findViewById(R.id.tv_express_name);
                holder.tv_express_number = (TextView) convertView.findViewById(R.id.tv_express_number);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // An entry without an icon URL shows the bundled take_logo2 image instead of loading
            // one.
            if (TextUtils.isEmpty(mExpressList.get(position).getIconUrl())) {
                holder.iv_express_icon.setImageResource(R.drawable.take_logo2);
            } else {
                ImageLoader.display(mContext, mExpressList.get(position).getIconUrl(), holder.iv_express_icon);
            }

            holder.tv_express_name.setText(mExpressList.get(position).getExpressName());
            holder.tv_express_number.setText(mExpressList.get(position).getExpressNumber());
            return convertView;
        }

        @Override
        public int getCount() {
            return mExpressList.size();
        }

        /**
         * Returns a placeholder. The click handlers index mExpressList by position instead of
         * calling getItem.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
    }

    class ViewHolder {
        ImageView iv_express_icon;
        TextView tv_express_name;
        TextView tv_express_number;
    }

    @Override
    public void reRequest() {
    }

    /**
     * Builds the delete confirmation for one entry. The window size is set after show(), at 80% of
     * the screen width and a quarter of the height. For example, a 1080x1920 screen gives a
     * 864x480 dialog.
     */
    private void dialog(final QueryExpressInfo info) {
        dialog = new Dialog(mContext, R.style.dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_express_delete, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_prompt);
        tv.setText(Html.fromHtml("<b>提示</b>"));
        dialog.setContentView(view);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // 获取屏幕宽度
        int screenWidth = DeviceUtil.getScreenWidth(mContext);
        // 获取屏幕高度
        int screenHight = DeviceUtil.getScreenHight(mContext);
        double wedth = screenWidth * 0.8;
        params.width = (int) wedth;
        params.height = screenHight / 4;
        dialog.getWindow().setAttributes(params);
        Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
        Button btn_no = (Button) view.findViewById(R.id.btn_no);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_delete);
        iv.setVisibility(View.GONE);
        btn_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletes the row, then re-queries instead of removing it from the list, so the
                // list matches the database order.
                mFinalDb.delete(info);
                dialog.dismiss();
                mExpressList.clear();
                mExpressList = mFinalDb.findAll(QueryExpressInfo.class, "id desc");
                adapter.notifyDataSetChanged();
                // When the last entry is deleted, the prompt uses not_express_company, which is a
                // different text from the empty prompt in onResume.
                if (mExpressList.size() == 0) {
                    loader.showCommonPromptPage(R.string.not_express_company);
                } else {
                    loader.showLoadingSuccPage();
                }
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returning true consumes the long press, so no item click follows it.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        dialog(mExpressList.get(position));
        return true;
    }


    /**
     * The size check guards the position lookup against a list emptied since the rows were drawn.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mExpressList != null && mExpressList.size() > 0) {
            String expressNumber = mExpressList.get(position).getExpressNumber();
            String expressName = mExpressList.get(position).getExpressName();
            doSearchExpressNo(expressName, expressNumber);
        }
    }

    /**
     * Checks in a fixed order (network, then number, then company name) and shows only the first
     * failing message.
     */
    private void doSearchExpressNo(String expressname, String expressno) {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            Toast.makeText(getActivity(), R.string.confirmation_network, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(expressno)) {
            Toast.makeText(getActivity(), R.string.express_number_is_not_null, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(expressname)) {

            Toast.makeText(getActivity(), R.string.select_company, Toast.LENGTH_SHORT).show();
        } else {
            ExpressInfoHelper.setExpressCodeHisInSearch(getActivity(), expressno);

            Intent intent = new Intent(getActivity(), KuaiDI100Activity.class);
            intent.putExtra("express_name", expressname);
            intent.putExtra("express_no", expressno);
            startActivity(intent);
        }
    }


}
