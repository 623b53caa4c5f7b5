package com.velmetra.libs.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

/**
 * Swaps the browser's fragments in one container and hands the back press to the fragment on top
 * when it registered as a [BackClickListener].
 */
object FragmentNavigator {
    fun interface BackClickListener {
        /** True when the fragment used the back press itself. */
        fun onBackClick(): Boolean
    }

    private val listeners = mutableListOf<WeakReference<BackClickListener>>()

    fun register(listener: BackClickListener) {
        listeners.removeAll { it.get() == null || it.get() === listener }
        listeners.add(WeakReference(listener))
    }

    fun replace(manager: FragmentManager, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        val transaction = manager.beginTransaction().replace(containerId, fragment).show(fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    fun addFragment(manager: FragmentManager, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        val transaction = manager.beginTransaction()
        manager.findFragmentById(containerId)?.let { transaction.hide(it) }
        transaction.add(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    /** Offers the back press to the visible fragment on top; true when it was used. */
    fun dispatchBackPress(manager: FragmentManager): Boolean {
        val top = manager.fragments.lastOrNull { it.isVisible } ?: return false
        val listener = listeners.firstOrNull { it.get() === top }?.get() ?: return false
        return listener.onBackClick()
    }
}
