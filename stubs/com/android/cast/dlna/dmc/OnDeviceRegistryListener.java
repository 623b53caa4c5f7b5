// Stand-in for the DLNA cast library (com.android.cast.dlna.dmc), which no registry here serves.
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

public interface OnDeviceRegistryListener {
    default void onDeviceAdded(Device<?, ?, ?> device) {
    }

    default void onDeviceRemoved(Device<?, ?, ?> device) {
    }
}
