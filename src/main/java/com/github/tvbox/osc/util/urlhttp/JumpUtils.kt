/*
 * Declares an empty class whose companion object has no members.
 */
package com.github.tvbox.osc.util.urlhttp

class JumpUtils {
    companion object
}
