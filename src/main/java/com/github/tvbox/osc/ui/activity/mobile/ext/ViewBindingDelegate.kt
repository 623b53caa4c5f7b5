/*
 * Lazily creates a fragment's ViewBinding on first read and caches it; with lifecycle observation
 * on, it also registers one shared observer on the view lifecycle that clears the cache after the
 * view is destroyed, so the next read binds afresh.
 */
package com.github.tvbox.osc.ui.activity.mobile.ext

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate<VB : ViewBinding>(
    private var viewBinder: (Fragment) -> VB,
    private var observeLifecycle: Boolean
) : ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null
    /**
     * Guards against registering the fragment-lifecycle fallback more than once.
     */
    private var observerAdded = false
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        binding?.let { return it }
        if (observeLifecycle) {
            bindLifecycle(thisRef)
        }
        val new = viewBinder(thisRef)
        binding = new
        return new
    }

    private fun bindLifecycle(fragment: Fragment) {
        // viewLifecycleOwner throws when the fragment has no view, and that case is mapped to
        // null.
        val owner: LifecycleOwner? = try {
            fragment.viewLifecycleOwner
        } catch (_: Throwable) {
            null
        }
        if (owner == null) {
            fragment.viewLifecycleOwnerLiveData.value?.let {
                val observer = getOrCreateLifecycleObserver()
                it.lifecycle.addObserver(observer)
                return
            }
            // Only one fallback watcher per delegate; it also covers every later view lifecycle
            // owner.
            if (observerAdded) return
            observerAdded = true
            // The view lifecycle owner is not available yet, so wait for it to be published
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    // Each view owner the fragment publishes gets the shared observer, so
                    // recreated views are released too.
                    fragment.viewLifecycleOwnerLiveData.observe(owner) {
                        it?.let {
                            val observer = getOrCreateLifecycleObserver()
                            it.lifecycle.addObserver(observer)
                        }
                    }
                }
            })
        } else {
            val observer = getOrCreateLifecycleObserver()
            owner.lifecycle.addObserver(observer)
        }
    }

    private fun getOrCreateLifecycleObserver(): DefaultLifecycleObserver {
        return lifecycleObserver ?: object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                // Release the binding once the view is destroyed
                val mainHandler = Handler(Looper.getMainLooper())
                val runnable = Runnable {
                    binding = null
                }
                // Posting defers the reset to a later main-thread message, so code still running
                // in this teardown reads the cached binding instead of creating a new one.
                mainHandler.post(runnable)
            }
        }.also { lifecycleObserver = it }
    }
}
