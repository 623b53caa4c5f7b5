/*
 * Shows a scrollable list of monospace text lines, each kept under a string key in insertion
 * order, which callers add or overwrite by key and can read back as a key-to-text map.
 */
package com.welrefen.fsplayer.player;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

public class FSHudView extends ScrollView {
    public LinearLayout container;
    public LinkedHashMap<String, TextView> textViews;

    public Map<String, String> getTexts() {
        Map<String, String> strs = new LinkedHashMap<>();
        for (Map.Entry<String, TextView> entry : textViews.entrySet()) {
            strs.put(entry.getKey(), entry.getValue().getText().toString());
        }
        return strs;
    }

    public void updateLine(String text, String key) {
        if (key == null) return;
        TextView line = textViews.get(key);
        // A new key creates a styled line and appends it to the container, so lines appear in
        // first-update order; null text shows as empty.
        if (line == null) {
            line = new TextView(getContext());
            line.setTextColor(0xFFDDFFDD);
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            line.setTypeface(Typeface.MONOSPACE);
            textViews.put(key, line);
            container.addView(line);
        }
        line.setText(text == null ? "" : text);
    }

    public void setHudVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            // Raises the view above its siblings each time it is shown.
            bringToFront();
        }
    }

    protected FSHudView() {
        super(null);
    }
}
