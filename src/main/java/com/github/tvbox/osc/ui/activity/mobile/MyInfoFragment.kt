package com.github.tvbox.osc.ui.activity.mobile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileMyInfoFragmentBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileMyInfoGridAdapter
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileLiveSourceManagerDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobilePlayerSettingDialog
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.PlayerHelper
import org.greenrobot.eventbus.Subscribe

/**
 * Fragment for the My Info page; its layout comes from MobileMyInfoFragmentBinding.
 */
class MyInfoFragment : MobileBaseFragment<MobileMyInfoFragmentBinding>() {


    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read of adapter must happen on the
     * main thread.
     */
    private val adapter: MobileMyInfoGridAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MobileMyInfoGridAdapter()
    }
    private var refreshAd = false
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MobileMyInfoFragmentBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return MobileMyInfoFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private val settingData: List<Any>
        get() {
    return emptyList()
}

    private fun loadAds() {

    }

    private fun requestPermission(itemType: Int) {
    }

    /**
     * Internal so MyInfoPermissionCallback can call it once storage permission is granted for item
     * type 1.
     */
    internal fun goPlayActivity() {

    }

    /**
     * EventBus delivers every posted MobileEvent here, whatever its type code, while this fragment
     * is registered.
     */
    @Subscribe
    fun closeAd(event: MobileEvent) {
    }

    private fun initUserInfo() {

    }

    private fun showALiLoginData() {


    }

    private fun showKuaKeStatus() {
    }

    private fun showUcLoginData() {

    }




    companion object {
        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance(): MyInfoFragment {
    return MyInfoFragment()
}

        private fun initGridItemClick(
            fragment: MyInfoFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
        }

        private fun liveSourceItemClick(
            dialog: MobileLiveSourceManagerDialog,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // A tap on the delete child removes that line; a tap anywhere else on the row passes
            // the position to updateData with null.
            if (view.id == R.id.delete) {
                dialog.removeLiveLine(position)
            } else {
                dialog.updateData(position, null)
            }
        }

        private fun playerSettingItemClick(
            dialog: MobilePlayerSettingDialog,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The tapped row position is used as the default player choice; the player setting
            // refresh runs after it is stored.
            dialog.updateDefaultPlayer(null, position)
            PlayerHelper.refreshPlayerSetting()
        }
    }
}
