/*
 * Declares a memberless command type that extends Message.
 */
package com.velmetra.libs.message

interface Command : Message {
}
