/*
 * Table model for a one-column log view, where every cell holds the LogEntry itself. addEntry
 * drops entries while paused, prunes those older than maxAge seconds, appends the new one and
 * notifies listeners. clear empties the list and notifies.
 */
package com.velmetra.libs.logging;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import lombok.Setter;

public class LogTableModel extends AbstractTableModel {

    public boolean paused = false;

    public List<LogEntry> entries = new ArrayList<>();

    @Setter
    public int maxAge;

    public LogTableModel( final int maxAge ) {

        this.maxAge = maxAge;
    }

    public void clear() {

        entries.clear();
        fireTableDataChanged();
    }

    public int getRowCount() {

        return entries.size();
    }

    public int getColumnCount() {

        return 1;
    }

    public Object getValueAt( int rowIndex, int columnIndex ) {

        // The column index is ignored; renderers receive the whole entry.
        return entries.get( rowIndex );
    }

    public boolean isPaused() {

        return paused;
    }

    public void setPaused( boolean pause ) {

        this.paused = pause;
    }

    /**
     * Pruning runs only when a new entry arrives, so old rows stay visible until the next
     * addEntry.
     */
    public synchronized void addEntry( final LogEntry entry ) {

        if ( paused ) {
            return;
        }

        // Integer.MAX_VALUE disables age-based pruning; otherwise maxAge is in seconds
        if ( maxAge != Integer.MAX_VALUE ) {
            Iterator<LogEntry> it = entries.iterator();
            final long now = new Date().getTime();

            while ( it.hasNext() ) {
                LogEntry e = it.next();
                // For example, with maxAge 60 an entry stamped 10:00:00.000 is removed once now
                // passes 10:01:00.000.
                if ( e.getTimestamp() + ( maxAge * 1000 ) < now ) {
                    it.remove();
                }
            }
        }

        entries.add( entry );
        // A full data-changed event is fired because rows may have been removed anywhere in the
        // list as well as appended.
        fireTableDataChanged();
    }
}
