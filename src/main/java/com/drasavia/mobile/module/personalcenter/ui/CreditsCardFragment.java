/*
 * Lets the user redeem a recharge card by typing its code and pressing the confirm button. The
 * code is trimmed and checked for a minimum length, then posted as the activation_code form field
 * together with RECHARGE_TYPE. The shared responseHandler receives the outcome. initUI also
 * attaches a focus listener to the card field.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.lib.app.BaseFragment;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;

import java.util.HashMap;
import java.util.Map;

/**
 * 卡号充值
 *
 */
public class CreditsCardFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request type handed to CommonHttpHelper with every card submission.
     */
    private static final int RECHARGE_TYPE=1;
    private EditText codeEdit;
    private TextView codeErrorText;
    private TextView codeText;
    private View codeFocusView;
    private ImageView codeImage;
    EditText cardNumberEdit;
    private TextView cardErrorText;
    private Button confirmButton;
    View cardFocusView;
    /**
     * One handler instance is created along with the fragment and reused for every submission.
     */
    CommonHttpResponseHandler1 responseHandler=new RechargeResponseHandler(this,mContext);
    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_creditscard, null);
        cardNumberEdit=(EditText) v.findViewById(R.id.edit_cardneum);
        codeEdit=(EditText) v.findViewById(R.id.edit_code);
        cardErrorText=(TextView) v.findViewById(R.id.tv_card_error);
        codeErrorText=(TextView) v.findViewById(R.id.tv_code_error);
        codeText=(TextView) v.findViewById(R.id.tv_code);
        cardFocusView=v.findViewById(R.id.view_card_focus);
        codeFocusView=v.findViewById(R.id.view_code_focus);
        confirmButton=(Button) v.findViewById(R.id.confirm_use);
        confirmButton.setOnClickListener(this);
        codeImage=(ImageView) v.findViewById(R.id.iv_code);
        codeImage.setOnClickListener(this);
        cardNumberEdit.setOnFocusChangeListener(new CreditsCardFocusListener(this));
        return v;
    }
    
    /**
     * Builds a single-entry form map, so activation_code is the only parameter sent.
     */
    private void submitCard(String activationCode) {
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("activation_code", activationCode);
        CommonHttpHelper.postWithHandler(mContext, RECHARGE_TYPE,
                "https://api.mall.example/acc/srecharge/bycard", paramMap, responseHandler);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.confirm_use:
            // Whitespace around the code is dropped before checking, so "  abc " counts as three
            // characters.
            String activationCode=cardNumberEdit.getText().toString().trim();
            // An empty code or one under four characters shows the card error and sends nothing.
            // Otherwise the request is posted and the error hidden; INVISIBLE keeps its layout
            // space.
            if (StringUtils.isEmpty(activationCode)||activationCode.length()<4) {
                cardErrorText.setVisibility(View.VISIBLE);
            }else {
                submitCard(activationCode);
                cardErrorText.setVisibility(View.INVISIBLE);
            }
            break;

        default:
            break;
        }
    }
}
