// Part of the ViewPager bottom sheet (biz.laenger.android.vpbs) stand-in: material's bottom sheet
// dialog whose sheet is driven by a VpBottomSheetBehavior.
package biz.laenger.android.vpbs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Unlike the library's dialog, which lays out its own sheet with a VpBottomSheetBehavior, this
 * stub extends material's BottomSheetDialog and, after each setContentView, swaps a
 * VpBottomSheetBehavior onto the sheet, copying the hideable flag, peek height, skip-collapsed
 * flag and state from the dialog's behaviour.
 */
public class ViewPagerBottomSheetDialog extends BottomSheetDialog {

    public ViewPagerBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        useVpBehavior();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        useVpBehavior();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        useVpBehavior();
    }

    /** Puts a VpBottomSheetBehavior, set up like the dialog's own behaviour, on the sheet. */
    private void useVpBehavior() {
        FrameLayout sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
        if (params.getBehavior() instanceof VpBottomSheetBehavior) {
            return;
        }
        BottomSheetBehavior<FrameLayout> old = getBehavior();
        VpBottomSheetBehavior<FrameLayout> behavior = new VpBottomSheetBehavior<>();
        behavior.setHideable(old.isHideable());
        behavior.setPeekHeight(old.getPeekHeight());
        behavior.setSkipCollapsed(old.getSkipCollapsed());
        behavior.setState(old.getState());
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        params.setBehavior(behavior);
    }
}
