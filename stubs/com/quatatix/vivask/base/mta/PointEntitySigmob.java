// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
package com.quatatix.vivask.base.mta;

import java.util.HashMap;
import java.util.Map;

/** One tracking event and its options. */
public class PointEntitySigmob {
    private final Map<String, String> options = new HashMap<>();

    public Map<String, String> getOptions() {
        return options;
    }
}
