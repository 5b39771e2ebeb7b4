/*
 * Hosts the screen for parcels to receive. initUI inflates the layout, wires the search,
 * delivery-history and back clicks, and adds an UnTakeFragment into its container.
 * onActivityResult logs each result and passes it to every registered ActivityResultListener in
 * the order they were added, then calls super. Listeners are only ever added, and they stay for
 * the activity's lifetime. finishWithResult lets other code close this screen with a chosen result
 * code.
 */
package com.drasavia.mobile.express.ui.receive;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.ui.SearchActivityNew;

import java.util.ArrayList;
import java.util.List;

public class ReceiveExpressActivityNew extends BaseFragmentActivity implements View.OnClickListener {
    public static final int REQUEST_CODE_TEN = 10;
    public static final int REQUEST_CODE_ELEVEN = 11;
	public static final int REQUEST_CODE_TWELVE = 12;
    public static final int RESULT_CODE_TWO = 2;
    public static final int RESULT_CODE_THREE = 3;
	
    private UnTakeFragment untakeFragment;
	private FragmentTransaction fragmentTransaction;
	/**
	 * Duplicates are not filtered, so a listener added twice receives each result twice.
	 */
	private List<ActivityResultListener> resultListeners = new ArrayList<>();
    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_receive_express_new);

        LinearLayout searchLayout = (LinearLayout) findViewById(R.id.ll_express_search);
        TextView deliveryHistoryView = (TextView) findViewById(R.id.tv_delivery_history);
        ImageView backView = (ImageView) findViewById(R.id.iv_back);

        searchLayout.setOnClickListener(this);
        deliveryHistoryView.setOnClickListener(this);
        backView.setOnClickListener(this);
        
        untakeFragment = new UnTakeFragment();
        
        // commit schedules the add, so the fragment is not attached until the transaction runs.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_not_take_express, untakeFragment);
        fragmentTransaction.commit();
    }
    
    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
	}

	@Override
    public void onBackPressed() {
    	super.onBackPressed();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
    
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(TAG, "requestCode " + requestCode + ",resultCode "
                + resultCode);
        	// Every listener sees every result whatever its request code, so each one must check
        	// the codes itself.
        	for (ActivityResultListener listener : resultListeners) {
				listener.onResult(requestCode, resultCode, data);
			}
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    public void addResultListener(ActivityResultListener listener){
    	resultListeners.add(listener);
    }
    
    public interface ActivityResultListener {
    	void onResult(int requestCode,int resultCode,Intent data);
    }
    
    public void finishWithResult(int resultCode){
		// The result is set before finish so that the caller receives this code.
		setResult(resultCode);
		finish();
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ll_express_search:
            // Search and history are started with startActivity, not for a result, so their exits
            // do not reach onActivityResult.
            startActivity(new Intent(mContext, SearchActivityNew.class));
            break;
        case R.id.tv_delivery_history:
            startActivity(new Intent(mContext, ReceivedHistoryActicity.class));
            break;
        case R.id.iv_back:
            finish();
            break;
        }
    }
}
