/*
 * Declares an empty open base class with no state or members.
 */
package com.velmetra.libs.arrays

open class PrimitiveArrayBase {



}
