/*
 * Offers static hooks taking an AdsLoader.EventListener for loader start, ad state change, loader
 * release and ad load error. Each body is empty, so no call reaches the listener or reads its
 * arguments.
 */
package com.velmetra.libs.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public final class AdsEventNotifier {

    public static void notifyAdsLoaderStarted(AdsLoader.EventListener eventListener) {

    }

    public static void notifyAdStateChanged(AdsLoader.EventListener eventListener, AdPlaybackState adPlaybackState) {

    }

    public static void notifyAdsLoaderReleased(AdsLoader.EventListener eventListener) {

    }

    /**
     * The load exception and the DataSpec of the failed request are accepted here but never read.
     */
    public static void notifyAdLoadError(AdsLoader.EventListener eventListener,
                                         AdsMediaSource.AdLoadException error,
                                         DataSpec data) {

    }

}
