// Stand-in for the closed HJ ads SDK (com.velmetra.openads), which no registry here serves.
package com.velmetra.openads.req;

import java.util.Map;

public class HJNativeAdRequest {
    public final String placementId;
    public final String userId;
    public final int count;
    public final Map<String, Object> options;

    public HJNativeAdRequest(String placementId, String userId, int count,
            Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.count = count;
        this.options = options;
    }
}
