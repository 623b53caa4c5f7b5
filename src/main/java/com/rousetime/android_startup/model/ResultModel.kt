/*
 * Holds a nullable result with value equality. Two instances are equal when their results are
 * equal, regardless of type argument. A null result hashes to 0.
 */
package com.rousetime.android_startup.model

class ResultModel<T>(val result: T?) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is ResultModel<*>) {
            result == other.result
        } else {
            false
        }
    }

    override fun hashCode() = result?.hashCode() ?: 0

    override fun toString() = "ResultModel(result=$result)"

}
