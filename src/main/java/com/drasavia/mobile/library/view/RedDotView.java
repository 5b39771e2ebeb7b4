/*
 * Shows a count inside a layout inflated from view_red_dot and hides the number when it is zero or
 * less. setNum writes the count as text, and getNum reads it back by parsing that text.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.mobile.R;

/**
 * 通知节点
 */
public class RedDotView extends RelativeLayout {

    private TextView tv_num;

    public RedDotView(Context context) {
        super(context);
        initView(context);
    }

    public RedDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RedDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.view_red_dot, RedDotView.this);
        tv_num = (TextView) findViewById(R.id.tv_num);
    }

    /**
     * The text is set even when the number is hidden, so after setNum(0) a call to getNum() still
     * parses "0". INVISIBLE keeps the dot's space in the layout.
     */
    public void setNum(int num) {
        tv_num.setText(num + "");
        if (num <= 0) {
            tv_num.setVisibility(INVISIBLE);
        } else {
            tv_num.setVisibility(VISIBLE);
        }
    }

    public int getNum() {
        return Integer.parseInt(tv_num.getText().toString().trim());
    }
}
