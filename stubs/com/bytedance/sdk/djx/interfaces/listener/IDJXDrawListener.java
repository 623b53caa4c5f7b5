// Stand-in for the closed Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry here serves.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/** Callbacks of the drama feed widget; every one does nothing unless overridden. */
public abstract class IDJXDrawListener {
    public View createCustomView(ViewGroup parent, Map<String, Object> params) {
        return null;
    }

    public void onDJXClose() {
    }

    public void onDJXPageChange(int index, Map<String, Object> params) {
    }

    public void onDJXRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDJXRequestStart(Map<String, Object> extra) {
    }

    public void onDJXRequestSuccess(List<Map<String, Object>> dramaList) {
    }

    public void onDJXSeekTo(int index, long position) {
    }

    public void onDJXVideoCompletion(Map<String, Object> params) {
    }

    public void onDJXVideoContinue(Map<String, Object> params) {
    }

    public void onDJXVideoOver(Map<String, Object> params) {
    }

    public void onDJXVideoPause(Map<String, Object> params) {
    }

    public void onDJXVideoPlay(Map<String, Object> params) {
    }

    public void onDurationChange(long currentDuration) {
    }

    public void onChannelTabChange(int tabId) {
    }

    public void onDJXRefreshFinish() {
    }

    public void onDJXReportResult(boolean result, Map<String, Object> params) {
    }
}
