/*
 * Shows a full-height bottom sheet that keeps a persisted list of LAN device addresses and lets
 * the user pick one. Addresses arrive from four sources: manual entry, a network scan reported
 * through onFind, beans posted on EventBus, and a QR scan screen. The first three go through
 * updateIpAddressBean, which puts the address at the top of the list, refreshes the adapter and
 * saves the list under "ip_address_list". Tapping an entry marks it selected and sends an HTTP GET
 * to it; if the request succeeds, the entry goes to the subclass through onIpItemSelect. EventBus
 * registration starts in initData and ends on dismissal.
 */
package com.github.tvbox.osc.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.MobileIpAddressBean
import com.github.tvbox.osc.databinding.MobileSyncDialogLayoutBinding
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.ui.activity.CameraScanActivity
import com.github.tvbox.osc.ui.activity.mobile.bean.CastDevice
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBottomSheetDialogFragment
import com.github.tvbox.osc.util.ScanTask
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.movie.libutils.Util
import com.movie.libutils.FastKVExt.getString
import com.movie.libutils.FastKVExtNew.putList
import com.orhanobut.hawk.Hawk
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class MobileSyncDialog : BaseBottomSheetDialogFragment(),
    ScanTask.Listener {

    // Fall back to the JSON string form when the stored value is not a list
    @Suppress("UNCHECKED_CAST")
    private val ipList = try {
        // A stored list is cast directly. If the cast throws, the catch branch reads the value as
        // a JSON string, and a missing or empty value gives an empty list. The same list object is
        // passed to the adapter in initData and edited by updateIpAddressBean.
        Hawk.get("ip_address_list", ArrayList<MobileIpAddressBean>()) as MutableList<MobileIpAddressBean>
    } catch (e: Exception) {
        val value = Hawk.get("ip_address_list", "")
        if (value.isNullOrEmpty()) {
            arrayListOf()
        } else {
            GsonUtils.fromJson<MutableList<MobileIpAddressBean>>(
                value,
                GsonUtils.getListType(MobileIpAddressBean::class.java)
            ) ?: arrayListOf()
        }
    }
    /**
     * Supplied by callers through setOnDismissListener and fired at most once per dismissal.
     */
    private var dismissListener: AutoCompleteTextView.OnDismissListener? = null
    private lateinit var binding: MobileSyncDialogLayoutBinding
    private val adapter by lazy {
        IPAdapter()
    }
    private val scanTask by lazy {
        ScanTask(this)
    }
    /**
     * Created on first use from whatever activity is on top, with no thread locking, so it must
     * only be touched on the main thread. It is shared by the scan, the connection check and
     * showSyncLoading, so each of them dismisses or relabels the same HUD.
     */
    val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        KProgressHUD.create(ActivityUtils.getTopActivity())
    }

    /**
     * The listener is cleared after firing so the overlap with onDismiss cannot call it twice. The
     * scan is stopped on this path and in onDismiss.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        dismissListener?.onDismiss()
        dismissListener = null
        scanTask.stop()
    }

    /**
     * Makes the sheet take the full available height.
     */
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initData() {
        // Must run before any bean is posted, or updateIpAddressBean will not receive EventBus
        // deliveries.
        EventBus.getDefault().register(this)
        binding.ipAddressName.setHint("给你设备取个名字")
        binding.ipAddress.setHint("内网ip地址(192.168.x.x)")
        binding.ipAddress.searchKeyWord.isFocusable = true
        binding.ipAddress.searchKeyWord.isFocusableInTouchMode = true
        binding.ipAddress.searchKeyWord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        binding.ipAddress.searchKeyWord.requestFocus()

        binding.ipAddressName.searchKeyWord.isFocusable = true
        binding.ipAddressName.searchKeyWord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        binding.ipAddressName.searchKeyWord.isFocusableInTouchMode = true
        // The name field asks for focus after the address field, so the name field ends up
        // focused.
        binding.ipAddressName.searchKeyWord.requestFocus()

        binding.ipAddressName.root?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.ipAddress.root?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.ipAddress.root?.requestLayout()
        binding.ipAddressName.root?.requestLayout()
        binding.search.setOnClickListener {
            loadingDialog.setLabel("扫描中~")
                .show()
            // Starts with an empty list. The loading HUD stays up until onFind dismisses it.
            scanTask.startScan(arrayListOf())
        }
        binding.btnAdd.setOnClickListener {
            var ipAddress = binding.ipAddress.searchKeyWord.text.toString()
            val ipName = binding.ipAddressName.searchKeyWord.text.toString()
            // A pasted URL is cut down to its host. A null host becomes an empty string, which
            // then fails the IP check below.
            if (ipAddress.startsWith("http")) {
                ipAddress = Util.getHost(ipAddress) ?: ""
            }
            if (Util.isIpAddress(ipAddress)) {
                // The TV side listens on port 9978
                ipAddress = "$ipAddress:9978"
                if (ipName.isEmpty()) {
                    Toaster.showShort("先给你设备起个名字哦~")
                } else {
                    MobileIpAddressBean().also {
                        it.ipAddress = ipAddress
                        it.name = ipName
                        updateIpAddressBean(it)
                    }
                }
            } else {
                Toaster.showShort("请输入合法的内网ip地址")
            }
        }
        binding.ipAddressList.adapter = adapter
        binding.ipAddressList.addItemDecoration(ipListItemDecoration())
        adapter.submitList(ipList)
        // The empty-list tip shows only when there are no saved addresses. updateIpAddressBean
        // hides it again after the first add.
        if (ipList.isNotEmpty()) {
            binding.tips.setViewGone()
        } else {
            binding.tips.setViewVisible()
        }
        // Selection is exclusive: every item's flag is cleared before this one is set. The server
        // probe then decides whether the selection stays.
        adapter.addOnItemChildClickListener(R.id.name) { adapter, view, position ->
            adapter.getItem(position)?.apply {
                adapter.items.forEach {
                    it.itemSelected = false
                }
                itemSelected = true
                adapter.notifyDataSetChanged()
                checkServerAvalible(this) { ipSelectCallback(it, this@apply) }
            }
        }
        adapter.addOnItemChildClickListener(R.id.delete) { adapter, view, position ->
            adapter.removeAt(position)
            putList("ip_address_list", adapter.items)
        }
        // A long press copies the entry into the two input fields. Saving it again goes back
        // through btnAdd and updateIpAddressBean. Returning true consumes the gesture, so the
        // short click listener does not also fire.
        adapter.addOnItemChildLongClickListener(R.id.name) { adapter, view, position ->
            adapter.getItem(position).apply {
                Toaster.showShort("已进入编辑模式，可重新编辑地址")
                binding.ipAddress.setText(this?.ipAddress)
                binding.ipAddressName.setText(this?.name)
            }
            true
        }
        if (CollectionUtils.isEmpty(ipList)) {
            binding.tips.setViewVisible()
        } else {
            binding.tips.setViewGone()
        }
        binding.btnQrcode.setOnClickListener {
            ActivityUtils.startActivity(CameraScanActivity::class.java)
        }
    }

    /**
     * Returns a decoration with no overrides, so list spacing comes only from the item layout.
     */
    private fun ipListItemDecoration() = object : RecyclerView.ItemDecoration() {}

    /**
     * Called only after the GET to the tapped address succeeds, with the HUD already dismissed.
     */
    abstract fun onIpItemSelect(clickItem: MobileIpAddressBean)

    /**
     * Shows the HUD, then requests the root path of "ip:port". Only an exception thrown while the
     * request is being built or queued is handled here: it reports failure and closes the HUD
     * itself. Otherwise ipSelectCallback closes the HUD when the callback fires.
     */
    private fun checkServerAvalible(
        clickItem: MobileIpAddressBean,
        callback: (isSuccess: Boolean) -> Unit,
    ) {
        loadingDialog.setLabel("检测连接中")
            .show()
        try {
            OkGo.get<String>("http://${clickItem.ipAddress}")
                .execute(serverCheckCallback(callback))
        } catch (e: Exception) {
            callback.invoke(false)
            loadingDialog.dismiss()
        }
    }

    /**
     * Maps the request outcome to a boolean: onSuccess means true and onError means false. No
     * other callback is overridden.
     */
    private fun serverCheckCallback(callback: (isSuccess: Boolean) -> Unit) = object : StringCallback() {
        override fun onSuccess(response: Response<String>?) {
            callback.invoke(true)
        }

        override fun onError(response: Response<String>?) {
            super.onError(response)
            callback.invoke(false)
        }
    }

    /**
     * On failure, the item's flag is cleared and the visible row is deselected directly, without
     * rebinding the list. The holder lookup returns null when the row is off screen. In that case
     * only the flag changes, and the row picks it up on its next bind.
     */
    private fun ipSelectCallback(success: Boolean, clickItem: MobileIpAddressBean) {
        loadingDialog.dismiss()
        if (success) {
            onIpItemSelect(clickItem)
        } else {
            val holder = adapter.recyclerView
                .findViewHolderForAdapterPosition(adapter.itemIndexOfFirst(clickItem)) as? QuickViewHolder
            clickItem.itemSelected = false
            holder?.getView<View>(R.id.name)?.isSelected = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, before initData reads it.
        binding = MobileSyncDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dismissal that bypasses dismiss() still releases the listener and stops the scan here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
        dismissListener?.onDismiss()
        dismissListener = null
        scanTask.stop()
    }

    override fun onFind(devices: List<CastDevice>?) {
        // Closes the HUD opened by the search button, whether or not any devices were found.
        loadingDialog.dismiss()
        if (devices.isNullOrEmpty()) {
            Toaster.show("没有找到设备，请保证在同一个局域网且电视端app已打开")
        } else {
            devices.forEach {
                MobileIpAddressBean().also { bean ->
                    bean.ipAddress = "${Util.getHost(it.ip)}:9978"
                    bean.name = it.name.replace("IP投屏_", "")
                    updateIpAddressBean(bean)
                }
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnDismissListener(dismissListener: AutoCompleteTextView.OnDismissListener) {
        this.dismissListener = dismissListener
    }

    /**
     * Reuses the shared HUD with a caller-chosen label, so any other open use of the HUD takes
     * this label.
     */
    open fun showSyncLoading(text: String) {
        loadingDialog.setLabel(text)
            .show()
    }

    /**
     * Delivered on the main thread, both from EventBus posts and from direct calls in this class.
     * An equal entry already in the list is removed first and the new one is inserted at index 0.
     * For example, adding B to [A, B] gives [B, A].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateIpAddressBean(ipAddressBean: MobileIpAddressBean) {
        if (Util.isIpAddressWithPort(ipAddressBean.ipAddress)) {
            if (ipList.contains(ipAddressBean)) {
                ipList.remove(ipAddressBean)
            }
            ipList.add(0, ipAddressBean)
            adapter.notifyDataSetChanged()
            binding.tips.setViewGone()
            putList("ip_address_list", ipList)
        } else {
            Toaster.showShort("ip地址校验失败，请检查")
        }

    }

    /**
     * Renders each entry as name, then address, in one text view whose selected state follows
     * itemSelected.
     */
    class IPAdapter : BaseQuickAdapter<MobileIpAddressBean, QuickViewHolder>() {

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: MobileIpAddressBean?
        ) {
            // The history switch in the shared item layout is hidden in every row of this list.
            holder.getView<View>(R.id.historySwitch).visibility = View.GONE
            // The last synced address is read again on every bind, so a change to it shows up the
            // next time rows are rebound.
            val lastSync = getString("LAST_SYNC_IP", "")
            SpanUtils.with(holder.getView(R.id.name))
                .append(item?.name ?: "")
                .appendSpace(SizeUtils.dp2px(2f))
                .append(item?.ipAddress ?: "")
                .also {
                    // The last synced address is the default selection. For example, an item whose
                    // ipAddress equals LAST_SYNC_IP shows "(上次使用)" and is marked selected when no
                    // other item is selected.
                    if (lastSync == item?.ipAddress) {
                        it.appendSpace(SizeUtils.dp2px(10f))
                            .append("(上次使用)")
                            .setFontSize(SizeUtils.dp2px(10f))
                        // Only the first row bound in this state gets selected, because the check
                        // scans every item for an existing selection.
                        if (items.none { selected -> selected.itemSelected }) {
                            item?.itemSelected = true
                        }
                    }
                }
                .create()
            // The view's selected state is set after the span is built, so the default selection
            // chosen just above is included.
            holder.getView<View>(R.id.name).isSelected = item?.itemSelected ?: false
        }

        /**
         * Every row uses the same item layout, and viewType is not used.
         */
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.mobile_base_dialog_list_item, parent, false)
            )
        }
    }
}
