/*
 * Declares an empty singleton object with no members or state.
 */
package com.draradex.weblibrary.constant

object Constant
