// Stand-in for the DLNA cast library (com.android.cast.dlna.dmc), which no registry here serves.
package com.android.cast.dlna.dmc.control;

import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportInfo;

import kotlin.Unit;

/** The AVTransport actions of a renderer; each does nothing unless overridden. */
public interface AvTransportServiceAction {
    default void setAVTransportURI(String uri, String title, ServiceActionCallback<Unit> callback) {
    }

    default void setNextAVTransportURI(String uri, String title,
            ServiceActionCallback<Unit> callback) {
    }

    default void play(String speed, ServiceActionCallback<Unit> callback) {
    }

    default void pause(ServiceActionCallback<Unit> callback) {
    }

    default void stop(ServiceActionCallback<Unit> callback) {
    }

    default void seek(long millSeconds, ServiceActionCallback<Unit> callback) {
    }

    default void previous(ServiceActionCallback<Unit> callback) {
    }

    default void next(ServiceActionCallback<Unit> callback) {
    }

    default void canPrevious(ServiceActionCallback<Boolean> callback) {
    }

    default void canNext(ServiceActionCallback<Boolean> callback) {
    }

    default void getMediaInfo(ServiceActionCallback<MediaInfo> callback) {
    }

    default void getTransportInfo(ServiceActionCallback<TransportInfo> callback) {
    }

    default void getPositionInfo(ServiceActionCallback<PositionInfo> callback) {
    }
}
