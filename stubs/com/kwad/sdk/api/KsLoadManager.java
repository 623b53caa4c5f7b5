// Stand-in for the closed Kuaishou content SDK (com.kwad.sdk), which no registry here serves.
package com.kwad.sdk.api;

public final class KsLoadManager {
    KsLoadManager() {
    }

    /** The page holds no content: the SDK has none to serve here. */
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene);
    }
}
