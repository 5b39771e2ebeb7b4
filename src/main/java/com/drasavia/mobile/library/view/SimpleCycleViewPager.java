/*
 * Runs an endlessly cycling image carousel. The adapter wraps the item list with a copy of the
 * last image in front and a copy of the first behind, and when scrolling settles on a copy the
 * pager jumps without animation to the matching real page. A Handler posts delayed messages that
 * advance one page at a time, and each delay comes from the current item's own interval in
 * seconds. Each page selection posts another delayed message and reports the real item index to
 * the indicator listener; taps report it to the click listener. setDatasource must run before
 * auto-scroll, because the interval lookup reads the adapter.
 */
package com.drasavia.mobile.library.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Simple Cycle View Pager
 *
 */
public class SimpleCycleViewPager  extends ViewPager {
    private static final String TAG = SimpleCycleViewPager.class.getSimpleName();
    /**
     * In seconds; it is used when an item's interval is 0, and callers multiply by 1000 for the
     * Handler's millisecond delays.
     */
    private static int defaultInterval = 5; // in seconds
    private PagerHandler pagerHandler;
    ImagePagerAdapter imageAdapter;
    AutoScrollTimer autoScrollTimer = new AutoScrollTimer();
    OnItemClickListener itemClickListener;
    OnIndicatorChangedListener indicatorListener;
    /**
     * Adapter position of the last selected page, counting the two copy pages; scrollToNext and
     * the settle-time jump read it.
     */
    int currentPosition;
    private List<CycleItem> items;

    public SimpleCycleViewPager(Context context) {
        super(context);
        initView();
    }

    public SimpleCycleViewPager(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOffscreenPageLimit(3);
        setOnPageChangeListener(pageChangeListener);
        pagerHandler = new PagerHandler(this);
    }

    /**
     * A null or single-item list turns off touch and focus, so the lone page cannot be dragged.
     * The adapter is still built, and for a single item it holds three views of that item.
     * Position 0 is the copy of the last image, so paging starts at 1.
     */
    public void setDatasource(List<CycleItem> items) {
        this.items = items;
        if (this.items == null || this.items.size() <= 1) {
            setEnabled(false);
            setClickable(false);
            setFocusable(false);
            setFocusableInTouchMode(false);
        }
        imageAdapter = new ImagePagerAdapter(this.items);
        setAdapter(imageAdapter);

        currentPosition = 1;
        setCurrentItem(1); // 从展示的图片角度看，1表示第一张图片
    }


    /**
     * Moves one adapter position forward with animation. From the last real page this lands on the
     * trailing copy of the first image, which the settle handler then swaps for position 1.
     */
    public void scrollToNext() {
        if (items == null || items.size() == 1) return;
        setCurrentItem(currentPosition + 1, true);
    }

    public void setOnIndicatorChangedListener(OnIndicatorChangedListener listener) {
        this.indicatorListener = listener;
    }

    /**
     * Posts one delayed auto-scroll message. The handler keeps the cycle going by reposting after
     * each step, and stopAutoScroll removes whatever message is pending.
     */
    public void startAutoScroll() {
        if (items == null || items.size() == 1) return;
        pagerHandler.sendMessageDelayed(pagerHandler.obtainMessage(PagerHandler.MSG_AUTO_SCROLL),
                getCurrentChildItemInterval());
    }

    /**
     * Example: items with intervals 3 and 0 give 3000 ms on the first image and 5000 ms on the
     * second, because 0 falls back to defaultInterval. An empty adapter gives realIndex -3, which
     * also takes the default.
     */
    public int getCurrentChildItemInterval() {
        int realIndex = getRealIndex(getCurrentItem(), imageAdapter);
        if (realIndex < 0) {
            return defaultInterval * 1000;
        } else {
            if (items.get(realIndex) == null) return defaultInterval * 1000;
            int interval = items.get(realIndex).interval;
            if (interval == 0) interval = defaultInterval;
            return interval * 1000;
        }
    }

    public void stopAutoScroll() {
        pagerHandler.removeMessages(PagerHandler.MSG_AUTO_SCROLL);
    }

