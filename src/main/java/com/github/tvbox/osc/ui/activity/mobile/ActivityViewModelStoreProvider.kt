/*
 * Returns the host activity's ViewModelStore, so view models held there live as long as the
 * activity, not the fragment.
 */
package com.github.tvbox.osc.ui.activity.mobile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
