/*
 * Static helpers that take a DASH chunk source factory and an option, and hand back the factory,
 * or the given format, unchanged. The option argument plays no part in the result.
 */
package com.velmetra.libs.media3;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.dash.DashChunkSource;
import androidx.media3.extractor.text.SubtitleParser;

public final class DashSourceOptions {

    public static DashChunkSource.Factory applyBooleanOption(
            DashChunkSource.Factory factory,
            boolean enabled
    ) {
        return factory;
    }

    public static DashChunkSource.Factory applyIntOption(
            DashChunkSource.Factory factory,
            int value
    ) {
        return factory;
    }

    /**
     * Returns format itself; factory is not read.
     */
    public static Format applyFormat(
            DashChunkSource.Factory factory,
            Format format
    ) {
        return format;
    }

    public static DashChunkSource.Factory applySubtitleParser(
            DashChunkSource.Factory factory,
            SubtitleParser.Factory subtitleParserFactory
    ) {
        return factory;
    }
}
