/*
 * Lets the user look up a parcel by tracking number and company, keeping past searches in a
 * FinalDb database named SEARCH_HISTORY_BD_NAME. The company comes back from ExpressListActivity
 * (request code 1) and a scanned number from ScanActivity (PAGE_REQUEST_CODE); both only fill in
 * fields. The search button stores a history row unless the same company name and number already
 * exist, then opens ExpressLogisticsDetailActivity if the network is available. onResume reloads
 * the history newest-first into mExpressList, DeleteConfirmListener refreshes that same list after
 * a deletion, and the dialog field is shared with both delete listeners.
 */
package com.drasavia.mobile.express.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.lib.util.NetworkUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.express.entity.QueryExpressInfo;
import com.drasavia.mobile.express.ui.receive.ExpressLogisticsDetailActivity;
import com.drasavia.mobile.express.ui.send.ExpressListAdapter;
import com.drasavia.mobile.library.view.ScrolledListView;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.HeaderViews;
import com.zbar.lib.ScanActivity;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

public class SearchActivityNew extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

	/**
	 * Request code for the scanner; its result carries the scanned text as the "value" string
	 * extra.
	 */
	private static final int PAGE_REQUEST_CODE = 2;

	private ImageView iv_clear_edit;
	private ScrolledListView lv_history_express;
	/**
	 * Package-private so DeleteConfirmListener can notify it after deleting a row.
	 */
	ExpressListAdapter adapter;
	AloadingView loadingLayout;
	private EditText et_search;
	/** 点击选择快递公司 */
	private LinearLayout ll_express_company;
	private Button bt_express;
	/** 快递公司名 */
	private String mExpressName;

	FinalDb mFinalDb;
	/**
	 * Created once in initUI, then cleared and refilled rather than replaced, so the adapter and
	 * DeleteConfirmListener keep working on the same instance.
	 */
	List<QueryExpressInfo> mExpressList;
	public static final String SEARCH_HISTORY_BD_NAME = "expressDB";
	ScrollView sv_content;
	
	/**
	 * expressId, mImgUrl and mExpressName are set together from the chosen company; until one is
	 * chosen the search paths stop at the empty-name check.
	 */
	private String expressId;// 快递公司的id
	private String mImgUrl;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.activity_search_new);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.express_search);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.ll_header_left_ll, this);

		et_search = (EditText) findViewById(R.id.et_search);
		ll_express_company = (LinearLayout) findViewById(R.id.ll_express_company);
		bt_express = (Button) findViewById(R.id.bt_express);
		iv_clear_edit = (ImageView) findViewById(R.id.iv_clear_edit);
		sv_content = (ScrollView) findViewById(R.id.sv_content);

		et_search.setOnEditorActionListener(this);
		findViewById(R.id.ll_express_company).setOnClickListener(this);
		findViewById(R.id.iv_clear_edit).setOnClickListener(this);
		findViewById(R.id.bt_search).setOnClickListener(this);
		findViewById(R.id.bt_scan).setOnClickListener(this);
		lv_history_express = (ScrolledListView) findViewById(R.id.lv_history_express);
		loadingLayout = (AloadingView) findViewById(R.id.loadingview);
		mExpressList = new ArrayList<QueryExpressInfo>();
		// onResume reads from this database, so it has to exist before the first onResume.
		mFinalDb = FinalDb.create(this, SEARCH_HISTORY_BD_NAME);
		
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	public void onResume() {
		super.onResume();
		loadingLayout.showLoading();
		mExpressList.clear();
		mExpressList.addAll(mFinalDb.findAll(QueryExpressInfo.class, "id desc"));
		// The adapter is built on the first resume only; later resumes refill the list and just
		// notify it.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		} else {
			adapter = new ExpressListAdapter(this, mExpressList);
			lv_history_express.setAdapter(adapter);
		}
		lv_history_express.setOnItemClickListener(this);

		// Both branches show content; an empty history only hides the scroll view holding the
		// list, while DeleteConfirmListener shows the empty view instead.
		if (mExpressList.size() == 0) {
			loadingLayout.showContent();
			sv_content.setVisibility(View.GONE);
		} else {
			loadingLayout.showContent();
			sv_content.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.ll_header_left_ll:
			this.finish();
			break;
		case R.id.bt_scan:
			intent = new Intent(this, ScanActivity.class);
			intent.putExtra("requesttype", 101);
			startActivityForResult(intent, PAGE_REQUEST_CODE);
			break;
		case R.id.bt_search:
			// The number is trimmed, so input of only spaces counts as empty and shows the toast.
			String expressNumber = et_search.getText().toString().trim();
			if (TextUtils.isEmpty(expressNumber)) {
				Toast.makeText(this,R.string.express_number_is_not_null, Toast.LENGTH_SHORT).show();
				break;
			}
			if(TextUtils.isEmpty(mExpressName)){
				Toast.makeText(this, R.string.select_company, Toast.LENGTH_SHORT).show();
				break;
			}
			QueryExpressInfo mInfo = new QueryExpressInfo();
			mInfo.setExpressName(mExpressName);
			mInfo.setExpressNumber(expressNumber);
			mInfo.setExpressId(expressId);
			mInfo.setIconUrl(mImgUrl);
			// double quotes are doubled so the values stay inside their quoted literals
			List<QueryExpressInfo> findNumberLists = mFinalDb.findAllByWhere(QueryExpressInfo.class, " expressName=\""
					+ mExpressName.replace("\"", "\"\"") + "\" and expressNumber =\"" + expressNumber.replace("\"", "\"\"")+"\"");
			// A null result from the lookup skips saving, as does any existing match.
			if (findNumberLists != null && findNumberLists.size() == 0) {
				mFinalDb.save(mInfo);
			}
			// The row is saved before the network check, so a search made offline still appears in
			// the history.
			doSearchExpressNo(expressId, expressNumber, mExpressName);

			break;
		case R.id.iv_clear_edit:
			et_search.setText("");
			break;
		case R.id.ll_express_company: {
			intent = new Intent(this, ExpressListActivity.class);
			// The literal 1 has to match the requestCode branch in onActivityResult that reads the
			// chosen company.
			startActivityForResult(intent, 1);
			break;
		}
		default:
			break;
		}

	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The keyboard search action runs the same checks as the search button but saves no
		// history row; returning false lets the editor's default handling run as well.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			String expressNumber = et_search.getText().toString().trim();
			if (TextUtils.isEmpty(expressNumber)) {
				Toast.makeText(this, R.string.express_number_is_not_null, Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(mExpressName)) {
				Toast.makeText(this, R.string.select_company, Toast.LENGTH_SHORT).show();
			} else {
				doSearchExpressNo(expressId, expressNumber, mExpressName);
			}
		}
		return false;
	}

	private void doSearchExpressNo(String expressId, String expressNo, String expressName) {
		// With no network the user gets a toast and no detail screen opens.
		if (!NetworkUtils.isNetworkAvailable(mContext)) {
			Toast.makeText(this,R.string.confirmation_network, Toast.LENGTH_SHORT).show();
			return;
		} else {
			Intent intent = new Intent(mContext, ExpressLogisticsDetailActivity.class);
			// These three keys are the extras under which the detail screen receives the company
			// id, number and name.
			intent.putExtra(KEY_EXPRESS_ID, expressId);
			intent.putExtra(KEY_EXPRESSNUM, expressNo);
			intent.putExtra(KEY_EXPRESS_NAME, expressName);
			startActivity(intent);
		}
	}

	public static final String KEY_EXPRESS_ID = "express_id";
	public static final String KEY_EXPRESSNUM = "express_no";
	public static final String KEY_EXPRESS_NAME = "express_name";

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both result branches need RESULT_OK and a non-null intent; a cancelled pick leaves the
		// current fields as they were.
		if (Activity.RESULT_OK == resultCode && data != null) {
			if (requestCode == PAGE_REQUEST_CODE) {
				String value = data.getStringExtra("value");
				// An empty scan result leaves the number already in the field.
				if (!TextUtils.isEmpty(value)) {
					et_search.setText(value);
				}
			} else if (requestCode == 1) {
				Bill.ExpressInfo info = (Bill.ExpressInfo) data.getSerializableExtra(ExpressListActivity.VALUE);
				// A company without a name is rejected with a toast, and the previous selection
				// stays.
				if (info != null && !TextUtils.isEmpty(info.name)) {
					Logger.errorSection(TAG, info.toString() + "," + info.exp100_code);
					mExpressName = info.name;
					mImgUrl = info.img;
					expressId = info.id;
					bt_express.setText(info.name);
				} else {
					Toast.makeText(mContext, "快递无效", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	/**
	 * DeleteCancelListener and DeleteConfirmListener dismiss through this field, and each call to
	 * dialog replaces it.
	 */
	Dialog dialog;
	/**
	 * 自定义Dialog
	 */
	private void dialog(final QueryExpressInfo info) {
		dialog = new Dialog(mContext, R.style.dialog);
		LayoutInflater factory = LayoutInflater.from(mContext);
		View MyView = factory.inflate(R.layout.dialog_express_delete, null);
		TextView promptTextView = (TextView) MyView.findViewById(R.id.tv_prompt);
		promptTextView.setText(Html.fromHtml("<b>提示</b>"));
		dialog.setContentView(MyView);
		dialog.show();

		// The attributes are read and set after show(); on a 1080x1920 screen the dialog becomes
		// 864 wide and 480 high.
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

		int mScreenWidth = KeyboardUtil.getScreenWidth(mContext);
		int mScreenHeight = KeyboardUtil.getScreenHeight(mContext);
		lp.width = (int) (mScreenWidth * 0.8);
		lp.height = mScreenHeight / 4;
		dialog.getWindow().setAttributes(lp);

		Button normalYesBtn = (Button) MyView.findViewById(R.id.btn_yes);
		Button normalCancelBtn = (Button) MyView.findViewById(R.id.btn_no);
		ImageView deleteView = (ImageView) MyView.findViewById(R.id.iv_delete);
		// The close icon is hidden, so only the yes and no buttons act on the prompt.
		deleteView.setVisibility(View.GONE);
		normalYesBtn.setOnClickListener(new DeleteConfirmListener(this, info));
		normalCancelBtn.setOnClickListener(new DeleteCancelListener(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		// A history tap searches again with the stored id, number and name, without touching the
		// database.
		if (mExpressList != null && mExpressList.size() > 0) {
			String expressNum = mExpressList.get(position).getExpressNumber();
			doSearchExpressNo(mExpressList.get(position).getExpressId(), expressNum, mExpressList.get(position).getExpressName());
		}
	}
}
