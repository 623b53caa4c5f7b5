/*
 * Declares an empty final class with no fields or methods.
 */
package com.velmetra.libs.placeholders;

public final class EmptyStubC {

}
