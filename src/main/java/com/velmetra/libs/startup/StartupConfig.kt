/*
 * Holds the settings for a startup run: log level, timeout, listener and a statistics switch.
 * Builder collects the optional values, and build fills in any gaps.
 */
package com.velmetra.libs.startup

import com.velmetra.libs.task.StartupListener

/**
 * StartupConfig
 */
class StartupConfig(
    val logLevel: LogLevel,
    val timeoutMillis: Long,
    val listener: StartupListener?,
    val openStatistic: Boolean?
) {

    class Builder() {
        private var timeoutMillis: Long? = null
        private var logLevel: LogLevel? = null
        private var openStatistic: Boolean? = true

        /**
         * Unset values default to LogLevel.NONE and a 10000 ms timeout, and openStatistic starts
         * as true.
         */
        fun build(): StartupConfig {
            return StartupConfig(
                logLevel = logLevel ?: LogLevel.NONE,
                timeoutMillis = timeoutMillis ?: 10000L,
                listener = null,
                openStatistic = openStatistic
            )
        }

        fun withTimeoutMillis(timeoutMilliSeconds: Long): Builder {
            this.timeoutMillis = timeoutMilliSeconds
            return this
        }

        fun withLogLevel(level: LogLevel): Builder {
            this.logLevel = level
            return this
        }
    }
}
