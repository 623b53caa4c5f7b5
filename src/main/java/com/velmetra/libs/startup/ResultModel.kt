/*
 * Wraps a single result of any type, which may be null.
 */
package com.velmetra.libs.startup

data class ResultModel<T>(val result: T?)
