// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
package com.quatatix.vivask.base.models;

import com.quatatix.vivask.base.models.rtb.MaterialMeta;

/** One ad as delivered for a slot. */
public class BaseAdUnit {
    private String uuid;
    private String adslot_id;
    private int ad_type;
    private int creativeType;
    private int templateType;
    private MaterialMeta material;

    public String getUuid() {
        return uuid;
    }

    public String getAdslot_id() {
        return adslot_id;
    }

    public int getAd_type() {
        return ad_type;
    }

    public int getCreativeType() {
        return creativeType;
    }

    public int getTemplateType() {
        return templateType;
    }

    public MaterialMeta getMaterial() {
        return material;
    }
}
