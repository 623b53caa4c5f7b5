// Stand-in for the Cling UPnP library (org.fourthline.cling), which no registry here serves.
package org.fourthline.cling.model.meta;

import java.net.URL;

public class DeviceDetails {
    private final String friendlyName;
    private final URL baseURL;

    public DeviceDetails(String friendlyName, URL baseURL) {
        this.friendlyName = friendlyName;
        this.baseURL = baseURL;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public URL getBaseURL() {
        return baseURL;
    }
}
