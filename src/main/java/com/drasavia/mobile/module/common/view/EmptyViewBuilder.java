/*
 * Builds a placeholder view with an image and text for empty results, using the data_empty
 * drawable and a fixed text by default. The builder holds its Context weakly and inflates the view
 * once, on the first get or addTo. The view starts GONE, so the caller decides when to show it.
 */
package com.drasavia.mobile.module.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.mobile.R;

import java.lang.ref.WeakReference;

public class EmptyViewBuilder {

    /**
     * The reference is weak so that a builder kept after its Activity does not keep that Activity
     * alive; the context must still be reachable when the view is first built.
     */
    WeakReference<Context> contextRef;

    String emptyText = "暂无结果";

    int emptyImageRes = R.drawable.data_empty;

    private View emptyView;

    private EmptyViewBuilder(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static EmptyViewBuilder create(Context context) {
        return new EmptyViewBuilder(context);
    }

    public EmptyViewBuilder withText(String emptyText) {
        this.emptyText = emptyText;
        return this;
    }

    public EmptyViewBuilder withImage(int rid) {
        this.emptyImageRes = rid;
        return this;
    }


    /**
     * Text and image are copied in only here, so withText or withImage calls made after the first
     * build have no effect.
     */
    private View buildView() {
        View emptyView = LayoutInflater.from(contextRef.get()).inflate(R.layout.empty_view, null);
        ImageView imageview = (ImageView) emptyView.findViewById(R.id.image);
        imageview.setImageResource(emptyImageRes);
        TextView textview = (TextView) emptyView.findViewById(R.id.text);
        textview.setText(emptyText);
        emptyView.setVisibility(View.GONE);
        return emptyView;
    }
    
    public EmptyViewBuilder addTo(ViewGroup parent) {
        if(emptyView == null) {
            emptyView = buildView();
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        parent.addView(emptyView, lp);
        return this;
    }

    public View get() {
        if(emptyView == null) {
            emptyView = buildView();
        }
        return emptyView;
    }
}
