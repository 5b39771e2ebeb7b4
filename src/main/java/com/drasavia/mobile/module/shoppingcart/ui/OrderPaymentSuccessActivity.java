/*
 * Confirmation screen shown after an order is paid. initData reads order_id and payable_amount
 * from the intent, and each of the three buttons starts another screen. navigateToMainTab opens
 * MainActivity with a tab_index extra and is shared by the back row, the back key and the shopping
 * button.
 */
package com.drasavia.mobile.module.shoppingcart.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;
import com.drasavia.mobile.module.personalcenter.ui.OrderDetailActivity;
import com.drasavia.mobile.module.shoppingcart.view.HeaderView;
import com.drasavia.mobile.utils.MoneyUtils;

public class OrderPaymentSuccessActivity extends BaseActivity implements View.OnClickListener{
    private HeaderView header;
    private LinearLayout backButton;
    private LinearLayout payableAmountLayout;
    private TextView payableAmountView;
    private TextView goShoppingButton;
    private TextView lookOrderButton;
    private String orderId;
    
    
  
    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_payment_success);
        header = (HeaderView) findViewById(R.id.header);
        backButton = (LinearLayout) findViewById(R.id.ll_back); 
        payableAmountLayout = (LinearLayout) findViewById(R.id.ll_payableAmount);
        payableAmountView = (TextView) findViewById(R.id.tv_payableAmount);
        goShoppingButton = (TextView) findViewById(R.id.btn_goShopping);
        lookOrderButton = (TextView) findViewById(R.id.btn_lookOrder);
        
        backButton.setOnClickListener(this);
        goShoppingButton.setOnClickListener(this);
        lookOrderButton.setOnClickListener(this);
        
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        header.setTitle(R.string.order_payment);
        Intent intent = getIntent();
        // A missing extra gives 0, which also hides the amount row below.
        double payableAmount = intent.getDoubleExtra("payable_amount", 0);
        orderId = intent.getStringExtra("order_id");
        
        payableAmountView.setText("￥"+MoneyUtils.formatDoubleAmount(payableAmount));
        
        // An amount of exactly 0 makes the row INVISIBLE, so it keeps its space in the layout
        // instead of collapsing.
        if (payableAmount == 0) {
            payableAmountLayout.setVisibility(View.INVISIBLE);
        } else {
            payableAmountLayout.setVisibility(View.VISIBLE);
        }
        
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_goShopping:
            this.navigateToMainTab(0);
            break;

        case R.id.btn_lookOrder:
            // The detail screen gets a bean that carries only the order id, under
            // KEY_ORDER_DETAIL.
            OrderDetailBean bean = new OrderDetailBean();
            bean.id = orderId;
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("KEY_ORDER_DETAIL", bean);
            this.startActivity(intent);
            break;

        case R.id.ll_back:
            this.navigateToMainTab(2);
            break;

        default:
            break;
        }
    }
    
    /**
     * Does not finish this activity. The shopping button passes 0, and both the back row and the
     * back key pass 2.
     */
    private void navigateToMainTab(int index) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("tab_index", index);
        this.startActivity(intent);
    }
    
    @Override
    public void onBackPressed() {
        navigateToMainTab(2);
    }
}
