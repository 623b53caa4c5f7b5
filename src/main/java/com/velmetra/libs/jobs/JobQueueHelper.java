/*
 * Declares a final class that defines no fields or methods.
 */
package com.velmetra.libs.jobs;

public final class JobQueueHelper {
}
