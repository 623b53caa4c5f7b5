/*
 * timeUnset ignores its iterator argument and always returns C.TIME_UNSET.
 */
package com.velmetra.libs.notification;

import androidx.media3.common.C;
import androidx.media3.common.util.TimestampIterator;

public final class TimestampUtil {
  public static long timeUnset(TimestampIterator timestampIterator) {
    return C.TIME_UNSET;
  }
}
