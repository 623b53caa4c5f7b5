// Stand-in for the DLNA cast library (com.android.cast.dlna.dmc), which no registry here serves.
package com.android.cast.dlna.dmc.control;

/** The answer to one action sent to a device. */
public interface ServiceActionCallback<T> {
    void onSuccess(T result);

    void onFailure(String msg);
}
