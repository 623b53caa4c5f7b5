package com.velmetra.libs.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlays {

    /**
     * getThemeStyleId reads index 0 as android:theme and index 1 as the app theme, so keep this
     * order.
     */
    public static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS =
            new int[]{R.attr.materialThemeOverlay};

    @StyleRes
    public static int getThemeStyleId(
            @NonNull Context context, AttributeSet attributeSet) {
        // Reads only the attribute set, with no default style attribute or resource, unlike
        // getOverlayStyleId.
        TypedArray themeAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int themeStyleResId = themeAttributes.getResourceId(0, 0);
        int materialThemeOverlay = themeAttributes.getResourceId(1, 0);
        themeAttributes.recycle();
        // If there is no @android:attr/theme, then we default back to checking if there is an
        // app:theme.
        return themeStyleResId == 0 ? materialThemeOverlay : themeStyleResId;
    }

    @StyleRes
    public static int getOverlayStyleId(
            @NonNull Context context,
            @Nullable AttributeSet attributeSet,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        // Resolves materialThemeOverlay through the attribute set, defStyleAttr and defStyleRes; a
        // result of 0 means there is no overlay.
        TypedArray themeAttributes =
                context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayThemeResId = themeAttributes.getResourceId(0, 0);
        themeAttributes.recycle();
        return overlayThemeResId;
    }

    @NonNull
    public static Context wrapWithOverlay(
            @NonNull Context baseContext,
            @Nullable AttributeSet attributeSet,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {

        int overlayStyleId = getOverlayStyleId(baseContext, attributeSet, defStyleAttr, defStyleRes);
        // Only the immediate appcompat ContextThemeWrapper is compared; a wrapper nested deeper
        // with the same overlay still gets a new one.
        boolean baseContextHasOverlay =
                baseContext instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) baseContext).getThemeResId() == overlayStyleId;

        if (overlayStyleId == 0 || baseContextHasOverlay) {
            // If there is no overlay, we can return the base context immediately.
            // If the base context already has a ContextThemeWrapper with our desired overlay, we
            // can just return it without creating and wrapping it in a new ContextThemeWrapper.
            return baseContext;
        }

        // The overlay goes on first so the view's own theme, applied next, can take precedence.
        Context themedContext = new ContextThemeWrapper(baseContext, overlayStyleId);

        // Apply the android:theme or app:theme from the attributes on top of the overlay.
        int baseThemeStyleId = getThemeStyleId(baseContext, attributeSet);
        if (baseThemeStyleId != 0) {
            // force = true lets values from the view's theme replace those the overlay already
            // set.
            themedContext.getTheme().applyStyle(baseThemeStyleId, /* force= */ true);
        }

        return themedContext;
    }
}
