/*
 * Holds one log event: level, source and message, plus the creation time and thread name captured
 * when the object is built. toString renders them as level, time, thread, source and message
 * separated by dashes and colons.
 */
package com.velmetra.libs.logging;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import lombok.Getter;

public class LogEntry {

    @Getter
    public Long timestamp = new Date().getTime();

    @Getter
    public Level level;

    @Getter
    public String message;

    @Getter
    public String source;

    @Getter
    public String threadName = Thread.currentThread().getName();

    public LogEntry( final Level level, final String message ) {

        // Passes a null source, which toString prints as the text null.
        this( level, null, message );
    }

    public LogEntry( final Level level, final String source, final String message ) {

        this.level = level;
        this.source = source;
        this.message = message;
    }

    @Override
    public String toString() {

        // Hours, minutes, seconds and milliseconds in the default time zone, for example
        // 14:03:07:042, with no date part.
        DateFormat formatter = new SimpleDateFormat( "HH:mm:ss:SSS" );
        return getLevel() + " - " + formatter.format( new Date( getTimestamp() ) ) + " - " + getThreadName() + " : " + getSource() + " : " + getMessage();
    }
}
