/*
 * Turns danmaku XML into a Danmakus collection for the flame danmaku renderer. The constructor
 * parses the XML once into danmu. parse then walks its entries: for each one, createDanmaku builds
 * currentDanmaku from the comma-separated params, and appendText numbers it and sets its text.
 * Special-type items whose text is a bracketed JSON array also go through applyExtras, which adds
 * position, alpha, rotation and path data. setDisplayer should run before parse, because the
 * density and scale factors it sets feed the size and position math.
 */
package com.github.tvbox.osc.danmu;

import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.github.tvbox.osc.danmu.bean.Danmu;

import master.flame.danmaku.danmaku.model.AlphaValue;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.IDisplay;
import master.flame.danmaku.danmaku.model.SpecialDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuFactory;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.util.DanmakuUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class Parser extends BaseDanmakuParser {
    /**
     * Danmu.parse returns an empty instance on failure, so parse can iterate this without a null
     * check.
     */
    public final Danmu danmu;
    /**
     * Working item shared by createDanmaku, appendText and applyExtras; applyExtras sets it to
     * null when the extras are unusable.
     */
    public BaseDanmaku currentDanmaku;
    /**
     * Next index to hand out; it grows by one per appended item and parse does not reset it.
     */
    public int danmakuIndex;

    /**
     * Display-to-reference scale factors, zero until setDisplayer runs.
     */
    public float scaleX;
    public float scaleY;

    public Parser(String xml) {
        danmu = Danmu.parse(xml);
    }

    /**
     * Replaces four entities in a fixed order, with &amp; first; others such as &apos; are left as
     * written.
     */
    public final String unescapeXml(String text) {
        if (text.contains("&amp;")) {
            text = text.replace("&amp;", "&");
        }
        if (text.contains("&quot;")) {
            text = text.replace("&quot;", "\"");
        }
        if (text.contains("&gt;")) {
            text = text.replace("&gt;", ">");
        }
        if (text.contains("&lt;")) {
            text = text.replace("&lt;", "<");
        }
        return text;
    }
    @Override
    public BaseDanmakuParser setDisplayer(IDisplay display) {
        super.setDisplayer(display);
        // Maps the reference space onto the display, e.g. mDispWidth of 1364 gives scaleX 2.0.
        scaleX = mDispWidth / 682.0F;
        // Same mapping for height, e.g. an mDispHeight of 876 gives scaleY 2.0.
        scaleY = mDispHeight / 438.0F;
        return this;
    }
    public boolean hasDanmu() {
        // True only if the XML yielded at least one d entry.
        return !CollectionUtils.isEmpty(danmu.getItems());
    }
    public final boolean hasDot(String str) {
        // Null-safe test used by applyExtras to tell fractional coordinates from absolute ones.
        return str != null && str.contains(".");
    }
    @Override
    public Danmakus parse() {
        Danmakus danmakus = new Danmakus(0);
        for (Danmu.Data data : danmu.getItems()) {
            String[] dataArr = data.getParams().split(",");
            // Each entry needs time, type, size and color, so short params such as "1.5,1" are
            // skipped.
            if (dataArr.length < 4) {
                continue;
            }
            // Order matters: appendText and the addItem below both read currentDanmaku as
            // createDanmaku left it.
            createDanmaku(dataArr);
            appendText(data.getText());
            synchronized (danmakus.obtainSynchronizer()) {
                danmakus.addItem(currentDanmaku);
            }
        }
        return danmakus;
    }

    /**
     * Reads the item's text as a JSON array of strings. [0] and [1] are the start x and y, [2] is
     * alpha as "from" or "from-to", [3] is the duration in seconds and [4] is the text to show.
     * From [5] on come the optional rotation, end point, translation timing, shadow flag, easing
     * and path. Invalid JSON, fewer than five entries or an empty [4] clears currentDanmaku.
     */
    public final void applyExtras() {
        String[] extraArr = null;
        try {
            JSONArray jsonArray = new JSONArray(currentDanmaku.getText());
            extraArr = new String[jsonArray.length()];
            for (int i = 0, size = extraArr.length; i < size; i++) {
                extraArr[i] = jsonArray.getString(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (extraArr == null || extraArr.length < 5 || TextUtils.isEmpty(extraArr[4])) {
            currentDanmaku = null;
            return;
        }

        DanmakuUtils.fillText(currentDanmaku, extraArr[4]);

        // start point
        float x = Float.parseFloat(extraArr[0]);
        float y = Float.parseFloat(extraArr[1]);

        // rotation point
        float rotate_z = 0;
        float rotate_y = 0;

        // alpha percent
        String alpha = extraArr[2];
        String from_alpha = alpha.split("-")[0];
        // Alpha values are fractions of AlphaValue.MAX: "1-0.5" fades from MAX to half of MAX
        // (truncated to int), while "1" keeps both ends equal.
        int alpha_from = (int) (AlphaValue.MAX * Float.parseFloat(from_alpha));
        int alpha_to = alpha_from;
        if (alpha.split("-").length > 1) {
            String to_alpha = alpha.split("-")[1];
            alpha_to = (int) (AlphaValue.MAX * Float.parseFloat(to_alpha));
        }
        // Seconds to milliseconds, e.g. "4.5" gives 4500; this also serves as the default
        // translation duration.
        long alphaDuration = (long) (Float.parseFloat(extraArr[3]) * 1000);
        long translationDuration = alphaDuration;
        long translationStartDelay = 0;

        // end point
        float toX = x, toY = y;

        if (extraArr.length >= 7) {
            rotate_z = Float.parseFloat(extraArr[5]);
            rotate_y = Float.parseFloat(extraArr[6]);
        }
        if (extraArr.length >= 11) {
            toX = Float.parseFloat(extraArr[7]);
            toY = Float.parseFloat(extraArr[8]);
            if (!"".equals(extraArr[9])) {
                // Unlike [3], this is taken as whole milliseconds with no scaling, and a value
                // with a decimal point throws NumberFormatException.
                translationDuration = Integer.parseInt(extraArr[9]);
            }
            if (!"".equals(extraArr[10])) {
                translationStartDelay = (long) Float.parseFloat(extraArr[10]);
            }
        }
        // A coordinate written with a dot is read as a fraction of the 682 by 438 reference space,
        // so "0.5" for x becomes 341, while "100" stays 100.
        if (hasDot(extraArr[0])) {
            x *= 682.0F;
        }
        if (hasDot(extraArr[1])) {
            y *= 438.0F;
        }

        if (extraArr.length >= 8 && hasDot(extraArr[7])) {
            toX *= 682.0F;
        }
        if (extraArr.length >= 9 && hasDot(extraArr[8])) {
            toY *= 438.0F;
        }
        currentDanmaku.duration = new Duration(alphaDuration);
        currentDanmaku.rotationZ = rotate_z;
        currentDanmaku.rotationY = rotate_y;

        // Positions are passed in reference units together with scaleX and scaleY, which map them
        // onto the display.
        mContext.mDanmakuFactory
                .fillTranslationData(currentDanmaku, x, y, toX, toY, translationDuration,
                        translationStartDelay, scaleX, scaleY);
        mContext.mDanmakuFactory
                .fillAlphaData(currentDanmaku, alpha_from, alpha_to, alphaDuration);

        if (extraArr.length >= 12 && !TextUtils.isEmpty(extraArr[11])) {
            if ("true".equalsIgnoreCase(extraArr[11])) {
                // A "true" flag, in any case, clears the shadow color; any other value keeps the
                // one set in createDanmaku.
                currentDanmaku.textShadowColor = 0;
            }
        }

        if (extraArr.length >= 14) {
            ((SpecialDanmaku) currentDanmaku).isQuadraticEaseOut = "0".equals(extraArr[13]);
        }

        if (extraArr.length >= 15 && !"".equals(extraArr[14])) {
            // Drops the first character and splits the rest on L, e.g. "M10,20L30,40" yields the
            // points (10,20) and (30,40).
            String pathData = extraArr[14].substring(1);
            if (!TextUtils.isEmpty(pathData)) {
                String[] linePoints = pathData.split("L");
                if (linePoints.length > 0) {
                    float[][] points = new float[linePoints.length][2];
                    for (int idx = 0; idx < linePoints.length; idx++) {
                        String point = linePoints[idx];
                        String[] two = point.split(",");
                        // A malformed pair is skipped, leaving its slot in points as (0,0).
                        if (two.length < 2) {
                            continue;
                        }
                        points[idx][0] = Float.parseFloat(two[0]);
                        points[idx][1] = Float.parseFloat(two[1]);
                    }
                    DanmakuFactory.fillLinePathData(currentDanmaku, points, scaleX, scaleY);
                }
            }
        }
    }

    public final void createDanmaku(String[] arr) {
        // arr[0] is the time in seconds, arr[1] the type, arr[2] the size and arr[3] the color as
        // a decimal RGB number.
        int type = Integer.parseInt(arr[1]);
        long time = (long) (Float.parseFloat(arr[0]) * 1000);
        // Size is scaled by density less 0.6, e.g. 25 at density 2.0 gives 35.
        float textSize = Float.parseFloat(arr[2]) * (mDispDensity - 0.6f);
        // Forces full alpha. The int 0xff << 24 sign-extends when ORed with the long RGB, and the
        // int cast keeps the low 32 bits, so "16777215" becomes 0xFFFFFFFF, opaque white.
        int color = (int) ((0x00000000ff << 24 | Long.parseLong(arr[3])) & 0xffffffff);
        currentDanmaku = mContext.mDanmakuFactory.createDanmaku(type, mContext);
        currentDanmaku.setTime(time);
        currentDanmaku.setTimer(mTimer);
        currentDanmaku.setTextSize(textSize);
        currentDanmaku.setTextColor(color);
        // Every color here has the top byte 0xFF and so is a negative int no lower than
        // Color.BLACK. Only pure black therefore gets a white shadow, and every other color gets
        // black.
        currentDanmaku.setTextShadowColor((color <= Color.BLACK) ? Color.WHITE : Color.BLACK);
        currentDanmaku.setFlags(mContext.mGlobalFlagValues);
    }

    public final void appendText(String text) {
        // The index is taken before any extras are parsed, so items that applyExtras later clears
        // still use up an index.
        currentDanmaku.index = danmakuIndex++;
        DanmakuUtils.fillText(currentDanmaku, unescapeXml(text));
        if (currentDanmaku.getType() != BaseDanmaku.TYPE_SPECIAL)
            return;

        // Only special items whose raw text is wrapped in brackets get extras; others keep the
        // plain unescaped text.
        if (!text.startsWith("[") || !text.endsWith("]")) {
            return;
        }
        applyExtras();
    }
}
