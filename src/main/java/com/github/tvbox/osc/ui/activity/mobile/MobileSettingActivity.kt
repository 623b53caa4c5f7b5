/*
 * Hosts MobileSettingFragment in the container view from MobileSettingActivityBinding.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.os.Bundle
import com.github.tvbox.osc.databinding.MobileSettingActivityBinding
import np.dcc.protect.EntryPoint

class MobileSettingActivity : MobileBaseActivity() {
    companion object {
        init {
            EntryPoint.stub(7)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MobileSettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs on every onCreate, so a recreated activity gets a fresh fragment instead of
        // the restored one.
        supportFragmentManager.beginTransaction().replace(binding.fragment.id, MobileSettingFragment()).commit()
    }

}
