/*
 * The layout is dragged vertically by scrolling its parent, so the dialog content follows the
 * finger downward. On release, a fast downward fling or a drag past a quarter of this layout's
 * height dismisses the fragment; otherwise the content animates back into place. Gestures only
 * work after setDialogFragment has supplied a fragment whose dialog has a window, and only while
 * the layout is attached, since the velocity tracker exists only between attach and detach. lastY
 * is shared between interception and handling, so a gesture taken over from a child continues from
 * the position recorded at DOWN.
 */
package com.github.tvbox.osc.ui.activity.mobile.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

// Slide down to close the hosting dialog fragment.
public class TouchSlideLinearLayout extends LinearLayout {

    private float lastY;
    private VelocityTracker velocityTracker;
    private DialogFragment dialogFragment;

    public TouchSlideLinearLayout(Context context) {
        this(context, null);
    }

    public TouchSlideLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchSlideLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Obtained on every attach and recycled on detach; onTouchEvent assumes this object
        // exists.
        velocityTracker = VelocityTracker.obtain();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        velocityTracker.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // DOWN is left to the children and its position is recorded. A move past the touch slop
        // is intercepted, so a child that took DOWN then receives CANCEL.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getRawY();
            return false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return Math.abs(ev.getRawY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dialogFragment == null || dialogFragment.getDialog() == null || dialogFragment.getDialog().getWindow() == null) {
            // Without a showing dialog the gesture is declined, so the parent handles it.
            return false;
        }
        // Every event, including DOWN, is recorded so the release velocity reflects the whole
        // drag.
        velocityTracker.addMovement(event);
        View container = (View) getParent();
        int containerHeight = getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:;
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because scrolling the parent shifts this view
                // and would skew local coordinates; a positive offset means the finger moved down.
                int offsetY = (int) (event.getRawY() - lastY);
                lastY = event.getRawY();
                // A move that would push scrollY above 0 is dropped entirely: at scrollY -50,
                // moving up 60 px gives -50+60 = 10 > 0, so nothing scrolls.
                if(container.getScrollY() - offsetY > 0) {
                    container.scrollBy(0,  0);
                } else {
                    // Moving the finger down 30 px scrolls the parent by -30, shifting the content
                    // 30 px down.
                    container.scrollBy(0,  -offsetY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second; a downward fling faster than 2500 dismisses the
                // dialog however far it has been dragged.
                velocityTracker.computeCurrentVelocity(1000);
                if(velocityTracker.getYVelocity() > 2500) {
                    dialogFragment.dismiss();
                    return true;
                }
                // The threshold uses this layout's height against the parent's scroll: with a
                // height of 800, a drag past 200 px dismisses.
                if(Math.abs(container.getScrollY()) > containerHeight / 4) {
                    dialogFragment.dismiss();
                } else {
                    // Otherwise the parent's scroll is animated back to 0 over 100 ms.
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(container.getScrollY(), 0);
                    valueAnimator.addUpdateListener(animation -> updateScroll(container, animation));
                    valueAnimator.setDuration(100);
                    valueAnimator.start();
                }
                return true;
            default:
                // Remaining actions such as CANCEL go to the default handling and leave the
                // current scroll where it is.
                return super.onTouchEvent(event);
        }
    }

    private static void updateScroll(View container, ValueAnimator animation) {
        container.scrollTo(0, (int) animation.getAnimatedValue());
    }

    public void setDialogFragment(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }
}
