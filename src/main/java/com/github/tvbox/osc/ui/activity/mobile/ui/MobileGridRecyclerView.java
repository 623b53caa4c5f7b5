/*
 * A RecyclerView that starts as a grid of three columns and can switch to a one-column list and
 * back. The column count is kept in a field even in list style, so a later return to the grid uses
 * the last count that was set. The owning screen's lifecycle calls onDestroy, which drops the
 * adapter. While touchConflict is on, which is the default, each new gesture asks the parent not
 * to intercept it.
 */
package com.github.tvbox.osc.ui.activity.mobile.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of posters: a grid of {@link #getSpanCount()} columns with even gaps, or a plain list.
 * Observing its screen's lifecycle, it lets go of its adapter when the view is destroyed.
 */
public class MobileGridRecyclerView extends RecyclerView implements DefaultLifecycleObserver {
    /**
     * Column count used whenever a GridLayoutManager is created or updated; it stays stored while
     * the view is in list style.
     */
    private int spanCount = 3;
    private boolean touchConflict = true;
    /**
     * The gap is worked out per item from the screen density. At density 2.0 it is 4 * 2 = 8 px on
     * every side, so neighbouring items end up 16 px apart and edge items sit 8 px from the
     * border.
     */
    private final ItemDecoration gridDecoration = new ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            int gap = (int) (4 * view.getResources().getDisplayMetrics().density);
            outRect.set(gap, gap, gap, gap);
        }
    };

    public MobileGridRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MobileGridRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGridStyle();
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int count) {
        // Counts below 1 are clamped, so 0 or -2 become 1, because GridLayoutManager rejects a
        // span count under 1.
        spanCount = Math.max(1, count);
        // In list style only the field changes, and the count takes effect at the next
        // setGridStyle.
        if (getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) getLayoutManager()).setSpanCount(spanCount);
        }
    }

    public ItemDecoration getGridDecoration() {
        return gridDecoration;
    }

    /**
     * An existing grid manager is reused, so its span count and state survive a repeated call.
     */
    public void setGridStyle() {
        if (!(getLayoutManager() instanceof GridLayoutManager)) {
            setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        }
        // Removing the decoration first keeps it from being added twice on repeated calls, which
        // would sum the offsets and double the gaps.
        removeItemDecoration(gridDecoration);
        addItemDecoration(gridDecoration);
    }

    public void setLinearStyle() {
        // The list style has no gaps, so the grid decoration goes before the manager is replaced.
        removeItemDecoration(gridDecoration);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Dropping the adapter on destroy detaches it and its item views, so they are no longer
        // held by this view once the screen is gone.
        setAdapter(null);
    }

    /** While enabled, a parent pager does not take the gestures that start on this list. */
    public void enableTouchConflict(boolean enable) {
        touchConflict = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ViewGroup clears the disallow-intercept flag at each new ACTION_DOWN, so the request has
        // to be made again at the start of every gesture.
        if (touchConflict && ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