    /**
     * Maps an adapter position to an item index. With items a, b, c the views are c, a, b, c, a:
     * position 0 gives size - 3 = 2 (c), position 4 gives 0 (a), and position 2 gives 1 (b).
     */
    static int getRealIndex(int index, ImagePagerAdapter adapter) {
        if (index == 0) return adapter.views.size() - 3;
        else if (index == adapter.views.size() - 1) return 0;
        else return index - 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            startAutoScroll();
            currentPosition = position;
            if (imageAdapter != null) {
                int selectedIndex = getRealIndex(position, imageAdapter);
                // tick only records when this selection happened.
                autoScrollTimer.tick();
                if (indicatorListener != null) {
                    indicatorListener.onIndicatorChanged(selectedIndex);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Runs only once scrolling has stopped, so the swap from a copy page to its real twin
            // is not seen. With three items the count is 5: resting on 0 jumps to 3, and resting
            // on 4 jumps to 1. The count check skips an empty adapter.
            if (state == ViewPager.SCROLL_STATE_IDLE && imageAdapter != null && imageAdapter.getCount() > 2) {
                if (currentPosition == 0) {
                    setCurrentItem(imageAdapter.getCount() - 2, false);
                } else if (currentPosition == imageAdapter.getCount() - 1) {
                    setCurrentItem(1, false);
                }
            }
        }
    };


    /**
     * Builds every ImageView up front and reuses them. Each view serves both as the page and as
     * its key object, and isViewFromObject compares the two by identity.
     */
    class ImagePagerAdapter extends PagerAdapter {
        private final ArrayList<ImageView> views;

        public ImagePagerAdapter(List<CycleItem> items) {

            if (items == null || items.size() == 0) {
                views = new ArrayList<>();
            } else {
                views = new ArrayList<>();
                // The leading copy of the last item and the trailing copy of the first are what
                // getRealIndex and the settle-time jump expect at positions 0 and size - 1.
                views.add(createImageView(getContext(), items.get(items.size()-1)));
                for (int i = 0; i < items.size() ; i++) {
                    views.add(createImageView(getContext(), items.get(i)));
                }
                views.add(createImageView(getContext(), items.get(0)));
            }
        }

        private ImageView createImageView(Context context, CycleItem item){
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Picasso loads the image from the URL into the view asynchronously; FIT_XY stretches
            // it to fill the page whatever its aspect ratio.
            Picasso.with(context)
                    .load(item.imageUrl)
                    .into(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            return this.views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed from the container but kept in views, so instantiateItem can add
            // the same instance again.
            container.removeView(views.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            for (int i = 0; i < views.size(); i++){
                if (views.get(i) == object) return i;
            }
            // A view not found gives -1, which is PagerAdapter.POSITION_UNCHANGED.
            return -1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "title" + position;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup.LayoutParams parms = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT);

            View child = views.get(position);
            child.setClickable(true);
            // The listener reads the pager's current item at tap time, so a tap on a copy page
            // still reports the real index of the image it shows.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, getRealIndex(getCurrentItem() , ImagePagerAdapter.this));
                    }
                }
            });
            container.addView(child, parms);
            return views.get(position);
        }
    }

    /**
     * Holds the pager through a WeakReference so queued messages do not keep it alive. A message
     * that arrives after the pager is collected or while its Activity is finishing is dropped,
     * which ends the cycle.
     */
    private static class PagerHandler  extends Handler {
        public static final int MSG_AUTO_SCROLL = 9001;

        private WeakReference<SimpleCycleViewPager> pagerRef;

        public PagerHandler(SimpleCycleViewPager pager) {
            pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(Message msg) {
            if (MSG_AUTO_SCROLL == msg.what) {
                SimpleCycleViewPager pager = pagerRef.get();
                if (pager == null) return;
                if (pager.getContext() instanceof Activity && ((Activity) pager.getContext()).isFinishing()) {
                    return;
                }
                pager.scrollToNext();
                // scrollToNext leads to onPageSelected, which queues its own message. Removing
                // pending messages before reposting clears it, so each step leaves one auto-scroll
                // message queued.
                removeMessages(MSG_AUTO_SCROLL);
                sendMessageDelayed(obtainMessage(MSG_AUTO_SCROLL), pager.getCurrentChildItemInterval());
            } else {
                super.handleMessage(msg);
            }
        }
    }

    /**
     * Stores the time of the latest tick; the first call only sets the starting time.
     */
    class AutoScrollTimer {
        private long lastTickTime;

        private AutoScrollTimer() {
        }

        public void tick() {
            Date date = new Date();
            long current = date.getTime();
            if (lastTickTime == 0) {
                lastTickTime = current;
            } else {
                long duration = current - lastTickTime;
                lastTickTime = current;
            }
        }
    }

    /**
     * interval is in seconds, and 0 means defaultInterval is used.
     */
    public static final class CycleItem {
        private String imageUrl;
        private int interval;
        public CycleItem(String imageUrl, int interval) {
            this.imageUrl = imageUrl;
            this.interval = interval;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getInterval() {
            return interval;
        }
    }

    public interface OnIndicatorChangedListener {
        void onIndicatorChanged(int index);
    }

    public interface OnItemClickListener {
        void onItemClick(View item, int realIndex);
    }

}
