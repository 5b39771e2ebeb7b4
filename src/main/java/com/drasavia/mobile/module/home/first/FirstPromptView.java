/*
 * Full-screen prompt activity showing a single image whose clicks go to PromptCloseListener.
 * Static helpers store in preferences whether the prompt is still needed. The caller can pass the
 * me-tab center in "main_rb_me_view_center_margin" to pull the image toward that tab.
 */
package com.drasavia.mobile.module.home.first;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;

public class FirstPromptView extends Activity {
    private View imageView;
    /**
     * Preference key behind isPromptNeeded and setPromptNeeded; the flag counts as true until
     * something stores false.
     */
    public static String SHOW_PROMPT_KEY="KEY_IS_NEED_SHOW_PROMPT";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_prompt_view);
        imageView=findViewById(R.id.imageview);
        imageView.setOnClickListener(new PromptCloseListener(this));
        Intent intent=getIntent();
        int[] center=intent.getIntArrayExtra("main_rb_me_view_center_margin");
        if (center!=null){
            // Only the first array element is used. For example, 300 gives a right margin of 260,
            // and 25 gives -15, which is clamped to 0.
            int margin=center[0]-40;
            FrameLayout.LayoutParams params= (FrameLayout.LayoutParams) imageView.getLayoutParams();
            //修改layoutparam
            params.bottomMargin=0;
            params.leftMargin=0;
            params.topMargin=0;
            //贴近图片，这里把40px去掉
            params.rightMargin= margin < 0 ?0 : margin;
            imageView.invalidate();
        }
    }

    public static boolean isPromptNeeded(Context context){
        // Returns true when the key was never written, so the prompt counts as needed by default.
        return PreferenceUtils.getBoolean(context, SHOW_PROMPT_KEY, true);
    }

    public static void setPromptNeeded(Context context,boolean need){
        PreferenceUtils.putBoolean(context,SHOW_PROMPT_KEY,need);
    }
}
