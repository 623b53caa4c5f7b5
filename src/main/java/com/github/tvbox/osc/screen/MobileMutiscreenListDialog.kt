/*
 * Bottom-sheet dialog that finds DLNA cast devices and reports the one the user taps. initData
 * binds the cast service, registers this dialog as the device listener and starts a search 300 ms
 * later. Each discovered device is appended to the list, and the first one also starts a ScanTask
 * over the listed IPs, whose results arrive in onFind and are appended too. A tap marks one item
 * selected, remembers its cling device and notifies the listener. onDestroyView disconnects that
 * device, unregisters and unbinds. The AVTransport methods do nothing or fall through to the
 * interface defaults.
 */
package com.github.tvbox.osc.screen

import android.os.Bundle
import android.view.View
import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.control.AvTransportServiceAction
import com.android.cast.dlna.dmc.control.ServiceActionCallback
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.github.tvbox.osc.ui.activity.mobile.bean.CastDevice
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileBottomSheetListDialog
import com.github.tvbox.osc.util.ScanTask
import org.fourthline.cling.support.model.MediaInfo
import org.fourthline.cling.support.model.PositionInfo
import org.fourthline.cling.support.model.TransportInfo

class MobileMutiscreenListDialog : MobileBottomSheetListDialog(), AvTransportServiceAction,
    com.android.cast.dlna.dmc.OnDeviceRegistryListener, ScanTask.Listener {

    companion object {
        fun newInstance(): MobileMutiscreenListDialog {
            return MobileMutiscreenListDialog()
        }
    }

    override fun dismissWhenClick(): Boolean {
        return false
    }

    interface OnSelectListener {
        fun onSelect(device: CastDevice?)
    }

    /**
     * Set through setOnSelectListener; while it is null, a tap still updates the selection and
     * clingDevice but notifies no one.
     */
    private var selectListener: OnSelectListener? = null

    /**
     * Cling device of the most recent tap; onDestroyView disconnects it, and stays null if nothing
     * was tapped.
     */
    private var clingDevice: org.fourthline.cling.model.meta.Device<*, *, *>? = null

    override fun initData() {
        super.initData()
        // The list starts empty with the loading view shown; onDeviceAdded switches to showSuccess
        // when the first device arrives.
        setData("请选择投屏设备", arrayListOf())
        showLoading()

        DLNACastManager.bindCastService(Utils.getApp())
        DLNACastManager.registerDeviceListener(this)

        ThreadUtils.runOnUiThreadDelayed(Runnable {
            DLNACastManager.search(null)
        }, 300)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears itemSelected on every item before setting it on the tapped one, so at most one
        // row shows as selected after the full refresh.
        setOnItemClickListener { adapter, view, position ->
            val device = this@MobileMutiscreenListDialog.adapter.getItem(position) as CastDevice
            this@MobileMutiscreenListDialog.adapter.items.forEach {
                it.itemSelected = false
            }
            device.itemSelected = true
            adapter.notifyDataSetChanged()

            clingDevice = findClingDevice(adapter.items, position)
            selectListener?.onSelect(device)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown runs as disconnect, unregister, unbind, and any exception is swallowed so view
        // destruction still completes.
        try {
            clingDevice?.let { DLNACastManager.disconnectDevice(it) }
            DLNACastManager.unregisterListener(this)
            DLNACastManager.unbindCastService(Utils.getApp())
        } catch (e: Exception) {
            // ignore
        }
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        selectListener = listener
    }

    /**
     * This and the other AVTransport overrides below do nothing and never invoke their callback.
     */
    override fun setAVTransportURI(
        uri: String,
        title: String,
        callback: ServiceActionCallback<Unit>?
    ) {
        // empty.
    }

    override fun setNextAVTransportURI(
        uri: String,
        title: String,
        callback: ServiceActionCallback<Unit>?
    ) {
        // empty.
    }

    override fun play(speed: String, callback: ServiceActionCallback<Unit>?) {
        // empty.
    }

    override fun pause(callback: ServiceActionCallback<Unit>?) {
        // empty.
    }

    override fun stop(callback: ServiceActionCallback<Unit>?) {
        // empty.
    }

    override fun previous(callback: ServiceActionCallback<Unit>?) {
        // empty.
    }

    override fun next(callback: ServiceActionCallback<Unit>?) {
        // empty.
    }

    override fun seek(millSeconds: Long, callback: ServiceActionCallback<Unit>?) {
        // empty.
    }

    /**
     * Both capability checks fall through to the AvTransportServiceAction default implementation.
     */
    override fun canPrevious(callback: ServiceActionCallback<Boolean>?) {
        super<AvTransportServiceAction>.canPrevious(callback)
    }

    override fun canNext(callback: ServiceActionCallback<Boolean>?) {
        super<AvTransportServiceAction>.canNext(callback)
    }

    override fun getTransportInfo(callback: ServiceActionCallback<TransportInfo>?) {
        // empty.
    }

    override fun getPositionInfo(callback: ServiceActionCallback<PositionInfo>?) {
        // empty.
    }

    override fun getMediaInfo(callback: ServiceActionCallback<MediaInfo>?) {
        // empty.
    }

    /**
     * Prefers the tapped item's own clingDevice; if that is null, takes the first CastDevice with
     * the same uuid that has one. Example: the tapped item at position 2 has uuid X and no device,
     * item 0 has uuid X and device D, so D is returned; with no match the result is null.
     */
    private fun findClingDevice(
        items: List<MobileBaseBean>,
        position: Int
    ): org.fourthline.cling.model.meta.Device<*, *, *>? {
        return (items[position] as? CastDevice)?.clingDevice
            ?: items.filterIsInstance<CastDevice>()
                .firstOrNull { it.clingDevice != null && it.uuid == (items[position] as? CastDevice)?.uuid }
                ?.clingDevice
    }

    /**
     * Scans the IPs of all rows currently listed, casting each row to CastDevice; the devices it
     * finds come back through onFind.
     */
    private fun startScanTask() {
        ScanTask(this).startScan(adapter.items.map { (it as CastDevice).ip })
    }

    /**
     * Every added device hides the loading view and is appended to the list. The scan starts only
     * when this add leaves exactly one item, which in this flow happens once, on the first device.
     */
    override fun onDeviceAdded(device: org.fourthline.cling.model.meta.Device<*, *, *>) {
        super.onDeviceAdded(device)
        showSuccess()
        adapter.add(CastDevice.fromClingDevice(device))
        if (adapter.items.size == 1) {
            startScanTask()
        }
    }

    /**
     * Removals are only forwarded to the default; the row stays in the list.
     */
    override fun onDeviceRemoved(device: org.fourthline.cling.model.meta.Device<*, *, *>) {
        super.onDeviceRemoved(device)
    }

    /**
     * A null result is ignored; found devices are appended without checking them against rows
     * already listed.
     */
    override fun onFind(devices: MutableList<CastDevice>?) {
        if (devices != null) adapter.addAll(devices)
    }
}
