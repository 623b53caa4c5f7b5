// Stand-in for the DLNA cast library (com.android.cast.dlna.dmc), which no registry here serves.
// It discovers no device on the LAN: it holds the devices added to it (addDevice), tells the
// registered listeners about them, and hands out a DeviceControl per connected device.
package com.android.cast.dlna.dmc

import android.content.Context
import com.android.cast.dlna.dmc.control.DeviceControl
import com.android.cast.dlna.dmc.control.OnDeviceControlListener
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.model.types.DeviceType

object DLNACastManager {
    private val devices = LinkedHashSet<Device<*, *, *>>()
    private val listeners = mutableListOf<OnDeviceRegistryListener>()
    private val controls = HashMap<Device<*, *, *>, DeviceControl>()
    var isBound = false
        private set

    fun bindCastService(context: Context) {
        isBound = true
    }

    fun unbindCastService(context: Context) {
        isBound = false
    }

    /** A new listener hears of the devices already held, then of later ones. */
    fun registerDeviceListener(listener: OnDeviceRegistryListener) {
        if (listener in listeners) return
        listeners += listener
        devices.toList().forEach { listener.onDeviceAdded(it) }
    }

    fun unregisterListener(listener: Any) {
        listeners.remove(listener)
    }

    /** Nothing answers on the LAN here, so no device is found. */
    fun search(type: DeviceType?) {
    }

    fun addDevice(device: Device<*, *, *>) {
        if (devices.add(device)) listeners.toList().forEach { it.onDeviceAdded(device) }
    }

    fun removeDevice(device: Device<*, *, *>) {
        controls.remove(device)
        if (devices.remove(device)) listeners.toList().forEach { it.onDeviceRemoved(device) }
    }

    /** One control per device. */
    fun connectDevice(device: Device<*, *, *>, listener: OnDeviceControlListener): DeviceControl =
        controls.getOrPut(device) { DeviceControl(device, listener) }

    fun disconnectDevice(device: Device<*, *, *>) {
        controls.remove(device)
    }
}
