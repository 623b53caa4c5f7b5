/*
 * A FrameLayout that passes every touch, both the ones its children receive and its own, through a
 * GestureDetector. Once a long press is detected, it takes the rest of the gesture away from its
 * children and tells a listener. The longPressed flag links the two paths: the detector's callback
 * sets it, and onInterceptTouchEvent reads it and clears it at the start and end of each gesture.
 */
package com.github.tvbox.osc.ui.activity.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class LongPressInterceptFrameLayout extends FrameLayout {

    private boolean longPressed = false;
    private GestureDetector gestureDetector;

    public interface OnLongPressListener {
        void onLongPress2();
    }

    private OnLongPressListener longPressListener;

    public LongPressInterceptFrameLayout(Context context) {
        super(context);
        initGestureDetector(context);
    }

    public LongPressInterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector(context);
    }

    public LongPressInterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureDetector(context);
    }

    private void initGestureDetector(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // The detector fires this from its own timeout, between touch events, so
                // interception only begins with the next event that reaches onInterceptTouchEvent.
                longPressed = true;
                // 触发长按事件
                if (longPressListener != null) {
                    longPressListener.onLongPress2();
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning false leaves the tap unconsumed, so normal click handling still runs.
                longPressed = false;
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector is fed before the flag is examined so it keeps tracking the gesture even
        // while children are receiving the events.
        gestureDetector.onTouchEvent(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts out not intercepted, whatever the previous gesture left
                // behind.
                longPressed = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag is cleared before the return below, so an UP or CANCEL on its own is
                // never intercepted; only events between the long press and the release are taken.
                longPressed = false;
                break;
        }

        // Once this returns true, the child that held the gesture gets CANCEL and the remaining
        // events come to onTouchEvent below.
        return longPressed || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After interception the detector still needs the remaining events, so this layout
        // forwards them to it.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public void setOnLongPressListener(OnLongPressListener listener) {
        this.longPressListener = listener;
    }

}
