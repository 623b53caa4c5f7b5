// Stand-in for the DLNA cast library (com.android.cast.dlna.dmc), which no registry here serves.
package com.android.cast.dlna.dmc.control;

/** Events of a connected device; none are sent by the stand-in. */
public interface OnDeviceControlListener {
}
