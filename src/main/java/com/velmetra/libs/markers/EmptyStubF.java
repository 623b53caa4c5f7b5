/*
 * Declares an empty final class with no fields or methods.
 */
package com.velmetra.libs.markers;

public final class EmptyStubF {

}
