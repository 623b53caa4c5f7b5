// Stand-in for ViewPagerIndicator's (com.zhpan.indicator) R: the IndicatorView styleable, whose
// attributes src/main/res/values/attrs_stubs.xml declares in the app's resources.
package com.zhpan.indicator;

public final class R {

    private R() {
    }

    public static final class styleable {

        public static final int[] IndicatorView = com.github.tvbox.osc.R.styleable.IndicatorView;
        public static final int IndicatorView_vpi_slide_mode = com.github.tvbox.osc.R.styleable.IndicatorView_vpi_slide_mode;
        public static final int IndicatorView_vpi_style = com.github.tvbox.osc.R.styleable.IndicatorView_vpi_style;
        public static final int IndicatorView_vpi_slider_checked_color = com.github.tvbox.osc.R.styleable.IndicatorView_vpi_slider_checked_color;
        public static final int IndicatorView_vpi_slider_normal_color = com.github.tvbox.osc.R.styleable.IndicatorView_vpi_slider_normal_color;
        public static final int IndicatorView_vpi_orientation = com.github.tvbox.osc.R.styleable.IndicatorView_vpi_orientation;
        public static final int IndicatorView_vpi_slider_radius = com.github.tvbox.osc.R.styleable.IndicatorView_vpi_slider_radius;

        private styleable() {
        }
    }
}
