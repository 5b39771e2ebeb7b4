/*
 * Loads one sending order's detail from the server and fills read-only lines for sender, receiver,
 * courier and fees. initData restores the order id from the fragment arguments, finds every view,
 * creates a RequestLoader whose retry hook repeats the request, and then calls loadDetail, which
 * posts order_id with a request code and an OrderDetailCallback. showOrderDetail reads the
 * orderInfo field and writes each section, so orderInfo has to be set before it runs. The query
 * button reuses orderInfo to choose between a toast and an ExpressInfoHelper courier lookup, based
 * on the order status and the courier codes.
 */
package com.drasavia.mobile.express.ui.send;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.ExpressOrderInfoBean;
import com.drasavia.mobile.express.util.ExpressInfoHelper;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.utils.MoneyUtils;

import java.util.HashMap;
import java.util.Map;

public class ExpressOrderInfoFragment extends 
	BaseFragment implements View.OnClickListener, RequestLoader.ReRequestListener {
	
	private TextView
		waybillNumberText, // 运单号
		senderNameText, // 发件人姓名
		senderAddressText, // 发件人地址
		senderPhoneText, // 发件人电话
		receiverNameText, // 收件人姓名
		receiverAddressText, // 收件人地址
		receiverPhoneText, // 收件人电话
		expressCompanyText, // 快递公司
		expressNumberText, // 快递单号
		expressFeeText, // 快递费
		insuredFeeText, // 保价费
		paymentMethodText; // 支付方式
	
	private Button 
		queryButton;// 查询按钮
	
	private LinearLayout expressInfoLayout;
	
	private TextView packageFeeText; // 包装费
	
	private TextView totalFeeText; // 总费用
	
	/**
	 * Order detail read by showOrderDetail and onClick; while it is null, onClick only shows the
	 * no-detail toast.
	 */
	ExpressOrderInfoBean orderInfo;
	
	/**
	 * Order id sent as order_id; initData reloads it from the arguments, so it survives a fragment
	 * rebuilt through the no-argument constructor.
	 */
	private int orderId;
	
	/**
	 * Created in initData over the ll_expressOrderInfo view, with this fragment as its retry
	 * listener.
	 */
	RequestLoader netHelper;
	
	public ExpressOrderInfoFragment() {
	}

	/**
	 * Stores the id both in the field and in the arguments bundle under "orderId", which is where
	 * initData reads it back from.
	 */
	public ExpressOrderInfoFragment(int orderId) {
		super();
		this.orderId = orderId;
		Bundle args = new Bundle();
		args.putInt("orderId", orderId);
		setArguments(args);
	}


	@Override
	public void initData() {
		// Without arguments, orderId keeps its field value, which is 0 for a fragment made by the
		// empty constructor.
		if (getArguments() != null) {
			orderId = getArguments().getInt("orderId");
		}
		waybillNumberText = (TextView) findView(R.id.tv_waybillNumber);
		senderNameText = (TextView) findView(R.id.tv_senderName);
		senderAddressText = (TextView) findView(R.id.tv_senderAddress);
		senderPhoneText = (TextView) findView(R.id.tv_senderPhone);
		receiverNameText = (TextView) findView(R.id.tv_receiverName);
		receiverAddressText = (TextView) findView(R.id.tv_receiverAddress);
		receiverPhoneText = (TextView) findView(R.id.tv_receiverPhone);
		expressInfoLayout = (LinearLayout) findView(R.id.ll_expressInfo);
		expressCompanyText = (TextView) findView(R.id.tv_expressCompanyName);
		expressNumberText = (TextView) findView(R.id.tv_expressNumber);
		expressFeeText = (TextView) findView(R.id.tv_expressFee);
		packageFeeText = (TextView) findView(R.id.tv_packageFee);
		totalFeeText = (TextView) findView(R.id.tv_expressFeeTotal);
		insuredFeeText = (TextView) findView(R.id.tv_expressInsuredFee);
		paymentMethodText = (TextView) findView(R.id.tv_methodOfPayment);
		queryButton = (Button) findView(R.id.bt_queryExpressInfo);
		queryButton.setOnClickListener(this);
		netHelper = new RequestLoader(context, findView(R.id.ll_expressOrderInfo), this);
		// Sent only after every view field is bound, so showOrderDetail never writes to an unset
		// view.
		loadDetail();
	}

	@Override
	public int getLayoutId() {
		return R.layout.frag_express_order_detail_info;
	}
	
	private void loadDetail() {
		Map<String, String> params=new HashMap<String, String>();
		// The id goes out as a decimal string, so an absent id arrives as "-1" from the activity
		// or "0" from the empty constructor.
		params.put("order_id", "" + orderId);
		// 70162: 订单详情请求码
		CommonHttpHelper.postWithHandler(
				context, 
				Integer.valueOf(70162), 
				"http://api.parcel.example/cabzoo/app/sending/reserve/detail",
				params,
				new OrderDetailCallback(this, context));	
	}
	
	/**
	 * Needs a non-null orderInfo with a non-null status; fills the waybill line first, then the
	 * sender, receiver and fee sections.
	 */
	final void showOrderDetail() {
		waybillNumberText.setText(getString(R.string.waybill_number_detail, orderInfo.getSerial_num()));
		fillSenderInfo();
		fillReceiverInfo();
		fillFeeInfo();		
	}
	
	
	/**
	 * A null consignee address blanks all three receiver lines. Otherwise each line gets its value
	 * or an empty argument; the address joins area name and address with a space and is blank only
	 * when both are empty, so area "A" with an empty address shows "A ".
	 */
	private void fillReceiverInfo() {
		if (orderInfo.getConsignee_addr() != null) {
			if (StringUtils.isEmpty(orderInfo.getConsignee_addr().getRealname())) {
				receiverNameText.setText(getString(R.string.common_name_detail, ""));
			}else {
				receiverNameText.setText(getString(R.string.common_name_detail, 
						orderInfo.getConsignee_addr().getRealname()));
			}
			if (StringUtils.isEmpty(orderInfo.getConsignee_addr().getArea_name()) 
					&& StringUtils.isEmpty(orderInfo.getConsignee_addr().getAddress()) ) {
				receiverAddressText.setText(getString(R.string.common_address_detail_info, ""));
			}else {
				receiverAddressText.setText(getString(R.string.common_address_detail_info, 
						orderInfo.getConsignee_addr().getArea_name() + " " + 
						orderInfo.getConsignee_addr().getAddress()));
			}
			if (StringUtils.isEmpty(orderInfo.getConsignee_addr().getPhone())) {
				receiverPhoneText.setText(getString(R.string.common_mobile_phone_detail, ""));
			}else {
				receiverPhoneText.setText(getString(R.string.common_mobile_phone_detail, 
						orderInfo.getConsignee_addr().getPhone()));
			}
		}else {
			receiverNameText.setText(getString(R.string.common_name_detail, ""));
			receiverAddressText.setText(getString(R.string.common_address_detail_info, ""));
			receiverPhoneText.setText(getString(R.string.common_mobile_phone_detail, ""));
		}
		
	}


	/**
	 * Applies the same rules as fillReceiverInfo to the sender address.
	 */
	private void fillSenderInfo() {
		if (orderInfo.getSender_addr() != null) {
			if (StringUtils.isEmpty(orderInfo.getSender_addr().getRealname())) {
				senderNameText.setText(getString(R.string.common_name_detail, ""));
			}else {
				senderNameText.setText(getString(R.string.common_name_detail, 
						orderInfo.getSender_addr().getRealname()));
			}
			
			if (StringUtils.isEmpty(orderInfo.getSender_addr().getArea_name()) 
					&& StringUtils.isEmpty(orderInfo.getSender_addr().getAddress())) {
				senderAddressText.setText(getString(R.string.common_address_detail_info, ""));
			}else {
				senderAddressText.setText(getString(R.string.common_address_detail_info, 
						orderInfo.getSender_addr().getArea_name() + " " + 
						orderInfo.getSender_addr().getAddress()));
			}
			
			if (StringUtils.isEmpty(orderInfo.getSender_addr().getPhone())) {
				senderPhoneText.setText(getString(R.string.common_mobile_phone_detail, ""));
			}else {
				senderPhoneText.setText(getString(R.string.common_mobile_phone_detail, 
						orderInfo.getSender_addr().getPhone()));
			}
		}else {
			senderNameText.setText(getString(R.string.common_name_detail, ""));
			senderAddressText.setText(getString(R.string.common_address_detail_info, ""));
			senderPhoneText.setText(getString(R.string.common_mobile_phone_detail, ""));
		}
		
	}


	/**
	 * Hides the courier and fee block for statuses 1, 2 and 3. For status 6 it toasts that the
	 * order is canceled and hides the block only when both courier name and tracking code are
	 * empty; any other status shows it. Both early returns leave the courier and fee text views as
	 * they were.
	 */
	private void fillFeeInfo() {
		// 状态 1、2、3 表示尚未发出，6 表示已取消
		if (1 == orderInfo.getStatus().intValue() 
				|| 2 == orderInfo.getStatus().intValue() 
				|| 3 == orderInfo.getStatus().intValue()) {
			expressInfoLayout.setVisibility(View.GONE);
			return;
		}else if (6 == orderInfo.getStatus().intValue()) {
			Toast.makeText(context, R.string.express_order_has_been_canceled, Toast.LENGTH_SHORT).show();
			if (StringUtils.isEmpty(orderInfo.getExpress()) 
					&& StringUtils.isEmpty(orderInfo.getExp_code())) {
				expressInfoLayout.setVisibility(View.GONE);
				return;
			}else {
				expressInfoLayout.setVisibility(View.VISIBLE);
			}
		}else {
			expressInfoLayout.setVisibility(View.VISIBLE);
		}
	      //判断快递名称
	      if (StringUtils.isEmpty(orderInfo.getExpress())) {
	          expressCompanyText.setText(getString(R.string.express_delivery_company_detail, ""));
	      }else if (StringUtils.isEmpty(orderInfo.getExpress())) {
	  		expressCompanyText.setText(getString(R.string.express_delivery_company_detail, ""));
	  	}else {
	  		expressCompanyText.setText(getString(R.string.express_delivery_company_detail, 
	  				orderInfo.getExpress()));
	  	}
	      //判断快递单号
	      if (StringUtils.isEmpty(orderInfo.getExp_code())) {
	          expressNumberText.setText(getString(R.string.exrepss_number_detail, ""));
	      }else if (StringUtils.isEmpty(orderInfo.getExp_code())) {
	  		expressNumberText.setText(getString(R.string.exrepss_number_detail, ""));
	  	}else {
	  		expressNumberText.setText(getString(R.string.exrepss_number_detail, 
	  				orderInfo.getExp_code()));
	  	}
	  	// Zero or below shows the fixed text "0元"; a positive express_fee is formatted by
	  	// MoneyUtils and followed by the coin unit string.
	  	if (0 >= orderInfo.express_fee) {
	  		expressFeeText.setText(getString(R.string.express_fee_detail, "0元"));
		}else {
			expressFeeText.setText(getString(R.string.express_fee_detail, 
					MoneyUtils.formatDoubleAmount(Double.valueOf(orderInfo.express_fee)) + getString(R.string.user_account_info_coin)));	
		}
		// The null test must stay first in this condition; with the operands swapped, a null fee
		// would be unboxed for the comparison and throw.
		if (orderInfo.getInsure_fee() == null || 0 >= orderInfo.getInsure_fee()) {
			insuredFeeText.setText(getString(R.string.express_insured_fee_detail, "0元"));
		}else {
			// The fee is a whole number of fen, so longValue() drops nothing. A null fee has
			// already been sent to the branch above.
			insuredFeeText.setText(getString(R.string.express_insured_fee_detail, 
					MoneyUtils.formatDoubleAmount(
							 Double.valueOf(
									 (orderInfo.getInsure_fee()==null?0.0:orderInfo.getInsure_fee().longValue())))
							 + getString(R.string.user_account_info_coin)));
		}
		// package_fee follows the same zero-or-positive rule as express_fee.
		if (0 >= orderInfo.package_fee) {
			packageFeeText.setText(getString(R.string.express_package_fee_detail, "0元"));
		}else {
			packageFeeText.setText(getString(R.string.express_package_fee_detail, 
					MoneyUtils.formatDoubleAmount(Double.valueOf(orderInfo.package_fee)) + getString(R.string.user_account_info_coin)));
		}
		// The total follows the insured-fee rules: null, zero or negative shows "0元", and a
		// positive value of whole fen is formatted as yuan.
		if (orderInfo.getFee() == null || 0 >= orderInfo.getFee()) {
			totalFeeText.setText(getString(R.string.express_fee_total_detail, "0元"));
		}else {
			totalFeeText.setText(getString(R.string.express_fee_total_detail, 
					MoneyUtils.formatDoubleAmount(Double.valueOf(orderInfo.getFee().longValue())) + getString(R.string.user_account_info_coin)));
		}
	      // An empty charge status description gives the payment line an empty argument; otherwise
	      // the description is shown as it is.
	      if (StringUtils.isEmpty(orderInfo.getCharge_status_desc())) {
	          paymentMethodText.setText(getString(R.string.express_method_of_payment_detail, ""));
	      }else if (StringUtils.isEmpty(orderInfo.getCharge_status_desc())) {
	  		paymentMethodText.setText(getString(R.string.express_method_of_payment_detail, ""));
	  	}else {
	  		paymentMethodText.setText(getString(R.string.express_method_of_payment_detail, 
	  				orderInfo.getCharge_status_desc()));
	  	}
	 }
	
	/**
	 * Does nothing for a null view, writes a plain empty string rather than the formatted resource
	 * when content is empty, and otherwise formats through the host activity.
	 */
	private void setTextOrEmpty(TextView textView, int textRes, String content) {
		if (textView != null) {
			if (StringUtils.isEmpty(content)) {
				textView.setText("");
			}else {
				textView.setText(getActivity().getString(textRes, content));
			}
		}
	}

	@Override
	public void reRequest() {
		loadDetail();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_queryExpressInfo:
			// Checks run in order: no detail, not yet sent, canceled with no courier data, missing
			// courier name or exp100 code, and only then the lookup. A canceled order that does
			// have courier data falls through to the later checks and can still reach the lookup.
			if (null != orderInfo) {
				if (1 == orderInfo.getStatus().intValue() 
						|| 2 == orderInfo.getStatus().intValue() 
						|| 3 == orderInfo.getStatus().intValue()) {
					Toast.makeText(context, R.string.express_order_has_not_been_sended, Toast.LENGTH_SHORT).show();
 				}else if (6 == orderInfo.getStatus().intValue() 
 						&& StringUtils.isEmpty(orderInfo.getExpress()) 
						&& StringUtils.isEmpty(orderInfo.getExp_code())) {
					Toast.makeText(context, R.string.express_order_has_been_canceled, Toast.LENGTH_SHORT).show();
				}else if (StringUtils.isEmpty(orderInfo.getExpress()) 
						|| StringUtils.isEmpty(orderInfo.getExp100_code())) {
					Toast.makeText(context, R.string.common_express_order_detail_null, Toast.LENGTH_SHORT).show();
					// Logs the two values that blocked the lookup so an empty courier name can be
					// told apart from an empty exp100 code.
					Logger.debug(fragmentName, "ExpressOrderInfoFragment.onClick.bt_queryExpressInfo:: express name = [" +
							orderInfo.getExpress() + "] exp100 code = [" + orderInfo.getExp100_code() + "]");
				}else {
					// The lookup takes the exp100 code as the company and exp_code as the parcel
					// number.
					ExpressInfoHelper.showExpressInfo(context, orderInfo.getExp100_code(), orderInfo.getExp_code());		
				}
			}else {
				Toast.makeText(context, R.string.common_express_order_detail_null, Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

}
