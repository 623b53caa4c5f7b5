package com.github.tvbox.osc.ui.activity.mobile

import android.content.res.Configuration
import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.github.tvbox.osc.databinding.MobileLiveActivityBinding

/**
 * The live page on tablets (phones show MobileLiveFragment as a tab of the home page): it hosts the
 * fragment and hands it rotation, picture-in-picture and back presses, as the home page does.
 */
class MobileLiveActivity : MobileBaseActivity() {
    private val liveFragment by lazy(LazyThreadSafetyMode.NONE) { MobileLiveFragment.newInstance() }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MobileLiveActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportFragmentManager.beginTransaction().replace(binding.rootView.id, liveFragment).commit()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        liveFragment.onCustomConfigurationChanged(newConfig)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        liveFragment.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The page takes the back press first (leave full screen).
        if (FragmentUtils.dispatchBackPress(supportFragmentManager)) return
        super.onBackPressed()
    }
}
