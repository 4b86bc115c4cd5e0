// Stand-in for Android-wheel (kankan.wheel, not served): a column of the adapter's items around the current one; drag or tap to turn.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * The wheel shows visibleItems child views centred on currentItem, with empty items where the
 * index is out of range. A drag turns it one whole item per itemHeight moved, with no fling or
 * smooth offset. A tap off the middle slot turns to the tapped slot.
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private float lastY;
    private boolean scrolling;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        adapter = viewAdapter;
        removeAllViews();
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        rebind();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebind();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) return;
        // An index outside 0..count-1 is clamped to the nearest end here. The library's non-cyclic
        // wheel instead ignores such an index and keeps its item.
        index = Math.max(0, Math.min(index, count - 1));
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        rebind();
        for (OnWheelChangedListener l : changingListeners) l.onChanged(this, old, currentItem);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Fills the slots with items currentItem - visibleItems/2 .. currentItem + visibleItems/2, reusing the slot views. */
    private void rebind() {
        if (adapter == null) return;
        for (int k = 0; k < visibleItems; k++) {
            int index = currentItem - visibleItems / 2 + k;
            View old = k < getChildCount() ? getChildAt(k) : null;
            View view = index >= 0 && index < count() ? adapter.getItem(index, old, this) : adapter.getEmptyItem(old, this);
            if (view != old) {
                if (old != null) removeViewAt(k);
                addView(view, k);
            }
        }
        while (getChildCount() > visibleItems) removeViewAt(visibleItems);
    }

    private int itemHeight() {
        int h = getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
        return h > 0 ? h : (int) (40 * getResources().getDisplayMetrics().density);
    }

    private void scrollBy(int items) {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener l : scrollingListeners) l.onScrollingStarted(this);
        }
        setCurrentItem(currentItem + items);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                scrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((lastY - event.getY()) / itemHeight());
                if (steps != 0) {
                    lastY -= steps * itemHeight();
                    scrollBy(steps);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!scrolling && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap on an item above or below the middle turns to it.
                    int slot = (int) (event.getY() / itemHeight()) - visibleItems / 2;
                    if (slot != 0) scrollBy(slot);
                }
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : scrollingListeners) l.onScrollingFinished(this);
                }
                break;
        }
        return true;
    }
}
