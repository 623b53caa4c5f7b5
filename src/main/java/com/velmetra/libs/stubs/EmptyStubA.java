/*
 * Declares an empty final class with no fields or methods.
 */
package com.velmetra.libs.stubs;

public final class EmptyStubA {

}
