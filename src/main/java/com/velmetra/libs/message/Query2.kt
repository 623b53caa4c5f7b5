/*
 * Declares a memberless query type that extends Request2.
 */
package com.velmetra.libs.message

interface Query2: Request2 {
}
