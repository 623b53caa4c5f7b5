// Stand-in for the closed Kuaishou content SDK (com.kwad.sdk), which no registry here serves.
package com.kwad.sdk.api;

/** The placement a page is loaded for. */
public final class KsScene {
    public final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static final class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
