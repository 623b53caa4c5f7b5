/*
 * Adapts java.util.logging records into LogEntry objects. publish turns each record into an entry
 * with its level, message and a shortened source name, then hands it to the subclass's log method.
 * flush and close do nothing here.
 */
package com.velmetra.libs.logging;

import java.util.Arrays;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public abstract class LogHandler extends Handler {

    /**
     * Number of trailing dotted segments of the source class name kept in the source string.
     */
    public int sourcePathElements = 3;

    public LogHandler() {

    }

    public LogHandler( int sourcePathElements ) {

        this.sourcePathElements = sourcePathElements;
    }

    public String getSource( final LogRecord record ) {

        final StringBuilder sb = new StringBuilder( 180 );

        final String[] parts = record.getSourceClassName().split( "\\." );

        // With 3 and class a.b.c.d.Foo, the parts are a, b, c, d, Foo and the last three are kept,
        // giving c.d.Foo.method; a name with three or fewer segments is kept whole.
        final String[] segments = parts.length <= sourcePathElements ? parts : Arrays.copyOfRange( parts, parts.length - sourcePathElements, parts.length );
        for ( final String segment : segments ) {
            sb.append( segment ).append( "." );
        }
        sb.append( record.getSourceMethodName() );

        return sb.toString();
    }

    public abstract void log( final LogEntry entry );

    @Override
    public void publish( LogRecord record ) {

        // Only the raw message text is passed on; record parameters and any attached exception are
        // not included.
        log( new LogEntry( record.getLevel(), getSource( record ), record.getMessage() ) );
    }

    @Override
    public void flush() {

    }

    @Override
    public void close() throws SecurityException {

    }
}
