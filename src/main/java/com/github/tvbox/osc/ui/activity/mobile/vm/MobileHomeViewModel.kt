/*
 * Holds one MutableLiveData<String>, pipLiveData, shared by screens that obtain this ViewModel.
 */
package com.github.tvbox.osc.ui.activity.mobile.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 画中画  数据共享
 */
class MobileHomeViewModel : ViewModel() {
    var pipLiveData: MutableLiveData<String> = MutableLiveData()
}
