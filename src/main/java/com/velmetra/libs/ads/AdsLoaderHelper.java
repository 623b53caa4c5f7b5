/*
 * Decides whether ads should be handled for a given loader, media source and timeline, and always
 * answers false whatever arguments are passed.
 */
package com.velmetra.libs.ads;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public final class AdsLoaderHelper {

    @UnstableApi
    public static boolean shouldHandleAds(AdsLoader loader, AdsMediaSource mediaSource, Timeline timeline) {
        return false;
    }
}
