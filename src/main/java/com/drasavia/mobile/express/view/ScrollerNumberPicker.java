package com.drasavia.mobile.express.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.drasavia.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text rows; the row in the middle band is the selected one. Dragging moves the rows,
 * a quick swipe carries them on (ScrollAnimator), and on release they settle with a row on the
 * middle band (ScrollSettleRunnable), which then reports it to the OnSelectListener. Moves run on
 * worker threads and redraw through handler (message 1); a touch while one runs is declined.
 */
public class ScrollerNumberPicker extends View {

    /** A release within this many ms of the touch counts as a swipe. */
    private static final long SWIPE_TIME = 200;

    /** Row height in px. */
    int itemHeight;
    /** Rows shown at once; the middle one is the selected band. */
    private int itemNumber = 5;
    private int normalTextColor = 0xff999999;
    private float normalTextSize;
    private int selectedTextColor = Color.BLACK;
    private float selectedTextSize;
    private int lineColor = 0xffdddddd;
    /** Ends are kept from passing the middle band. */
    private boolean noEmpty = true;
    private boolean isEnable = true;

    List<PickerItem> itemList = new ArrayList<PickerItem>();
    OnSelectListener onSelectListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int downY;
    private long downTime;
    /** The worker thread of the swipe or settle under way; no touch is taken while it runs. */
    private volatile Thread mover;

    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                invalidate();
            }
        }
    };

    public ScrollerNumberPicker(Context context) {
        super(context);
        init(null);
    }

    public ScrollerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ScrollerNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NumberPicker);
            try {
                itemHeight = (int) a.getDimension(R.styleable.NumberPicker_unitHight, itemHeight);
                itemNumber = a.getInt(R.styleable.NumberPicker_itemNumber, itemNumber);
                normalTextColor = a.getColor(R.styleable.NumberPicker_normalTextColor, normalTextColor);
                normalTextSize = a.getDimension(R.styleable.NumberPicker_normalTextSize, normalTextSize);
                selectedTextColor = a.getColor(R.styleable.NumberPicker_selecredTextColor, selectedTextColor);
                selectedTextSize = a.getDimension(R.styleable.NumberPicker_selecredTextSize, selectedTextSize);
                lineColor = a.getColor(R.styleable.NumberPicker_lineColor, lineColor);
                noEmpty = a.getBoolean(R.styleable.NumberPicker_noEmpty, noEmpty);
                isEnable = a.getBoolean(R.styleable.NumberPicker_isEnable, isEnable);
            } finally {
                a.recycle();
            }
        }
        if (itemNumber < 1) {
            itemNumber = 1;
        }
    }

    public interface OnSelectListener {
        void onSelected(int id, String text);

        void onScrolled(int id, String text);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /** Top of the middle band. */
    private int bandTop() {
        return (itemNumber / 2) * itemHeight;
    }

    /**
     * Replaces the rows; the first row starts on the middle band.
     */
    public void setData(List<String> data) {
        List<PickerItem> items = new ArrayList<PickerItem>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                PickerItem item = new PickerItem();
                item.id = i;
                item.text = data.get(i);
                item.y = bandTop() + i * itemHeight;
                items.add(item);
            }
        }
        // A new list, so a settle still running on the old rows cannot disturb these.
        itemList = items;
        handler.sendEmptyMessage(1);
    }

    /**
     * Moves the row at index onto the middle band, without telling the listener.
     */
    public void setDefault(int index) {
        List<PickerItem> items = itemList;
        if (index < 0 || index >= items.size()) {
            return;
        }
        int move = bandTop() - items.get(index).y;
        for (PickerItem item : items) {
            item.move(move);
        }
        handler.sendEmptyMessage(1);
    }

    public int getListSize() {
        return itemList.size();
    }

    /**
     * Text of the row on the middle band, or "" when there is none.
     */
    public String getSelectedText() {
        for (PickerItem item : itemList) {
            if (item.isSelected()) {
                return item.text;
            }
        }
        return "";
    }

    /**
     * Shows the rows offset by move px from where they rest (a drag or swipe in progress).
     */
    void moveItems(int move) {
        for (PickerItem item : itemList) {
            item.newY(move);
        }
        handler.sendEmptyMessage(1);
    }

    /**
     * Makes a move of move px the rows' resting place.
     */
    void finishMove(int move) {
        for (PickerItem item : itemList) {
            item.move(move);
        }
        handler.sendEmptyMessage(1);
    }

    /**
     * Settles the rows: the nearest row moves onto the middle band, or, with noEmpty, the first or
     * last row when the list was pulled past its end. ScrollSettleRunnable then reports the row.
     */
    void onMoveFinished() {
        List<PickerItem> items = itemList;
        if (items.isEmpty()) {
            return;
        }
        int top = bandTop();
        int distance;
        if (noEmpty && items.get(0).y > top) {
            distance = top - items.get(0).y;
        } else if (noEmpty && items.get(items.size() - 1).y < top) {
            distance = top - items.get(items.size() - 1).y;
        } else {
            distance = Integer.MAX_VALUE;
            for (PickerItem item : items) {
                int d = top - item.y;
                if (Math.abs(d) < Math.abs(distance)) {
                    distance = d;
                }
            }
        }
        // ScrollSettleRunnable moves one px less than the size it is given, so it gets one more.
        int direction = distance >= 0 ? distance + 1 : distance - 1;
        Thread settle = new Thread(new ScrollSettleRunnable(this, direction));
        settle.start();
        // Set once it runs: a swipe's thread calls this, so the mover stays alive throughout.
        mover = settle;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemNumber * itemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int top = bandTop();
        paint.setColor(lineColor);
        paint.setStrokeWidth(2);
        canvas.drawLine(0, top, width, top, paint);
        canvas.drawLine(0, top + itemHeight, width, top + itemHeight, paint);

        paint.setTextAlign(Paint.Align.CENTER);
        for (PickerItem item : itemList) {
            int y = item.y + item.moveLength;
            if (y + itemHeight < 0 || y > getHeight()) {
                continue;
            }
            boolean selected = item.isSelected();
            paint.setColor(selected ? selectedTextColor : normalTextColor);
            paint.setTextSize(selected ? selectedTextSize : normalTextSize);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = y + itemHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(item.text == null ? "" : item.text, width / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable) {
            return true;
        }
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mover != null && mover.isAlive()) {
                    // The rows are still moving on a worker thread; the gesture is declined.
                    return false;
                }
                downY = y;
                downTime = System.currentTimeMillis();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveItems(y - downY);
                if (onSelectListener != null) {
                    for (PickerItem item : itemList) {
                        if (item.isSelected()) {
                            onSelectListener.onScrolled(item.id, item.text);
                            break;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int move = y - downY;
                finishMove(move);
                if (System.currentTimeMillis() - downTime < SWIPE_TIME && Math.abs(move) > itemHeight) {
                    // A swipe carries the rows on; ScrollAnimator settles them when it ends.
                    mover = new Thread(new ScrollAnimator(this, move));
                    mover.start();
                } else {
                    onMoveFinished();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        return true;
    }

    /**
     * One row: its resting top y, plus moveLength while a move is shown.
     */
    class PickerItem {
        int id;
        String text;
        int y;
        int moveLength = 0;

        /** Moves the resting place by move px and ends any shown move. */
        void move(int move) {
            moveLength = 0;
            y += move;
        }

        void newY(int move) {
            moveLength = move;
        }

        /** True while the row's middle lies in the middle band. */
        boolean isSelected() {
            int middle = y + moveLength + itemHeight / 2;
            return middle >= bandTop() && middle < bandTop() + itemHeight;
        }
    }
}
