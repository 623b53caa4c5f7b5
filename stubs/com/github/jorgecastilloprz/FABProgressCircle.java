// Stand-in for FABProgressCircle (com.github.jorgecastilloprz). The served 1.01 is built on the
// pre-AndroidX support library, which is not on this class path; the app only uses it as the
// container of a floating action button.
package com.github.jorgecastilloprz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FABProgressCircle extends FrameLayout {

    public FABProgressCircle(Context context) {
        super(context);
    }

    public FABProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FABProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
