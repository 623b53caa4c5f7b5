// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
package com.quatatix.vivask.base.models.rtb;

/** The creative of an ad unit. */
public class MaterialMeta {
    public int creative_type;
    public int template_id;
    public int theme_data;
}
