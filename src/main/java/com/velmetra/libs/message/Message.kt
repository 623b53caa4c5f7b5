/*
 * Declares the memberless root type of the message hierarchy.
 */
package com.velmetra.libs.message

interface Message {
}
