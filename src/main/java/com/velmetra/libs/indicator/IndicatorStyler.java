/*
 * Copies indicator appearance attributes from XML onto an IndicatorOptions object. The single
 * static method reads the IndicatorView styleable from the given attribute set, using a fixed
 * default for each attribute the layout leaves out. It then pushes the colors, orientation, style,
 * slide mode and slider size into the options through their setters.
 */
package com.velmetra.libs.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmetra.libs.utils.DimenUtils;
import com.zhpan.indicator.R;

public class IndicatorStyler {

    public static void applyAttrs(
            @NonNull Context context, @Nullable AttributeSet attrs, IndicatorOptions indicatorConfig) {

        // With no attribute set, the options are left untouched and keep whatever values they
        // already had.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            int slideMode = a.getInt(R.styleable.IndicatorView_vpi_slide_mode, 0);

            int style = a.getInt(R.styleable.IndicatorView_vpi_style, 0);

            int checkedColor = a.getColor(R.styleable.IndicatorView_vpi_slider_checked_color, Color.parseColor("#6C6D72"));

            int normalColor = a.getColor(R.styleable.IndicatorView_vpi_slider_normal_color, Color.parseColor("#8C18171C"));

            int orientation = a.getInt(R.styleable.IndicatorView_vpi_orientation, 0);

            float radius = a.getDimension(R.styleable.IndicatorView_vpi_slider_radius, DimenUtils.dpToPx(8.0F));//默认8 dp

            indicatorConfig.setCheckedColor(checkedColor);
            indicatorConfig.setNormalColor(normalColor);
            indicatorConfig.setOrientation(orientation);
            indicatorConfig.setIndicatorStyle(style);
            indicatorConfig.setSlideMode(slideMode);
            // Both width arguments get the diameter, so the default radius of 8 dp yields 16 dp.
            indicatorConfig.setSliderWidth(radius * 2, radius * 2);
            // Recycling happens only after every read, because the TypedArray must not be used
            // afterward.
            a.recycle();
        }
    }
}
