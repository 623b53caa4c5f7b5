// Stand-in for part of a closed interstitial/reward ad SDK (com.quatatix.vivask), which no registry here serves.
package com.quatatix.vivask.base.common;

/** The session an ad handler works for. */
public class AdSession {
}
