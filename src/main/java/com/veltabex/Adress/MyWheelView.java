package com.veltabex.Adress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker. It shows visibleItems rows with the current item in the middle row, between
 * two lines. Dragging moves the rows and changes the current item one row at a time; a fling moves
 * several rows; a tap on a row makes it current. Every change of the current item is reported to
 * the changing listeners with the old and the new index.
 */
public class MyWheelView extends View {

    private static final int DEF_VISIBLE_ITEMS = 5;
    /** Fling distance is the release velocity (px/s) times this time (s). */
    private static final float FLING_SECONDS = 0.25f;

    private int visibleItems = DEF_VISIBLE_ITEMS;
    private int currentItem = 0;
    private AbstractWheelTextAdapter viewAdapter;
    private final List<MyOnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int defaultItemHeight;
    private final GestureDetector gestureDetector;
    /** Drag distance (px) not yet turned into a change of the current item; drawn as an offset. */
    private float scrollOffset;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(Math.max(1, density));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        defaultItemHeight = (int) (fm.descent - fm.ascent + 20 * density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int steps = Math.round(-velocityY * FLING_SECONDS / getItemHeight());
                setCurrentItem(clampIndex(currentItem + steps));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int row = (int) (e.getY() / getItemHeight()) - visibleItems / 2;
                setCurrentItem(clampIndex(currentItem + row));
                return true;
            }
        });
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        viewAdapter = adapter;
        scrollOffset = 0;
        invalidate();
    }

    public void addChangingListener(MyOnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index the current item and tells the changing listeners when it differs from the old
     * one. An index outside the adapter's items is ignored.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
            return;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (MyOnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    private int clampIndex(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        return Math.max(0, Math.min(count - 1, index));
    }

    private float getItemHeight() {
        int h = getHeight();
        return h > 0 ? (float) h / visibleItems : defaultItemHeight;
    }

    /** Moves the rows by dy (positive: upwards, towards later items). */
    private void scrollBy(float dy) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        scrollOffset += dy;
        int steps = Math.round(scrollOffset / itemHeight);
        if (steps != 0) {
            int target = clampIndex(currentItem + steps);
            scrollOffset -= (target - currentItem) * itemHeight;
            setCurrentItem(target);
        }
        // At either end the rows follow the finger by at most half a row.
        scrollOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, scrollOffset));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Settle on the current item.
            scrollOffset = 0;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(defaultItemHeight * visibleItems, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        int width = getWidth();
        int center = visibleItems / 2;
        float centerTop = center * itemHeight;
        canvas.drawLine(0, centerTop, width, centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, width, centerTop + itemHeight, linePaint);
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // One extra row on each side, so rows slide in while dragging.
        for (int row = -center - 1; row <= center + 1; row++) {
            int index = currentItem + row;
            if (index < 0 || index >= count) {
                continue;
            }
            CharSequence text = viewAdapter.getItemText(index);
            if (text == null) {
                continue;
            }
            float top = centerTop + row * itemHeight - scrollOffset;
            float baseline = top + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            textPaint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(text, 0, text.length(), width / 2f, baseline, textPaint);
        }
    }
}
