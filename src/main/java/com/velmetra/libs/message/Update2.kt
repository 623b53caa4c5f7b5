/*
 * Declares a memberless update type that extends Request2.
 */
package com.velmetra.libs.message

interface Update2: Request2 {
}
