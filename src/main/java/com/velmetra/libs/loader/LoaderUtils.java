/*
 * A final class with no members, so it offers nothing to call.
 */
package com.velmetra.libs.loader;

public final class LoaderUtils {
}
