/*
 * Feeds CameraScanActivity a generated QR code image and checks where the decoded text goes. From
 * the home page, an address opens H5Activity. From elsewhere, the address is posted as a
 * MobileIpAddressBean. Text without an address is refused with a toast. The isFromMainPage extra
 * chooses between the first two paths, and onPeer collects beans only while the test is
 * registered.
 */
package com.github.tvbox.osc.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.github.tvbox.osc.bean.MobileIpAddressBean
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 13: a camera frame holding a QR code, handed to the scan screen's CameraScan. */
@RunWith(RobolectricTestRunner::class)
class QrScanTest {
    /**
     * Collects beans posted to the EventBus during the sync-dialog case.
     */
    private val peers = mutableListOf<MobileIpAddressBean>()

    @Subscribe
    fun onPeer(bean: MobileIpAddressBean) {
        peers.add(bean)
    }

    private fun qr(text: String): Bitmap {
        // ZXing builds a 300 by 300 module matrix, one pixel per cell.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // A true cell is a dark module, and painting the dark modules black on white gives an
        // image the scanner can decode.
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    private fun scan(text: String, fromHome: Boolean): CameraScanActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraScanActivity::class.java)
            .putExtra("isFromMainPage", fromHome)
        val activity = Robolectric.buildActivity(CameraScanActivity::class.java, intent).setup().get()
        // The bitmap is handed to onFrame directly in place of a camera frame, and idling lets the
        // result handling run.
        activity.cameraScan.onFrame(qr(text))
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aScannedAddressOpensTheConfigPageFromHome() {
        val activity = scan("http://127.0.0.1:9978/", true)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(H5Activity::class.java.name, started.component!!.className)
        // The scanned URL is passed unchanged in the URL extra.
        assertEquals("http://127.0.0.1:9978/", started.getStringExtra("URL"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aScannedAddressElsewhereIsHandedToTheSyncDialog() {
        EventBus.getDefault().register(this)
        // Unregistering in finally means a failed assertion cannot leave this test subscribed.
        try {
            val activity = scan("http://127.0.0.1:9978/", false)
            // single also fails if more than one bean arrives. The bean holds host and port, with
            // no scheme and no trailing slash.
            assertEquals("127.0.0.1:9978", peers.single().ipAddress)
            assertTrue(activity.isFinishing)
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    @Test
    fun aCodeWithoutAnAddressIsRefused() {
        val activity = scan("hello", true)
        assertEquals("扫描错误，请扫描正确的二维码", ShadowToast.getTextOfLatestToast())
        // A refused code starts nothing and keeps the scanner open for another try.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
