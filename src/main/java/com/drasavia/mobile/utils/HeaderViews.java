/*
 * Static helpers that drive a page header made of a left and a right slot, each with a text view,
 * an image view and a container, looking views up either through an Activity or through a root
 * View. Setting a slot's text shows its container and hides its image, and setting its image shows
 * the container and hides its text, so one call switches a slot between text and image. showViews
 * and hideViews change a slot's container as well whenever they are given one of that slot's ids.
 * The class keeps no state: every call looks its views up again, so it works on whatever the
 * layout holds at that moment.
 */
package com.drasavia.mobile.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.mobile.R;

/**
 * 类描述: 页面头部工具类
 *
 */
public class HeaderViews {


    /**
     * 设置header_right_tv或者header_left_tv上的文字
     *
     * @param activity 当前Activity
     * @param viewId   Id
     */
    public static void setHeaderText(Activity activity, int viewId, String txt) {
        // Nothing changes unless the id resolves to a TextView in the activity's layout.
        View view = activity.findViewById(viewId);
        if (view != null && view instanceof TextView) {
            // The container is shown first, because a child of a GONE container stays hidden even
            // when it is set VISIBLE itself.
            if (R.id.header_left_tv == viewId) {
                View llLeft = activity.findViewById(R.id.ll_header_left_ll);
                if (llLeft != null)
                    llLeft.setVisibility(View.VISIBLE);
            } else if (R.id.header_right_tv == viewId) {
                View llRight = activity.findViewById(R.id.ll_header_right_ll);
                if (llRight != null)
                    llRight.setVisibility(View.VISIBLE);
            }
            // Text replaces the same slot's image; any id other than the two header text ids skips
            // both branches and only gets its text set and shown.
            if (R.id.header_left_tv == viewId) {
                activity.findViewById(R.id.header_left_iv).setVisibility(View.GONE);
            } else if (R.id.header_right_tv == viewId) {
                activity.findViewById(R.id.header_right_iv).setVisibility(View.GONE);
            }

            // The instanceof check above guarantees this cast succeeds.
            TextView tvHead = (TextView) view;
            tvHead.setVisibility(View.VISIBLE);
            if (tvHead != null) {
                tvHead.setText(txt);
                // showViews repeats the container and view visibility for this id, so the header
                // slot ends up fully visible.
                showViews(activity, viewId);
            }
        }
    }

    /**
     * 设置header_right_tv或者header_left_tv上的文字
     *
     * @param activity 当前Activity
     * @param viewId   Id
     * @param strRes   文本资源Id
     */
    public static void setHeaderTextRes(Activity activity, int viewId, int strRes) {
        // Same sequence as the String overload, except that the text comes from a string resource
        // id resolved by TextView.setText(int).
        View view = activity.findViewById(viewId);
        if (view != null && view instanceof TextView) {
            if (R.id.header_left_tv == viewId) {
                View llLeft = activity.findViewById(R.id.ll_header_left_ll);
                if (llLeft != null)
                    llLeft.setVisibility(View.VISIBLE);
            } else if (R.id.header_right_tv == viewId) {
                View llRight = activity.findViewById(R.id.ll_header_right_ll);
                if (llRight != null)
                    llRight.setVisibility(View.VISIBLE);
            }

            if (R.id.header_left_tv == viewId) {
                activity.findViewById(R.id.header_left_iv).setVisibility(View.GONE);
            } else if (R.id.header_right_tv == viewId) {
                activity.findViewById(R.id.header_right_iv).setVisibility(View.GONE);
            }
            TextView tvHead = (TextView) view;
            tvHead.setVisibility(View.VISIBLE);
            if (tvHead != null) {
                tvHead.setText(strRes);
                showViews(activity, viewId);
            }
        }
    }

    /**
     * 获取header_right_tv或者header_left_tv上的文字
     *
     * @param activity 当前Activity
     * @param viewId   Id
     */
    public static String getHeaderText(Activity activity, int viewId) {
        // viewId must name a TextView or nothing; a view of another type makes this cast throw.
        TextView tvHead = (TextView) activity.findViewById(viewId);
        if (tvHead != null) {
            return tvHead.getText().toString();
        }
        // A missing view yields an empty string, so callers never receive null.
        return "";
    }

