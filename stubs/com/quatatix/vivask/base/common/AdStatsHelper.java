// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
package com.quatatix.vivask.base.common;

import com.quatatix.vivask.base.models.BaseAdUnit;

import java.util.HashMap;
import java.util.Map;

/** Counts the ads shown per ad slot since the count was last reported. */
public final class AdStatsHelper {
    private static final Map<String, Integer> SHOW_COUNTS = new HashMap<>();

    private AdStatsHelper() {
    }

    public static synchronized void onShowAd(BaseAdUnit adUnit) {
        SHOW_COUNTS.put(adUnit.getAdslot_id(), getShowCount(adUnit.getAdslot_id()) + 1);
    }

    public static synchronized int getShowCount(String slot) {
        Integer count = SHOW_COUNTS.get(slot);
        return count == null ? 0 : count;
    }

    public static synchronized void onShowCountReported(String slot) {
        SHOW_COUNTS.remove(slot);
    }
}
