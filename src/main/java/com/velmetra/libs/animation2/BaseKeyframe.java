/*
 * Declares an empty generic class that adds no fields or methods.
 */
package com.velmetra.libs.animation2;

public class BaseKeyframe<T> {
}
