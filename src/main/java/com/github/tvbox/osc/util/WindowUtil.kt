/*
 * Declares an empty class whose companion object has no members.
 */
package com.github.tvbox.osc.util

class WindowUtil {

    companion object
}
