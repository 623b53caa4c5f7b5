// Stand-in for the closed Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry here serves.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    void setSpeedPlay(float speed, int scope);

    void seekTo(long position);

    void openDramaGallery();

    void destroy();
}
