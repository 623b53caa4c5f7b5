/*
 * Holds a Cling device, and two wrappers are equal when they share the same device reference or
 * the same device type.
 */
package xyz.doikki.videoplayer.cast;

import org.fourthline.cling.model.meta.Device;

public class ClingDevice {
    public Device device;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClingDevice that = (ClingDevice) o;
        // Types are compared with ==, so two devices match only when they hold the very same type
        // object.
        return this.device == that.device || this.device.getType() == that.device.getType();
    }
}
