/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.velmetra.libs.registry;

public final class Pools {
}
