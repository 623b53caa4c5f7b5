/*
 * Adapts a ViewBinding factory into a function of the fragment and wraps it in
 * ViewBindingDelegate, either inflating from the fragment's LayoutInflater or binding to its
 * existing view.
 */
package com.github.tvbox.osc.ui.activity.mobile.ext

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 统一处理Fragment使用ViewBinding的初始化逻辑。
 *
 * [viewBinder]根据布局文件生成viewBinding初始化方法。
 */
inline fun <VB : ViewBinding> fragmentViewBindingInflate(crossinline viewBinder: (LayoutInflater) -> VB): (Fragment) -> VB =
    { viewBinder(it.layoutInflater) }

/**
 * requireView throws until the fragment has a view, so read the binding only after onCreateView
 * has returned one.
 */
inline fun <VB : ViewBinding> fragmentViewBindingBind(crossinline viewBinder: (View) -> VB): (Fragment) -> VB =
    { viewBinder(it.requireView()) }

fun <VB : ViewBinding> Fragment.viewBindingLayout(viewBinder: (LayoutInflater) -> VB) =
    ViewBindingDelegate(fragmentViewBindingInflate(viewBinder), false)

fun <VB : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> VB) =
    ViewBindingDelegate(fragmentViewBindingBind(viewBinder), false)

/**
 * Passing true makes the delegate clear the binding after each view is destroyed.
 */
fun <VB : ViewBinding> Fragment.viewBindingObserveLifecycle(viewBinder: (View) -> VB) =
    ViewBindingDelegate(fragmentViewBindingBind(viewBinder), true)
