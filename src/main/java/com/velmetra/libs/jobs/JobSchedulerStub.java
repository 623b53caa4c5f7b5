/*
 * Declares a final class with no members and no behaviour.
 */
package com.velmetra.libs.jobs;

public final class JobSchedulerStub {
}
