// Stand-in for the closed Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry here serves.
package com.bytedance.sdk.djx;

import java.util.Map;

public final class DJXRewardAdResult {
    public final boolean verified;
    public final Map<String, Object> extra;

    public DJXRewardAdResult(boolean verified, Map<String, Object> extra) {
        this.verified = verified;
        this.extra = extra;
    }
}
