package com.github.tvbox.osc.ui.activity.mobile

import androidx.lifecycle.Observer

/**
 * Adapts a plain lambda to LiveData's Observer, passing each value on unchanged.
 */
internal class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
