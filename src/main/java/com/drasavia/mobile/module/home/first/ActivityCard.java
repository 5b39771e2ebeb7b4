/*
 * Renders the activity card. The constructor finds the card and its item container inside the
 * part's container, wires the card's more image to an ActivityMoreClickListener, and clears any
 * views the layout already put in the container. bindActivities rebuilds that container from a
 * list of ActivityItemBean, with one RoundRectangleImageView tile per item. Each tile is tagged
 * with its bean so ActivityItemClickListener can read it back on tap, and each call discards the
 * previous tiles.
 */
package com.drasavia.mobile.module.home.first;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.view.RoundRectangleImageView;
import com.drasavia.mobile.module.home.model.ActivityItemBean;
import com.drasavia.mobile.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityCard extends HomeFragmentPart {

    private View.OnClickListener moreClickListener = new ActivityMoreClickListener(this);

    private final ViewGroup activityCard;
    private ViewGroup activityContainer;
    private List<ActivityItemBean> activities;

    public ActivityCard(HomeFragment fragment, ViewGroup parent) {
        super(fragment, parent);

        activityCard = (ViewGroup) getContainer().findViewById(R.id.card_huodong);
        activityCard.findViewById(R.id.imageview_more).setOnClickListener(moreClickListener);

        activityContainer = (ViewGroup) getContainer().findViewById(R.id.container_huodong);
        activityContainer.removeAllViews();
    }

    public void bindActivities(List<ActivityItemBean> items) {

        // The list is copied, so later changes to the caller's list do not reach the bound
        // activities, and null is treated as an empty list.
        if (items == null)
            activities = new ArrayList<ActivityItemBean>();
        else
            activities = new ArrayList<ActivityItemBean>(items);

        // Every tile is 69dp tall, and tiles after the first also get a 5dp top margin; with three
        // items the stack is 69 + 74 + 74 = 217dp.
        int h = ScreenUtils.dpToPx(getActivity(), 69.0F);
        final LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
        final LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
        lp2.topMargin = ScreenUtils.dpToPx(getActivity(), 5.0F);
        activityContainer.removeAllViews();

        //如果活动数大小为0，添加一个空白框
        if (activities.size() == 0) {
            // The blank placeholder uses lp1, so an empty card still reserves one tile's 69dp
            // height.
            View view = new View(getActivity());
            activityContainer.addView(view, lp1);

        } else {
            for (int i = 0; i < activities.size(); i++) {
                ActivityItemBean activity = activities.get(i);

                RoundRectangleImageView b = new RoundRectangleImageView(getActivity());
                b.applyDescStyle();
                b.setDiscussCount(activity.cmnt_count);
                b.setLikeCount(activity.like_count);
                b.setDesc(activity.title);
                b.loadImage(activity.image);
                // ActivityItemClickListener casts this tag back to ActivityItemBean to get the id.
                b.getView().setTag(activity);

                if (i == 0)
                    activityContainer.addView(b.getView(), lp1);
                else
                    activityContainer.addView(b.getView(), lp2);

                // The listener reads the clicked view's tag, so it carries no per-item state of
                // its own.
                b.setOnClickListener2(new ActivityItemClickListener(this));

            }
        }

    }
}
