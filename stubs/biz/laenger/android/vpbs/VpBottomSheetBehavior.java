// Stand-in for the ViewPager bottom sheet library (biz.laenger.android.vpbs) VpBottomSheetBehavior:
// material's BottomSheetBehavior whose nested scrolling child can be pointed at another view (the
// list of the page now shown), so that list scrolls inside the expanded sheet.
package biz.laenger.android.vpbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class VpBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public VpBottomSheetBehavior() {
    }

    public VpBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }

    /** Makes the first nested-scrolling view in (or being) scrollingChild the one the sheet scrolls with. */
    public void invalidateScrollingChild(View scrollingChild) {
        View child = findScrollingChild(scrollingChild);
        try {
            // material 1.6.0 keeps the scrolling child in this package-private field.
            Field field = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            field.setAccessible(true);
            field.set(this, child == null ? null : new WeakReference<>(child));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("BottomSheetBehavior has no nestedScrollingChildRef", e);
        }
    }

    private static View findScrollingChild(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingChild(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> VpBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof VpBottomSheetBehavior) {
            return (VpBottomSheetBehavior<V>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
        }
        throw new IllegalArgumentException("The view is not associated with VpBottomSheetBehavior");
    }
}
