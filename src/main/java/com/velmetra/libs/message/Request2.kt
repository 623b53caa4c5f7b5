/*
 * Declares a memberless request type that extends Command.
 */
package com.velmetra.libs.message

interface Request2: Command {
}
