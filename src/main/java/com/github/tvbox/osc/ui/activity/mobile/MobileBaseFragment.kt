/*
 * Base fragment that inflates a view binding supplied by the subclass, calls init once the view
 * exists, and switches between loading, empty, error and content states through LoadSir. The call
 * order matters: onCreateView stores the binding and onViewCreated then calls init, so binding is
 * readable inside init, while onDestroy drops it again. The show methods act only after setLoadSir
 * has registered a target view.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.FragmentUtils
import com.github.tvbox.osc.callback.EmptyCallback
import com.github.tvbox.osc.callback.ErrorCallback
import com.github.tvbox.osc.callback.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

abstract class MobileBaseFragment<T : ViewBinding> : Fragment(), FragmentUtils.OnBackClickListener, LifecycleEventObserver {
    /**
     * Holds the binding from onCreateView until onDestroy and is null outside that span.
     */
    var binding_: T? = null
    private var mLoadService: LoadService<Any>? = null
    /**
     * A flag subclasses can set through setLoadData; nothing in this class reads it.
     */
    var isLoadData: Boolean = false
        private set

    fun setLoadData(loadData: Boolean) {
        isLoadData = loadData
    }

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroy, because of the
     * non-null assertion.
     */
    val binding: T
        get() = binding_!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding_ = onCreateViewBinding(inflater, container)
        return binding.root
    }

    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding_ = null
    }

    /**
     * Returning false reports the back press as not handled by this fragment.
     */
    override fun onBackClick(): Boolean {
        return false
    }

    abstract fun init()
    /**
     * Unregisters itself from whichever lifecycle it observes once that lifecycle is destroyed, so
     * the owner stops holding this fragment.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
        }
    }

    /**
     * Only the first call registers; later calls, even with another view, keep the first service.
     * The empty lambda makes a reload click on a callback view do nothing.
     */
    open fun setLoadSir(view: View?) {
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view) { }
        }
    }

    /**
     * Before setLoadSir has run, this and the other show methods do nothing because of the safe
     * call.
     */
    open fun showLoading() {
        mLoadService?.showCallback(LoadingCallback::class.java)
    }

    open fun showSuccess() {
        mLoadService?.showSuccess()
    }

    open fun showEmpty() {
        mLoadService?.showCallback(EmptyCallback::class.java)
    }

    open fun showError() {
        mLoadService?.showCallback(ErrorCallback::class.java)
    }

}
