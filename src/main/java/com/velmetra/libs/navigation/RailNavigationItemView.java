package com.velmetra.libs.navigation;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

/**
 * An individual item for a navigation rail.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RailNavigationItemView extends NavigationBarItemView {

    /**
     * @param context The Context the view is running in, through which it can access the current
     *     theme, resources, etc
     */
    public RailNavigationItemView(@NonNull Context context) {
        super(context);
    }

    @Override
    @LayoutRes
    public int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    @DimenRes
    public int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    // When the height is unconstrained, use the larger of the measured height and the spec size.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightSize = Math.max(getMeasuredHeight(), heightSize);
            // getMeasuredWidthAndState keeps the width state bits set by super.
            setMeasuredDimension(getMeasuredWidthAndState(), heightSize);
        }
    }
}
