/*
 * Supplies CreationExtras for view models scoped to the host activity: a given producer wins,
 * otherwise the activity's defaults, read afresh on each call.
 */
package com.github.tvbox.osc.ui.activity.mobile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
