// Stand-in for the closed HJ ads SDK (com.velmetra.openads), which no registry here serves.
package com.velmetra.openads.req;

import java.util.Map;

public class HJRewardAdRequest {
    public final String placementId;
    public final String userId;
    public final Map<String, Object> options;

    public HJRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }
}
