/*
 * A GridView that measures to the full height of all its rows rather than the height its parent
 * offers. It does this by replacing the height spec with a very large AT_MOST spec.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewExtend extends GridView {   
    public GridViewExtend(Context context,AttributeSet attrs) {   
        super(context, attrs);
    }
    public GridViewExtend(Context context) {   
        super(context);   
    }
    public GridViewExtend(Context context,AttributeSet attrs, int defStyle) {   
    	super(context, attrs, defStyle);   
    }
    @Override   
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	// MeasureSpec packs the mode into the top two bits, so the size is shifted right by 2 to
    	// fit the remaining 30 bits.
    	int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,   
                MeasureSpec.AT_MOST);
    	super.onMeasure(widthMeasureSpec, expandSpec);     
        }   
}
