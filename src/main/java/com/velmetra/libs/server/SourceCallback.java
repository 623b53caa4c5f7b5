/*
 * Declares the five notifications that LocalHttpServer sends through the callback it is given.
 * ServerManager supplies the implementation.
 */
package com.velmetra.libs.server;

public interface SourceCallback {
    void onMoreSourceParsed(String sourceName, String sourceUrl);
    void onLiveSourceParsed(String sourceName, String sourceUrl);
    void onSourceError(String msg);
    void onSourceCheckDone(String msg);
    void onSourceLoadFailed(String msg);
}
