/*
 * Tests the token and cookie handling of the cloud-drive login code without contacting the real
 * services. The first test stores a refresh token through MobileTokenInputDialog, then checks that
 * AliTokenGestureListener copies it on a long press and opens ALiH5Activity on a tap. The second
 * test answers the refresh request from a loopback server with an error body and checks that the
 * stored token is removed. The third test passes one request to the login WebView's client and
 * checks which cookies are stored and which are copied.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.waitFor
import com.github.tvbox.osc.serveOnLoopback
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.api.ALiToken
import com.github.tvbox.osc.ui.activity.ALiH5Activity
import com.github.tvbox.osc.ui.activity.KuaKeH5Activity
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileTokenInputDialog
import com.lzy.okgo.OkGo
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 35, the parts that run on the phone: a token typed in and kept, the account card's gestures,
 * and the drive cookie taken from the login page's requests. The sign-in services aren't called.
 */
@RunWith(RobolectricTestRunner::class)
class CloudTokenTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * One ACTION_DOWN event at the origin is shared by all the gesture calls.
     */
    private val press = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)

    @Test
    fun typedTokenIsKeptAndTheCardCopiesItOrOpensTheLogin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Removing the key first keeps the empty-dialog check from depending on earlier state.
        SPUtils.getInstance().remove("ali_token")
        val empty = MobileTokenInputDialog()
        empty.show(activity.supportFragmentManager, "empty")
        idle()
        // Confirming with nothing typed stores no key.
        empty.binding.confirm.performClick()
        assertFalse(SPUtils.getInstance().contains("ali_token"))

        val input = MobileTokenInputDialog()
        input.show(activity.supportFragmentManager, "token")
        idle()
        input.binding.etName.setText("refresh-123")
        input.binding.confirm.performClick()
        assertEquals("refresh-123", ALiToken.getRefreshToken())
        assertTrue(ALiToken.isALiTokenValid)

        // A plain ImageView stands in as the card. A long press copies the stored token to the
        // clipboard.
        val card = AliTokenGestureListener(ImageView(activity))
        card.onLongPress(press)
        assertEquals("refresh-123", ClipboardUtils.getText().toString())
        card.onSingleTapConfirmed(press)
        assertEquals(ALiH5Activity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun aRefusedTokenIsDroppedOnRefresh() {
        // Every request to this path gets status 400 with this error body.
        val server = serveOnLoopback("/v2/account/token", "{\"code\":\"InvalidParameter.RefreshToken\"}", 400)
        // The sign-in service's host is answered by the loopback server.
        OkGo.getInstance().setOkHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host("127.0.0.1").port(server.address.port).build()
            // Each request keeps its path and query, and only the scheme, host and port are
            // swapped, so the refresh call reaches the loopback server.
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build())
        SPUtils.getInstance().put("ali_token", "refused-1")
        // The refresh runs in the background. waitFor polls isRefreshingNow until it finishes, and
        // only then is the server stopped.
        ALiToken.refreshToken(true)
        waitFor { !ALiToken.isRefreshingNow() }
        server.stop(0)
        // The refused token is removed from storage, not kept.
        assertFalse(SPUtils.getInstance().contains("ali_token"))
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null if there is none.
     */
    private fun findWebView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun quarkCookieIsTakenFromTheLoginPageAndItsPusPartCopied() {
        val activity = Robolectric.buildActivity(KuaKeH5Activity::class.java).setup().get()
        val sort = "https://pan.quark.cn/1/clouddrive/file/sort?pr=ucpro"
        // Three cookies are set for the sort URL, and only the __pus pair is expected on the
        // clipboard later.
        CookieManager.getInstance().setCookie(sort, "a=1")
        CookieManager.getInstance().setCookie(sort, "__pus=xyz")
        CookieManager.getInstance().setCookie(sort, "b=2")
        val webView = findWebView(activity.window.decorView)!!
        // Robolectric's WebView makes no requests, so the client's interception hook is called
        // directly with a stub request for the sort URL.
        shadowOf(webView).webViewClient.shouldInterceptRequest(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(sort)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Containment is checked because the stored string may carry the other cookies as well.
        val cookie = SPUtils.getInstance().getString("quark_cookie")
        assertTrue(cookie, cookie.contains("__pus=xyz"))

        KuaKeGestureListener(ImageView(activity)).onLongPress(press)
        // A long press copies only the __pus pair, ending in a semicolon. a=1 and b=2 are left
        // out.
        assertEquals("__pus=xyz;", ClipboardUtils.getText().toString())
    }
}
