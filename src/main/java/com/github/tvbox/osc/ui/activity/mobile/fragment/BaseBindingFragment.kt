/*
 * Builds a fragment's view binding by reflection from the subclass's type argument; onCreateView
 * stores it in binding, then runs initViewsAndEvents and initData in that order, so both can
 * already use binding.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.github.tvbox.osc.ui.activity.mobile.util.ReflectUtils

abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T

    /**
     * Lets callers avoid touching binding before it is set, as when inflation failed.
     */
    fun isBindingInitialized() = ::binding.isInitialized

    abstract fun initViewsAndEvents(rootView: View?)

    abstract fun initData()

    // Inflates the binding class given as type argument; any failure yields no view
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = runCatching {
        val t = ReflectUtils.findGenericTypeArgument(javaClass, ViewBinding::class.java) as Class<T>
        // The one-argument static inflate attaches the root to no container.
        val m = t.getDeclaredMethod("inflate", LayoutInflater::class.java)
        binding = m.invoke(t, layoutInflater) as T
        initViewsAndEvents(binding.root)
        initData()        //调用的位置要注意
        binding.root
    }.onFailure { Log.e("BaseBindingFragment", "onCreateView failed", it) }.getOrNull()
}
