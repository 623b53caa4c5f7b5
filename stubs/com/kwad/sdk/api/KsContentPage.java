// Stand-in for the closed Kuaishou content SDK (com.kwad.sdk), which no registry here serves.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/** A content page whose fragment shows nothing. */
public final class KsContentPage {
    private final KsScene scene;
    private Fragment fragment;

    KsContentPage(KsScene scene) {
        this.scene = scene;
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new Fragment();
        }
        return fragment;
    }
}
