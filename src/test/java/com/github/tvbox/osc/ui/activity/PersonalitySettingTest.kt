/*
 * Checks that the poster/list setting toggled in MobilePersonalitySettingActivity is what a new
 * MobileHistoryGridAdapter reads as isGrid. Each click on llPosterView switches both the
 * tvSearchView label and the stored choice, and two clicks return to the starting state.
 */
package com.github.tvbox.osc.ui.activity

import android.view.View
import android.widget.TextView
import android.os.Looper.getMainLooper
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileHistoryGridAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalitySettingTest {

    /** Job 29: the poster/list switch is stored and the history grid reads it for its next rows. */
    @Test
    fun posterViewSwitchReachesTheHistoryGrid() {
        val activity = Robolectric.buildActivity(MobilePersonalitySettingActivity::class.java).setup().get()
        // Runs pending startup work so the label shows the stored choice.
        shadowOf(getMainLooper()).idle()
        val label = activity.findViewById<TextView>(R.id.tvSearchView)
        assertEquals("缩略图", label.text.toString())
        // A new adapter is built for each check, so each one sees the value stored at that moment.
        assertTrue(MobileHistoryGridAdapter().isGrid)

        activity.findViewById<View>(R.id.llPosterView).performClick()
        assertEquals("文字列表", label.text.toString())
        assertFalse(MobileHistoryGridAdapter().isGrid)

        // A second click switches back to the grid.
        activity.findViewById<View>(R.id.llPosterView).performClick()
        assertTrue(MobileHistoryGridAdapter().isGrid)
    }
}