    /**
     * 设置header_right_iv或者header_left_iv上的图片
     *
     * @param activity 当前Activity
     * @param viewId   Id
     */
    public static void setHeaderImageRes(Activity activity, int viewId, int drawableRes) {
        // A null activity makes the call a no-op.
        if (activity != null) {
            View view = activity.findViewById(viewId);
            if (view != null && view instanceof ImageView) {
                // Either id of a slot selects that slot's container.
                if (R.id.header_left_iv == viewId || R.id.header_left_tv == viewId) {
                    View llLeft = activity.findViewById(R.id.ll_header_left_ll);
                    if (llLeft != null)
                        llLeft.setVisibility(View.VISIBLE);
                } else if (R.id.header_right_iv == viewId || R.id.header_right_tv == viewId) {
                    View llRight = activity.findViewById(R.id.ll_header_right_ll);
                    if (llRight != null)
                        llRight.setVisibility(View.VISIBLE);
                }
                ImageView ivHead = (ImageView) view;
                ivHead.setVisibility(View.VISIBLE);
                // The image replaces the same slot's text, mirroring setHeaderText.
                if (R.id.header_left_iv == viewId) {
                    activity.findViewById(R.id.header_left_tv).setVisibility(View.GONE);
                } else if (R.id.header_right_iv == viewId) {
                    activity.findViewById(R.id.header_right_tv).setVisibility(View.GONE);
                }
                ivHead.setImageResource(drawableRes);
                showViews(activity, viewId);
            }
        }
    }

