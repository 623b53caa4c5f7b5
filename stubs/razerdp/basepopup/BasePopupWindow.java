// Stand-in for BasePopup 3 (razerdp.basepopup) BasePopupWindow: a PopupWindow showing the content
// view set in the subclass's constructor, over a tinted mask that dismisses it when tapped, with
// the subclass's show and dismiss animations.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context context;
    private final FrameLayout mask;
    private final PopupWindow popupWindow;
    private View contentView;
    private boolean outSideTouchable;
    private boolean dismissing;
    private int popupGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    private int offsetY;

    public BasePopupWindow(Context context) {
        this.context = context;
        mask = new FrameLayout(context);
        mask.setBackgroundColor(Color.parseColor("#8f000000"));
        mask.setOnClickListener(v -> dismiss());
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, mask, false);
        contentView.setClickable(true);
        onViewCreated(contentView);
    }

    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** The colour of the mask behind the content. */
    public BasePopupWindow setBackgroundColor(int color) {
        mask.setBackgroundColor(color);
        return this;
    }

    /** true: no mask; touches outside the content reach the views below (and dismiss the popup). */
    public BasePopupWindow setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
        return this;
    }

    /** Where the content sits in the mask when shown at an anchor view. */
    public BasePopupWindow setPopupGravity(int gravity) {
        this.popupGravity = gravity;
        return this;
    }

    /** Extra vertical offset of the content, in pixels. */
    public BasePopupWindow setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Shows the content below the anchor view. */
    public void showPopupWindow(View anchorView) {
        if (!prepare()) {
            return;
        }
        // popupGravity only places the content inside the mask, which fills the popup window, in
        // this stub; BasePopup itself lines the content up against the anchor view by that
        // gravity.
        setContentGravity(popupGravity, 0, offsetY);
        popupWindow.showAsDropDown(anchorView);
        startShowAnimation();
    }

    /** Shows the content with its top-left corner at x, y of the screen. */
    public void showPopupWindow(int x, int y) {
        if (!prepare()) {
            return;
        }
        View parent = findActivityRoot();
        if (outSideTouchable) {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
        } else {
            setContentGravity(Gravity.TOP | Gravity.START, x, y);
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
        startShowAnimation();
    }

    private boolean prepare() {
        if (contentView == null || popupWindow.isShowing() || findActivityRoot() == null) {
            return false;
        }
        dismissing = false;
        contentView.clearAnimation();
        mask.removeAllViews();
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        // With outSideTouchable on, this stub drops the bare content below the anchor and applies
        // neither popupGravity nor offsetY, while BasePopup still applies both.
        if (outSideTouchable) {
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
        } else {
            popupWindow.setContentView(mask);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
        }
        return true;
    }

    private void setContentGravity(int gravity, int x, int y) {
        ViewGroup.LayoutParams source = contentView.getLayoutParams();
        FrameLayout.LayoutParams params = source == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(source.width, source.height);
        params.gravity = gravity;
        params.leftMargin = x;
        params.topMargin = y;
        mask.addView(contentView, params);
    }

    private View findActivityRoot() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).getWindow().getDecorView();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private void startShowAnimation() {
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    /** Plays the dismiss animation, then closes the popup. */
    public void dismiss() {
        if (!popupWindow.isShowing() || dismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                dismissing = false;
                contentView.post(popupWindow::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }
}
