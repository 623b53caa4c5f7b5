// Stand-in for the closed HJ ads SDK (com.velmetra.openads), which no registry here serves.
package com.velmetra.openads.domain;

/** An ad placement of the ad-config answer (read with Gson). */
public class HJAdDto {
    private String adsId;

    public String getAdsId() {
        return adsId;
    }
}
