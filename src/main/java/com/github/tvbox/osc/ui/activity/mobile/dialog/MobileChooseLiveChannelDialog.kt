/*
 * Shows a side dialog for choosing a live channel, with four lists: channel groups, the channels
 * of one group, that channel's stream URLs, and six picture-scale options. The groups come in
 * through the fragment arguments. Picking a group, which may first require a password, fills the
 * channel list. Picking a channel fills the URL list, and picking a URL posts it to the
 * activity-scoped LiveViewModel. The lists stay in step through the isSelected flags on the shared
 * beans and through mLastGroupSelectedPos, and the group and channel picks are also announced as
 * MobileEvent posts on EventBus.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.LiveChannelGroup
import com.github.tvbox.osc.bean.LiveChannelItem
import com.github.tvbox.osc.bean.LiveSettingItem
import com.github.tvbox.osc.databinding.MobileLiveChannelDialogBinding
import com.github.tvbox.osc.ext.firstMatching
import com.github.tvbox.osc.ext.getFragmentManager
import com.github.tvbox.osc.ui.activity.mobile.MobileLiveFragment
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileChannelGroupAdapter
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileChannelNameAdapter
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileLiveUrlAdapter
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileSettingItemAdapter
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.AES
import com.github.tvbox.osc.viewmodel.LiveViewModel
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videoplayer.util.CutoutUtil

class MobileChooseLiveChannelDialog : BaseBindingDialogFragment<MobileLiveChannelDialogBinding>() {

    companion object {
        /**
         * Stores the list under the key "groupChannel", which initView reads back, so the dialog
         * should be created through this factory for the lists to have data.
         */
        fun newInstance(groupChannel: ArrayList<LiveChannelGroup>): MobileChooseLiveChannelDialog {
            val bundle = Bundle()
            bundle.putParcelableArrayList("groupChannel", groupChannel)
            val fragment = MobileChooseLiveChannelDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initView reads the arguments, and is null if the argument was never set;
     * the null-safe calls below fall back to an empty adapter and scroll position 0.
     */
    private var groupChannelList: ArrayList<LiveChannelGroup>? = null
    private var mLastChannelSelectedItem: LiveChannelItem? = null

    /**
     * The lazy adapters skip locking because they are only touched from initView and the click
     * callbacks it registers.
     */
    private val mobileChannelGroupAdapter: MobileChannelGroupAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MobileChannelGroupAdapter()
    }
    private val mobileChannelNameAdapter: MobileChannelNameAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MobileChannelNameAdapter()
    }

    private val mobileLiveUrlAdapter: MobileLiveUrlAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MobileLiveUrlAdapter()
    }

    private val mobileSettingAdapter: MobileSettingItemAdapter by lazy {
        MobileSettingItemAdapter()
    }

    /**
     * Holds six fixed options with values 0 to 5, which notifyScreenList compares against the
     * clicked value. All start unselected, so no option is highlighted until one is clicked.
     */
    private val screenSettingList: MutableList<LiveSettingItem> by lazy(LazyThreadSafetyMode.NONE) {
        val setting0 = LiveSettingItem().apply {
            name = "默认"
            itemSelected = false
            value = 0
        }
        val setting1 = LiveSettingItem().apply {
            name = "16:9"
            itemSelected = false
            value = 1
        }
        val setting2 = LiveSettingItem().apply {
            name = "4:3"
            itemSelected = false
            value = 2
        }
        val setting3 = LiveSettingItem().apply {
            name = "填充"
            itemSelected = false
            value = 3
        }
        val setting4 = LiveSettingItem().apply {
            name = "原始"
            itemSelected = false
            value = 4
        }
        val setting5 = LiveSettingItem().apply {
            name = "剪裁"
            itemSelected = false
            value = 5
        }
        mutableListOf(setting0,setting1, setting2, setting3, setting4, setting5)
    }

    /**
     * 上次选中的频道分组位置
     * */
    private var mLastGroupSelectedPos: Int = -1


    /**
     * Attaches the adapters and submits the groups, restores the group that arrives already
     * selected, and then wires the click handlers for each list.
     */
    override fun initView() {
        val mLiveViewModel: LiveViewModel by activityViewModels()

        binding.channelUrls.adapter = mobileLiveUrlAdapter
        binding.chanelGroupList.adapter = mobileChannelGroupAdapter
        binding.chanelNameList.adapter = mobileChannelNameAdapter
        binding.playScale.adapter = mobileSettingAdapter

        groupChannelList = arguments?.getParcelableArrayList("groupChannel")

        mobileChannelGroupAdapter.submitList(groupChannelList)

        // Submits a copy of the list that holds the same LiveSettingItem objects, so flag changes
        // made in notifyScreenList show after a refresh.
        mobileSettingAdapter.submitList(screenSettingList.toMutableList())
        mobileSettingAdapter.setOnItemClickListener { adapter, view, position ->
            val settingItem = adapter.getItem(position) as MobileBaseBean
            val value = settingItem.value
            EventBus.getDefault().post(MobileEvent(2, value))
            notifyScreenList(value, binding.playScale)
        }

        // The result is null only when the group list is null, and in that case the scroll falls
        // back to position 0.
        val lastPosition = groupChannelList?.indexOfFirst {
            it.isSelected
        }
        // The scroll is posted so it runs after the submitted list has been laid out.
        binding.chanelGroupList.post {
            binding.chanelGroupList.scrollToPosition(lastPosition ?: 0)
        }
        val live = groupChannelList?.firstMatching {
            it.isSelected
        }
        // The group that is selected on open is loaded directly through loadGroupChanelReal, so it
        // gets no password prompt.
        if (live != null) {
            loadGroupChanelReal(live, groupChannelList?.indexOf(live) ?: -1)
        }

        mobileChannelGroupAdapter.setOnItemClickListener { adapter, view, position ->
            tryToLoadChanelGroupChanelsData(position)
        }

        mobileChannelNameAdapter.setOnItemClickListener { adapter, view, position ->
            val channelItem = mobileChannelNameAdapter.getItem(position)
            // Clicking the channel that is already selected does nothing and posts no event.
            if (channelItem?.isSelected == true) {
                return@setOnItemClickListener
            }
            val lastSelectedItem = mobileChannelNameAdapter.items.firstMatching {
                it.isSelected
            }
            mLastChannelSelectedItem = lastSelectedItem
            lastSelectedItem?.isSelected = false
            if (lastSelectedItem != null) {
                val lastIndex = mobileChannelNameAdapter.items.indexOf(mLastChannelSelectedItem)
                if (lastIndex != -1) {
                    // The non-null payload asks RecyclerView for a partial rebind of just this
                    // row.
                    mobileChannelNameAdapter.notifyItemChanged(lastIndex, mutableListOf(1))
                }
            }
            mLastChannelSelectedItem = channelItem
            // Posts code 38 with the channel's position within the current group's list.
            EventBus.getDefault().post(MobileEvent(38, position))

            // The URL list is replaced before the new channel is flagged, and only the two changed
            // channel rows are refreshed.
            mobileLiveUrlAdapter.submitList(channelItem?.channelUrls)
            channelItem?.isSelected = true
            mobileChannelNameAdapter.notifyItemChanged(position, mutableListOf(1))
        }

        // Clears every URL flag, flags the clicked one and posts its url to the view model's
        // result; because result is nullable, nothing is posted when it is null.
        mobileLiveUrlAdapter.setOnItemClickListener { _, _, position ->
            mobileLiveUrlAdapter.items.forEach { item ->
                item.isSelected = false
            }
            val lastItem = mobileLiveUrlAdapter.getItem(position)
            lastItem?.isSelected = true
            mLiveViewModel.result?.postValue(lastItem?.url)
            mobileLiveUrlAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Checks run in this order: an invalid position, a missing item, a group that is already
     * selected, and then the password gate.
     */
    private fun tryToLoadChanelGroupChanelsData(position: Int) {
        if (position == -1) {
            return
        }
        val groupItem = mobileChannelGroupAdapter.getItem(position) ?: return
        if (groupItem.isSelected) {
            return
        }
        if (!groupItem.groupPassword.isNullOrEmpty()) { // 有密码
            // The prompt is skipped when the stored password matches either the group's own
            // password or the AES.decrypt result of the two values from loadMd5Parts.
            if ((MobileLiveFragment.getMGroupPassWord() != groupItem.groupPassword && MobileLiveFragment.getMGroupPassWord() != AES.decrypt(
                    MobileLiveFragment.loadMd5Parts()[0], MobileLiveFragment.loadMd5Parts()[1]
                ))
            ) {
                showPassWordDialog { pass, dialog ->
                    MobileLiveFragment.setMGroupPassWord(pass ?: "")
                    if (pass != groupItem.groupPassword && pass != AES.decrypt(
                            MobileLiveFragment.loadMd5Parts()[0],
                            MobileLiveFragment.loadMd5Parts()[1]
                        )
                    ) {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                            .show("密码错误")
                        return@showPassWordDialog
                    }
                    loadGroupChanelReal(groupItem, position)
                    dialog.dismiss()
                }
                // Returns here so that the channels load only from the confirm callback once the
                // password passes.
                return
            }
        }
        loadGroupChanelReal(groupItem, position)
    }


    /**
     * 加载频道分组下的频道
     * */
    fun loadGroupChanelReal(groupItem: LiveChannelGroup, position: Int) {
        groupItem.isSelected = true
        mobileChannelGroupAdapter.notifyItemChanged(position, mutableListOf(1))
        if (mLastGroupSelectedPos != -1 && mLastGroupSelectedPos != position) {
            if (mLastGroupSelectedPos <= mobileChannelGroupAdapter.items.size - 1) {
                /*如果取消后的比list的最后的index还大，则不执行相关操作*/
                val mLastGroupSelectedItem = mobileChannelGroupAdapter.getItem(mLastGroupSelectedPos)
                mLastGroupSelectedItem?.isSelected = false
                mobileChannelGroupAdapter.notifyItemChanged(mLastGroupSelectedPos, mutableListOf(1))
            }
        }
        binding.chanelNameList.scrollToPosition(0)
        /*点击后直接刷新对应的数据*/
        mLastGroupSelectedPos = position
        mobileChannelNameAdapter.submitList(groupItem.liveChannels)
        // When no channel in the group is flagged, firstMatching gives null and the URL list is
        // cleared.
        mobileLiveUrlAdapter.submitList(groupItem.liveChannels.firstMatching {
            it.isSelected
        }?.channelUrls)

        val lastPosition = groupItem.liveChannels?.indexOfFirst {
            it.isSelected // 选中的频道位置
        }
        // The scroll is posted so it applies to the channel list that was just submitted.
        binding.chanelNameList.post {
            binding.chanelNameList.scrollToPosition(lastPosition ?: 0)
        }
        // Posts code 39 with the group's position in the group list.
        EventBus.getDefault().post(MobileEvent(39, position))
    }


    /**
     * Sets itemSelected only on the option whose value equals index. For example, index 2
     * highlights just "4:3". This works because the adapter holds these same objects.
     */
    private fun notifyScreenList(index: Int, recyclerView: RecyclerView) {
        screenSettingList.forEach {
            it.itemSelected = index == it.value
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The password dialog is shown on the top activity's fragment manager. onConfirm receives the
     * dialog, so the caller decides whether to dismiss it.
     */
    private fun showPassWordDialog(onConfirm: (String?, DialogFragment) -> Unit) {
        val passWordDialog = MobilePassWordDialog.newInstance()
        passWordDialog.setOnConfirmListener { confirmPassword ->
            onConfirm.invoke(confirmPassword, passWordDialog)
        }
        val topActivity = ActivityUtils.getTopActivity()
        val fragmentManager = (topActivity as? FragmentActivity).getFragmentManager()
        passWordDialog.show(fragmentManager)
    }

    /**
     * The dialog is 350dp wide, runs the full height of the screen and is anchored to the END edge
     * with a slide-in animation.
     */
    override fun getDialogWidth() = SizeUtils.dp2px(350f)

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowAnimationStyleResId(): Int {
        return R.style.dialog_translate_right_animation
    }

    override fun gravity(): Int {
        return Gravity.END
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Hides the navigation and status bars on the dialog window and applies the player
        // library's cutout adaptation, so the full-height panel matches the fullscreen player
        // behind it.
        var dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            BarUtils.setNavBarVisibility(it, false)
            BarUtils.setStatusBarVisibility(it, false)
        }
        CutoutUtil.adaptCutoutAboveAndroidP(dialog, true)
        return dialog
    }
}
