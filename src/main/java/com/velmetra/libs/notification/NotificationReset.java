/*
 * Declares one static clear method whose body is empty, so calls have no effect.
 */
package com.velmetra.libs.notification;

public final class NotificationReset {

  public static void clear() {}
}
