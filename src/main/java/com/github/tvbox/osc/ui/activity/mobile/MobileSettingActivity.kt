package com.github.tvbox.osc.ui.activity.mobile

import android.os.Bundle
import np.dcc.protect.EntryPoint

class MobileSettingActivity : MobileBaseActivity() {
    companion object {
        init {
            EntryPoint.stub(7)
        }
    }

    /**
     * Declared external, so the body is bound at runtime through JNI.
     */
    public external override fun onCreate(savedInstanceState: Bundle?)

}
