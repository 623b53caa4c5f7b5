/*
 * An event made of an integer type code and an untyped payload, read through getType and getData.
 */
package com.github.tvbox.osc.ui.activity.mobile.event;

public class MobileEvent {
    public MobileEvent(int eventType, Object payload) {
        this.eventType = eventType;
        this.payload = payload;
    }

    /**
     * Public and mutable, so the getters return any value assigned after construction.
     */
    public   int eventType;
    public   Object payload;

    public int getType() { return eventType; }
    public Object getData() { return payload; }
    /** Event 1: the live list changed. */
    public boolean isRefresh() { return eventType == 1; }

}
