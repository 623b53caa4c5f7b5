/*
 * Maps each log verbosity to an integer, NONE 0 through DEBUG 2.
 */
package com.velmetra.libs.startup

/**
 * LogLevelType
 */
enum class LogLevel(val level: Int) {
    NONE(0),
    ERROR(1),
    DEBUG(2)
}
