/*
 * Declares an empty final class with no fields or methods.
 */
package com.velmetra.libs.misc;

public final class TimelineStore {
}
