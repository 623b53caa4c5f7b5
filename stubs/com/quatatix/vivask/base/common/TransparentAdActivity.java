// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
package com.quatatix.vivask.base.common;

import com.quatatix.vivask.base.BaseAdActivity;

/** A screen that plays an ad unit; there are none to play here. */
public class TransparentAdActivity extends BaseAdActivity {
}
