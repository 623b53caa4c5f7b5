// Stand-in for the Cling UPnP library (org.fourthline.cling), which no registry here serves.
package org.fourthline.cling.model.types;

/** A device type, such as a media renderer. */
public class DeviceType {
    private final String namespace;
    private final String type;
    private final int version;

    public DeviceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":device:" + type + ":" + version;
    }
}
