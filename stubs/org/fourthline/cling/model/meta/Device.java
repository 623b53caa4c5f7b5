// Stand-in for the Cling UPnP library (org.fourthline.cling), which no registry here serves.
// Renderers on the LAN are devices: none is discovered here; a device is made by whoever adds it
// to DLNACastManager.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;

/** A UPnP device: who it is, what type, and its description. */
public class Device<DI extends DeviceIdentity, D extends Device, S> {
    private final DI identity;
    private final DeviceType type;
    private final DeviceDetails details;

    public Device(DI identity, DeviceType type, DeviceDetails details) {
        this.identity = identity;
        this.type = type;
        this.details = details;
    }

    public DI getIdentity() {
        return identity;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
