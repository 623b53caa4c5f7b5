// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
// Events are built and handed to the caller's callback, but sent nowhere.
package com.quatatix.vivask.base.common;

import com.quatatix.vivask.base.models.BaseAdUnit;
import com.quatatix.vivask.base.mta.PointEntitySigmob;

import java.util.Map;

public final class AdEventReporter {
    /** Gets the event before it would be sent, to add options to it. */
    public interface EventCallback {
        void onEvent(Object event);
    }

    private AdEventReporter() {
    }

    public static void trackEvent(String category, String subCategory, BaseAdUnit adUnit,
            Map<String, String> extra, Object request, EventCallback callback) {
        PointEntitySigmob event = new PointEntitySigmob();
        Map<String, String> options = event.getOptions();
        options.put("category", category);
        if (subCategory != null) {
            options.put("sub_category", subCategory);
        }
        if (adUnit != null) {
            options.put("adslot_id", adUnit.getAdslot_id());
            options.put("uuid", adUnit.getUuid());
        }
        if (extra != null) {
            options.putAll(extra);
        }
        if (callback != null) {
            callback.onEvent(event);
        }
    }
}
