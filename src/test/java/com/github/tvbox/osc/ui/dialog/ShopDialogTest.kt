/*
 * Serves an AES-encrypted item list on loopback and points MobileShopDialogNew's mirror list first
 * at a missing path, then at the served one. The test stores a value in FastKVExt under the device
 * id and encrypts the list with "shopkey", so the dialog must find that key through the stored
 * value to show anything. The first test checks the three cards' texts and what a tap on each one
 * starts. The second leaves only the failing mirror and checks that the sheet stays open and
 * empty.
 */
package com.github.tvbox.osc.ui.dialog

import com.github.tvbox.osc.waitFor
import com.github.tvbox.osc.serveOnLoopback
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.DeviceUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.H5ADActivity
import com.lzy.okgo.OkGo
import com.movie.libutils.FastKVExt
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Job 40: the shop sheet fetches its encrypted list (the first mirror fails, the next answers),
 * decrypts it with the key kept under the device id, shows it, and opens an item in the app's
 * page or in another app.
 */
@RunWith(RobolectricTestRunner::class)
class ShopDialogTest {
    private lateinit var server: HttpServer

    private val list = """{"data":[
        {"title":"Card","text":"one","jumpLink":"http://127.0.0.1:9/card","jumpType":"2","warningText":"w"},
        {"title":"Shop","text":"two","jumpLink":"http://127.0.0.1:9/shop","jumpType":"1"},
        {"title":"Poster","text":"three","jumpLink":"","jumpType":"2"}]}"""

    /**
     * AES in ECB mode with PKCS5 padding; copyOf(16) pads the key's 7 bytes with 9 zero bytes to
     * make a 16-byte key, and the output is one line of Base64.
     */
    private fun encrypt(text: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray().copyOf(16), "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    @Before
    fun start() {
        FastKVExt.putString(DeviceUtils.getUniqueDeviceId(), "shopkey==rest")
        // The ciphertext is served at "/ktt.txt"; any other path counts as a failing mirror.
        server = serveOnLoopback("/ktt.txt", encrypt(list, "shopkey"))
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun encryptedListIsShownAndItemsOpen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = MobileShopDialogNew()
        // Clearing urlList first means only the two loopback mirrors are tried, and in order.
        dialog.urlList.clear()
        dialog.urlList.addAll(listOf("http://127.0.0.1:${server.address.port}/missing.txt",
            "http://127.0.0.1:${server.address.port}/ktt.txt"))
        dialog.show(activity.supportFragmentManager, "shop")
        shadowOf(Looper.getMainLooper()).idle()
        val rv = dialog.binding.recyclerView
        // The fetch and decryption finish off the main thread, so the test polls until at least
        // three items are in the adapter.
        waitFor { rv.adapter!!.itemCount >= 3 }
        // Each card is as tall as the sheet: scroll to it to have it laid out.
        fun card(i: Int): android.view.View {
            rv.scrollToPosition(i)
            rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
            return rv.findViewHolderForAdapterPosition(i)!!.itemView
        }
        assertEquals(listOf("one", "two", "three"), (0..2).map { card(it).findViewById<TextView>(R.id.text).text.toString() })
        // The dialog has emptied urlList by the time the list shows.
        assertTrue(dialog.urlList.isEmpty())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A card with jumpType "2" opens H5ADActivity with its jumpLink; the next card, with
        // jumpType "1", opens an ACTION_VIEW intent for its link.
        card(0).performClick()
        val page = app.nextStartedActivity
        assertEquals(H5ADActivity::class.java.name, page.component?.className)
        assertEquals("http://127.0.0.1:9/card", page.getStringExtra(H5ADActivity.URL))
        card(1).performClick()
        val view = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("http://127.0.0.1:9/shop", view.dataString)
        // An item without a link opens nothing.
        card(2).performClick()
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun whenEveryMirrorFailsTheSheetStaysOpenAndEmpty() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = MobileShopDialogNew()
        dialog.urlList.clear()
        dialog.urlList.add("http://127.0.0.1:${server.address.port}/missing.txt")
        dialog.show(activity.supportFragmentManager, "shop")
        // Waits until the mirrors are used up and OkHttp's dispatcher has no running call, so the
        // failure handling has run before the looper idles.
        val calls = OkGo.getInstance().okHttpClient.dispatcher
        waitFor { dialog.urlList.isEmpty() && calls.runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
        // After every mirror fails, the sheet is still added and holds no items.
        assertTrue(dialog.isAdded)
        assertEquals(0, dialog.binding.recyclerView.adapter!!.itemCount)
    }
}