    /***
     * 设置控件的点击事件
     * @param activity
     * @param viewId
     * @param clickListener
     */
    public static void setViewClickListener(Activity activity, int viewId, View.OnClickListener clickListener) {
        // A null activity is a no-op; passing a null listener clears any existing one, as
        // View.setOnClickListener does.
        if (activity != null) {
            View view = activity.findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    /***
     * 设置控件的文字颜色
     * @param activity
     * @param viewId
     * @param color
     */
    public static void setTextColor(Activity activity, int viewId, int color) {
        // viewId must name a TextView or nothing; color is a packed ARGB value, not a color
        // resource id.
        TextView textView = (TextView) activity.findViewById(viewId);
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    /**
     * 隐藏控件
     *
     * @param activity
     * @param viewIds
     */
    public static void hideViews(Activity activity, int... viewIds) {
        // A slot id also hides the whole slot container: hideViews(a, header_left_tv) sets
        // ll_header_left_ll GONE, so header_left_iv disappears too even though its own visibility
        // is untouched.
        for (int i = 0; i < viewIds.length; i++) {
            if (R.id.header_left_iv == viewIds[i] || R.id.header_left_tv == viewIds[i]) {
                View llLeft = activity.findViewById(R.id.ll_header_left_ll);
                if (llLeft != null)
                    llLeft.setVisibility(View.GONE);
            } else if (R.id.header_right_iv == viewIds[i] || R.id.header_right_tv == viewIds[i]) {
                View llRight = activity.findViewById(R.id.ll_header_right_ll);
                if (llRight != null)
                    llRight.setVisibility(View.GONE);
            }
            // The view itself is hidden afterwards; ids not found are skipped, and an empty id
            // list does nothing.
            View view = activity.findViewById(viewIds[i]);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示控件
     *
     * @param activity
     * @param viewIds
     */
    public static void showViews(Activity activity, int... viewIds) {
        // Showing one id of a slot makes its container visible but leaves the slot's other view as
        // it was, so showViews(a, header_left_tv) does not bring back a GONE header_left_iv.
        for (int i = 0; i < viewIds.length; i++) {
            if (R.id.header_left_iv == viewIds[i] || R.id.header_left_tv == viewIds[i]) {
                View llLeft = activity.findViewById(R.id.ll_header_left_ll);
                if (llLeft != null)
                    llLeft.setVisibility(View.VISIBLE);
            } else if (R.id.header_right_iv == viewIds[i] || R.id.header_right_tv == viewIds[i]) {
                View llRight = activity.findViewById(R.id.ll_header_right_ll);
                if (llRight != null)
                    llRight.setVisibility(View.VISIBLE);
            }
            View view = activity.findViewById(viewIds[i]);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /***
     * 设置控件的点击事件
     * @param activity
     * @param clickListener
     * @param viewIds
     */
    public static void setClickListeners(Activity activity, View.OnClickListener clickListener, int... viewIds) {
        // One listener is shared by all the ids, so it has to tell the views apart by id; ids not
        // found are skipped.
        if (activity != null) {
            for (int i = 0; i < viewIds.length; i++) {
                View view = activity.findViewById(viewIds[i]);
                if (view != null) {
                    view.setOnClickListener(clickListener);
                }
            }
        }
    }

    /**
     * 设置header_right_tv或者header_left_tv上的文字
     *
     * @param view 当前view
     * @param viewId   Id
     */
    public static void setHeaderText(View view, int viewId, String txt) {
        // A null root makes the call a no-op; lookups run only inside this view's subtree.
        if (view != null) {
            // viewId must name a TextView or nothing; a view of another type makes this cast
            // throw.
            TextView tvHead = (TextView) view.findViewById(viewId);
            if (tvHead != null) {
                tvHead.setText(txt);
                // The final visibility matches the Activity overload, but here the container and
                // image steps below run even when no text view with viewId is found.
                showViews(view,viewId);
            }
            if (R.id.header_left_tv == viewId || R.id.header_left_tv == viewId) {
                View llLeft = view.findViewById(R.id.ll_header_left_ll);
                if (llLeft != null)
                    llLeft.setVisibility(View.VISIBLE);
            } else if (R.id.header_right_tv == viewId || R.id.header_right_tv == viewId) {
                View llRight = view.findViewById(R.id.ll_header_right_ll);
                if (llRight != null)
                    llRight.setVisibility(View.VISIBLE);
            }
            // The root must contain the matching image view whenever a header text id is passed,
            // because its lookup result is used directly.
            if (R.id.header_left_tv == viewId) {
                view.findViewById(R.id.header_left_iv).setVisibility(View.GONE);
            } else if (R.id.header_right_tv == viewId) {
                view.findViewById(R.id.header_right_iv).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置header_right_tv或者header_left_tv上的文字
     *
     * @param view 当前View
     * @param viewId   Id
     * @param strRes   文本资源Id
     */
    public static void setHeaderTextRes(View view, int viewId, int strRes) {
        // A null root makes the call a no-op.
        if (view != null) {
            View mView = view.findViewById(viewId);
            // Unlike the String overload for a View, the type is checked, so a non-TextView id
            // changes nothing.
            if (mView != null && mView instanceof TextView) {
                TextView tvHead = (TextView) mView;
                if (tvHead != null) {
                    // The resource id is resolved by TextView.setText(int).
                    tvHead.setText(strRes);
                    showViews(view,viewId);
                }
                if (R.id.header_left_tv == viewId || R.id.header_left_tv == viewId) {
                    View llLeft = view.findViewById(R.id.ll_header_left_ll);
                    if (llLeft != null)
                        llLeft.setVisibility(View.VISIBLE);
                } else if (R.id.header_right_tv == viewId || R.id.header_right_tv == viewId) {
                    View llRight = view.findViewById(R.id.ll_header_right_ll);
                    if (llRight != null)
                        llRight.setVisibility(View.VISIBLE);
                }
                // Hides the same slot's image so the text takes its place.
                if (R.id.header_left_tv == viewId) {
                    view.findViewById(R.id.header_left_iv).setVisibility(View.GONE);
                } else if (R.id.header_right_tv == viewId) {
                    view.findViewById(R.id.header_right_iv).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 获取header_right_tv或者header_left_tv上的文字
     *
     * @param view 当前view
     * @param viewId   Id
     */
    public static String getHeaderText(View view, int viewId) {
        // view must be non-null; viewId must name a TextView or nothing, and a missing view yields
        // an empty string.
        TextView tvHead = (TextView) view.findViewById(viewId);
        if (tvHead != null) {
            return tvHead.getText().toString();
        }
        return "";
    }

    /**
     * 设置header_right_iv或者header_left_iv上的图片
     *
     * @param view 当前View
     * @param viewId   Id
     */
    public static void setHeaderImageRes(View view, int viewId, int drawableRes) {
        // A null root makes the call a no-op.
        if (view != null) {
            View mView = view.findViewById(viewId);
            // Only an ImageView with this id triggers any change.
            if (mView != null && mView instanceof ImageView) {
                if (R.id.header_left_iv == viewId || R.id.header_left_tv == viewId) {
                    View llLeft = view.findViewById(R.id.ll_header_left_ll);
                    if (llLeft != null)
                        llLeft.setVisibility(View.VISIBLE);
                } else if (R.id.header_right_iv == viewId || R.id.header_right_tv == viewId) {
                    View llRight = view.findViewById(R.id.ll_header_right_ll);
                    if (llRight != null)
                        llRight.setVisibility(View.VISIBLE);
                }
                ImageView ivHead = (ImageView) mView;
                ivHead.setVisibility(View.VISIBLE);
                // Hides the same slot's text so the image takes its place; the root must contain
                // that text view.
                if (R.id.header_left_iv == viewId) {
                    view.findViewById(R.id.header_left_tv).setVisibility(View.GONE);
                } else if (R.id.header_right_iv == viewId) {
                    view.findViewById(R.id.header_right_tv).setVisibility(View.GONE);
                }
                // The drawable is set after the visibility changes, so the image appears with its
                // new content.
                ivHead.setImageResource(drawableRes);
                showViews(view,viewId);
            }
        }
    }

    /***
     * 设置控件的点击事件
     * @param view
     * @param viewId
     * @param clickListener
     */
    public static void setViewClickListener(View view, int viewId, View.OnClickListener clickListener) {
        // A null root is a no-op, and a null listener clears any existing one.
        if (view != null) {
            View baseView = view.findViewById(viewId);
            if (baseView != null) {
                baseView.setOnClickListener(clickListener);
            }
        }
    }

    /***
     * 设置控件的文字颜色
     * @param view
     * @param viewId
     * @param color
     */
    public static void setTextColor(View view, int viewId, int color) {
        // view must be non-null, and viewId must name a TextView or nothing.
        TextView textView = (TextView) view.findViewById(viewId);
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    /**
     * 隐藏控件
     *
     * @param view
     * @param viewIds
     */
    public static void hideViews(View view, int... viewIds) {
        // A null root makes the call a no-op, unlike showViews(View, ...), which needs a non-null
        // root.
        if (view != null) {
            for (int i = 0; i < viewIds.length; i++) {
                if (R.id.header_left_iv == viewIds[i] || R.id.header_left_tv == viewIds[i]) {
                    View llLeft = view.findViewById(R.id.ll_header_left_ll);
                    if (llLeft != null)
                        llLeft.setVisibility(View.GONE);
                } else if (R.id.header_right_iv == viewIds[i] || R.id.header_right_tv == viewIds[i]) {
                    View llRight = view.findViewById(R.id.ll_header_right_ll);
                    if (llRight != null)
                        llRight.setVisibility(View.GONE);
                }
                View mView = view.findViewById(viewIds[i]);
                if (mView != null) {
                    mView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 显示控件
     *
     * @param view
     * @param viewIds
     */
    public static void showViews(View view, int... viewIds) {
        // view must be non-null; the steps match the Activity overload of showViews.
        for (int i = 0; i < viewIds.length; i++) {
            if (R.id.header_left_iv == viewIds[i] || R.id.header_left_tv == viewIds[i]) {
                View llLeft = view.findViewById(R.id.ll_header_left_ll);
                if (llLeft != null)
                    llLeft.setVisibility(View.VISIBLE);
            } else if (R.id.header_right_iv == viewIds[i] || R.id.header_right_tv == viewIds[i]) {
                View llRight = view.findViewById(R.id.ll_header_right_ll);
                if (llRight != null)
                    llRight.setVisibility(View.VISIBLE);
            }
            View mView = view.findViewById(viewIds[i]);
            if (mView != null) {
                mView.setVisibility(View.VISIBLE);
            }
        }
    }

    /***
     * 设置控件的点击事件
     * @param rootView
     * @param clickListener
     * @param viewIds
     */

    public static void setClickListeners(View rootView, View.OnClickListener clickListener, int... viewIds) {
        if (rootView != null) {
            for (int i = 0; i < viewIds.length; i++) {
                View view = rootView.findViewById(viewIds[i]);
                if (view != null) {
                    // Each found view is made clickable before it gets the shared listener; ids
                    // not found are skipped.
                    view.setClickable(true);
                    view.setOnClickListener(clickListener);
                }
            }
        }
    }
}
