/*
 * Declares a final class that has no members at all.
 */
package com.velmetra.libs.mediasession;

public final class MediaSessionTokenCache {
}
