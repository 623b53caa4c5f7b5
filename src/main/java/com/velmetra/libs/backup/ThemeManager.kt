/*
 * Stores the chosen theme as an index into a fixed style list in HawkStore, applies that style to
 * activities and contexts, and recreates an activity when the stored index differs from the one it
 * was started with. applyTheme records each activity's index, and refreshTheme acts only on
 * activities recorded there. Colors are read from attributes of whatever theme a context currently
 * carries.
 */
package com.velmetra.libs.backup

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.loader.HawkStore
import java.util.WeakHashMap

object ThemeManager {

    data class ThemeItem(
        val name: String,
        @StyleRes val styleRes: Int
    )

    /**
     * Only list positions are stored, so reordering or inserting entries changes which style a
     * saved index selects.
     */
    val themes: List<ThemeItem> = listOf(
        ThemeItem("深海蓝",  R.style.AppTheme_NoActionBar),
        ThemeItem("暗夜紫",  R.style.AppTheme_Purple),
        ThemeItem("石墨灰",  R.style.AppTheme_Graphite),
        ThemeItem("森野绿",  R.style.AppTheme_Forest),
        ThemeItem("暖砂褐",  R.style.AppTheme_Sand),
        ThemeItem("蜜桃粉",  R.style.AppTheme_Peach),
        ThemeItem("极光青",  R.style.AppTheme_Aurora)
    )

    /**
     * Weak keys let a destroyed activity be collected without an explicit removal here.
     */
    private val activityThemes = WeakHashMap<Activity, Int>()

    /**
     * Stored values outside the list fall back to 0, e.g. 9 with seven entries gives 0, so the
     * lookups below cannot go out of bounds.
     */
    fun getThemeIndex(): Int = HawkStore.getInt("theme_style", 0)
        .takeIf { it in themes.indices } ?: 0

    fun getThemeStyle(): Int = themes[getThemeIndex()].styleRes

    fun getThemeName(): String = themes[getThemeIndex()].name

    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int): Int {
        val tv = TypedValue()
        // An unresolved attribute yields 0, which as a color int is fully transparent.
        if (!context.theme.resolveAttribute(attr, tv, true)) return 0

        return if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT
            && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            tv.data
        } else {
            // 可能是 @color 引用
            context.resources.getColor(tv.resourceId)
        }
    }

    @ColorInt
    fun getAccentColor(context: Context): Int = resolveColor(context, R.attr.tv_accent)

    @ColorInt
    fun getSheetColor(context: Context): Int = resolveColor(context, R.attr.tv_sheet)

    fun setThemeIndex(index: Int) {
        if (index in themes.indices) {
            HawkStore.putInt("theme_style", index)
        }
    }

    fun applyTheme(activity: Activity) {
        val style = getThemeStyle()
        // A zero style is skipped, but the index is still recorded, so refreshTheme compares
        // against it.
        if (style != 0) {
            activity.setTheme(style)
        }
        activityThemes[activity] = getThemeIndex()
    }

    fun refreshTheme(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        val recorded = activityThemes[activity] ?: return
        val current = getThemeIndex()
        if (recorded == current) return

        // Updating the record before posting means a second refresh before recreation finds a
        // match and does not queue another recreate.
        activityThemes[activity] = current

        val view = activity.window?.decorView
        if (view != null) {
            view.post { recreateActivity(activity) }
        } else {
            runCatching { activity.recreate() }
        }
    }

    private fun recreateActivity(activity: Activity) {
        runCatching { activity.recreate() }
    }

    fun wrapContext(context: Context): Context {
        // A zero style falls back to the first list entry's style, so the wrapper never gets style
        // 0.
        return ContextThemeWrapper(context, getThemeStyle().takeIf { it != 0 } ?: R.style.AppTheme_NoActionBar)
    }

    fun inflateWithTheme(inflater: LayoutInflater, context: Context): LayoutInflater {
        val themedContext = wrapContext(context)
        return inflater.cloneInContext(themedContext)
    }
}
