// Stand-in for the DLNA cast library (com.android.cast.dlna.dmc), which no registry here serves.
// No renderer is reachable: the control records the transport calls made on its device.
package com.android.cast.dlna.dmc.control;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public class DeviceControl implements AvTransportServiceAction {
    public final Device<?, ?, ?> device;
    public final OnDeviceControlListener listener;
    /** The transport calls made on the device, in order: the action name, then its arguments. */
    public final List<List<Object>> transportCalls = new ArrayList<>();

    public DeviceControl(Device<?, ?, ?> device, OnDeviceControlListener listener) {
        this.device = device;
        this.listener = listener;
    }

    @Override
    public void setAVTransportURI(String uri, String title, ServiceActionCallback<Unit> callback) {
        transportCalls.add(Arrays.asList("setAVTransportURI", uri, title));
        if (callback != null) {
            callback.onSuccess(Unit.INSTANCE);
        }
    }

    /** The library's call without a callback (a Kotlin default argument there). */
    public void setAVTransportURI(String uri, String title) {
        setAVTransportURI(uri, title, null);
    }
}
