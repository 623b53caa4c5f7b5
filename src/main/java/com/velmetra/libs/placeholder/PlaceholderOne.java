/*
 * Declares an empty final class with no fields or methods.
 */
package com.velmetra.libs.placeholder;

public final class PlaceholderOne {
}
