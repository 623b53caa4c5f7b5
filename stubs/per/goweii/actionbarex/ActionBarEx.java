// Stand-in for ActionBarEx (per.goweii.actionbarex): a bar container whose title-bar views are its
// children in the layout; it keeps them below the status bar when the window draws under it.
package per.goweii.actionbarex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class ActionBarEx extends FrameLayout {

    public ActionBarEx(Context context) {
        super(context);
    }

    public ActionBarEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBarEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public <V extends View> V getView(int id) {
        return findViewById(id);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(getPaddingLeft(), insets.getSystemWindowInsetTop(), getPaddingRight(), getPaddingBottom());
        return insets;
    }
}
