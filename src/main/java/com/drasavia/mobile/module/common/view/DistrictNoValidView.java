/*
 * A full-size overlay, inflated from district_no_valid_view, whose image is placed using a "point"
 * entry in an argument Bundle. The nested Builder creates one hidden instance lazily, passes it
 * the Bundle stored through withArgument, and attaches it to a parent. Callers show it later by
 * changing its visibility.
 */
package com.drasavia.mobile.module.common.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.ScreenUtils;

public class DistrictNoValidView extends FrameLayout {

    private Bundle argument;

    private ViewGroup rootView;

    private ImageView imageview2;

    public DistrictNoValidView(Context context) {
        super(context);
        init();
    }

    public DistrictNoValidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DistrictNoValidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated without a parent, so its root params are dropped and the
        // match_parent params below make it fill this frame.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.district_no_valid_view, null);
        imageview2 = (ImageView) rootView.findViewById(R.id.imageview2);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(rootView, lp);
    }


    public void setArgument(Bundle argument) {
        this.argument = argument;
        // Without a "point" key, the image keeps its layout margins. With one, point[0] is added
        // to a fixed 5dp gap: if point[0] is 120 px, the right margin becomes 120 px plus the
        // pixel value of 5dp. The bottom margin is always set to 15dp.
        if(argument != null && argument.containsKey("point") && rootView != null) {
            int[] point = argument.getIntArray("point");
            LayoutParams lp = (LayoutParams) imageview2.getLayoutParams();
            lp.bottomMargin = ScreenUtils.dpToPx(getContext(), 15);
            lp.rightMargin = point[0] + ScreenUtils.dpToPx(getContext(), 5);
            imageview2.invalidate();
        }

    }

    public Bundle getArgument() {
        return argument;
    }

    /**
     * Builds a {@link DistrictNoValidView}
     */
    public static class Builder {
        private Context context;

        private DistrictNoValidView view;

        Bundle argument;

        public Builder(Context context) {
            this.context = context;
        }

        public static Builder create(Context context) {
            return new Builder(context);
        }


        /**
         * Each call adds the same single instance, so this must be called only once; adding a view
         * that already has a parent makes ViewGroup.addView throw.
         */
        public Builder addTo(ViewGroup parent) {
            if(view == null) {
                view = buildView();
            }
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            parent.addView(view, lp);
            return this;
        }


        private DistrictNoValidView buildView() {
            DistrictNoValidView view = new DistrictNoValidView(context);
            view.setVisibility(View.GONE);
            // The argument is read only here, at the first build, so a withArgument call after get
            // or addTo does not reach the view.
            view.setArgument(argument);
            return view;
        }

        public DistrictNoValidView get() {
            if(view == null) {
                view = buildView();
            }
            return view;
        }

        public Builder withArgument(Bundle argument) {
            this.argument = argument;
            return this;
        }
    }

}
