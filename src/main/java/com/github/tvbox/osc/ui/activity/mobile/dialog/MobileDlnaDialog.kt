/*
 * Lists cast targets in a short, undimmed dialog, filling it from DLNA devices reported by
 * DLNACastManager and from devices found by ScanTask. Setting up the view binds the cast service,
 * registers this dialog as the device listener and starts a search 300 ms later. onDestroy
 * unregisters the listener and then unbinds the service. The first device added starts a ScanTask
 * seeded with the IPs already in the list, and its results arrive through onFind. Tapping a
 * device's name marks it as the only selected entry, closes the dialog and posts a MobileEvent
 * carrying that device on EventBus.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.OnDeviceRegistryListener
import com.android.cast.dlna.dmc.control.AvTransportServiceAction
import com.android.cast.dlna.dmc.control.ServiceActionCallback
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileDlnaDialogBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileDialogListAdapter
import com.github.tvbox.osc.ui.activity.mobile.bean.CastDevice
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.ScanTask

import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.model.MediaInfo
import org.fourthline.cling.support.model.PositionInfo
import org.fourthline.cling.support.model.TransportInfo
import org.greenrobot.eventbus.EventBus

class MobileDlnaDialog : BaseBindingDialogFragment<MobileDlnaDialogBinding>(),
        OnDeviceRegistryListener,
        AvTransportServiceAction, ScanTask.Listener {
    /**
     * Built lazily on first use in initView, with swiping turned off.
     */
    private val adapter by lazy {
        MobileDialogListAdapter().apply {
            setSwipeEnable(false)
        }
    }

    override fun dimAmount(): Float = 0.0f

    override fun getDialogHeight(): Int = SizeUtils.dp2px(250f)

    override fun initView() {
        binding.loading.show()
        binding.dlnaList.adapter = adapter
        DLNACastManager.apply {
            bindCastService(Utils.getApp())
            registerDeviceListener(this@MobileDlnaDialog)
        }
        adapter.addOnItemChildClickListener(R.id.name) { baseQuickAdapter, view, position ->
            (adapter.getItem(position) as CastDevice).also {
                // All flags are cleared first so that only the tapped device ends up selected.
                adapter.items.forEach { item -> item.itemSelected = false }
                it.itemSelected = true
                baseQuickAdapter.notifyDataSetChanged()
                dismiss()
                // The chosen CastDevice is posted after the dialog is dismissed.
                EventBus.getDefault().post(MobileEvent(35, it))
            }
        }
        // Start searching for devices shortly after the view is set up
        ThreadUtils.runOnUiThreadDelayed({
            DLNACastManager.search(null)
        }, 300L)
    }

    override fun onDestroy() {
        super.onDestroy()
        DLNACastManager.apply {
            // This undoes initView's steps: the listener registered after binding is removed
            // before unbinding.
            unregisterListener(this@MobileDlnaDialog)
            unbindCastService(Utils.getApp())
        }
    }

    /**
     * 设备添加事件
     *
     * @param device 设备对象
     */
    override fun onDeviceAdded(device: Device<*, *, *>) {
        super.onDeviceAdded(device)
        // The loading indicator is hidden as soon as any device arrives.
        binding.loading.hide()
        adapter.add(CastDevice.fromClingDevice(device))
        // A size of 1 means this is the first device, because nothing removes items. The scan
        // therefore starts once, and later devices do not restart it.
        if (adapter.items.size == 1) {
            startScanTask()
        }
    }

    private fun startScanTask() {
        // This passes the IP of every CastDevice in the list, which at this point is only the
        // first device.
        ScanTask(this).startScan(adapter.items.map {
            (it as CastDevice).ip
        })
    }

    /**
     * 设备移除事件
     *
     * @param device 设备对象
     */
    override fun onDeviceRemoved(device: Device<*, *, *>) {
        super.onDeviceRemoved(device)
    }

    override fun onFind(devices: MutableList<CastDevice>?) {
        // A null result is ignored. Found devices are inserted at index 0, ahead of the DLNA
        // devices already listed.
        devices?.run { adapter.addAll(0, this) }
    }

    /**
     * 设置 URI 播放地址
     */
    override fun setAVTransportURI(uri: String, title: String, callback: ServiceActionCallback<Unit>?) {

    }

    /**
     * 设置 URL下一播放地址
     */
    override fun setNextAVTransportURI(uri: String, title: String, callback: ServiceActionCallback<Unit>?) {

    }

    /**
     * 获取当前播放信息
     */
    override fun getMediaInfo(callback: ServiceActionCallback<MediaInfo?>?) {

    }

    override fun canPrevious(callback: ServiceActionCallback<Boolean>?) {
        super.canPrevious(callback)
    }

    override fun canNext(callback: ServiceActionCallback<Boolean>?) {
        super.canNext(callback)
    }

    /**
     * 播放
     */
    override fun play(speed: String, callback: ServiceActionCallback<Unit>?) {

    }

    /**
     * 上一个
     */
    override fun previous(callback: ServiceActionCallback<Unit>?) {

    }

    /**
     * 下一个
     */
    override fun next(callback: ServiceActionCallback<Unit>?) {

    }

    /**
     * 停止
     */
    override fun stop(callback: ServiceActionCallback<Unit>?) {

    }

    /**
     * 暂停
     */
    override fun pause(callback: ServiceActionCallback<Unit>?) {

    }

    /**
     * 跳转到指定位置
     */
    override fun seek(millSeconds: Long, callback: ServiceActionCallback<Unit>?) {

    }

    /**
     * 获取当前播放状态
     */
    override fun getTransportInfo(callback: ServiceActionCallback<TransportInfo?>?) {

    }

    /**
     * 获取当前播放的位置信息
     */
    override fun getPositionInfo(callback: ServiceActionCallback<PositionInfo?>?) {

    }

}
