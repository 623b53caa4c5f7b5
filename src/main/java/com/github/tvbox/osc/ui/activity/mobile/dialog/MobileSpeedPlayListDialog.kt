/*
 * Lets the user pick a playback speed from 0.5 to 3.0 in steps of 0.25, using the shared selection
 * dialog.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.os.Bundle
import android.view.View
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean

class MobileSpeedPlayListDialog : MobileBaseSelectDialog() {

    companion object {
        /**
         * Each value equals the item's index (0 to 10) and name is the speed label, so value 2
         * means "1.0". Because the list sits in the companion object, every dialog instance shares
         * the same beans.
         */
        private val selectList = mutableListOf(
            MobileBaseBean().also {
                it.name = "0.5"
                it.value = 0
            },
            MobileBaseBean().also {
                it.name = "0.75"
                it.value = 1
            },
            MobileBaseBean().also {
                it.name = "1.0"
                it.value = 2
            },
            MobileBaseBean().also {
                it.name = "1.25"
                it.value = 3
            },
            MobileBaseBean().also {
                it.name = "1.5"
                it.value = 4
            },
            MobileBaseBean().also {
                it.name = "1.75"
                it.value = 5
            },
            MobileBaseBean().also {
                it.name = "2.0"
                it.value = 6
            },
            MobileBaseBean().also {
                it.name = "2.25"
                it.value = 7
            },
            MobileBaseBean().also {
                it.name = "2.5"
                it.value = 8
            },
            MobileBaseBean().also {
                it.name = "2.75"
                it.value = 9
            },
            MobileBaseBean().also {
                it.name = "3.0"
                it.value = 10
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated so the base view exists before the title and items are
        // handed to it.
        setData("请选择倍速数值", selectList)
    }
}
