/*
 * A base activity that keeps each instance subscribed to the default EventBus from onCreate until
 * onDestroy, so any SniffEvent posted in between reaches onReceiveEvent.
 */
package com.draradex.weblibrary.acitivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.draradex.weblibrary.event.SniffEvent
import np.dcc.protect.EntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseActivity : AppCompatActivity() {
    companion object {
        init {
            // This runs once, when the class is first loaded and before any instance is created.
            EntryPoint.stub(55)
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDestroy unregisters; onReceiveEvent closes the browser on event type 4.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The subscriber is declared with no thread mode, so EventBus calls it on the thread that
     * posts the event.
     */
    @Subscribe
    fun onReceiveEvent(sniffEvent: SniffEvent) {
        if (sniffEvent.type == 4) {
            finish()
        }
    }
}
