// Stand-in for a protector SDK's status type (com.lorradex), which no registry here serves.
package com.lorradex.bridge;

import java.util.function.Function;

/** A status seen from the other side of a bridge: wraps a status or a function form of one. */
public class StatusBridge implements Status {
    public final Status status;
    public final Function function;

    public StatusBridge(Status status) {
        this.status = status;
        this.function = null;
    }

    public StatusBridge(Function function) {
        this.status = null;
        this.function = function;
    }
}
