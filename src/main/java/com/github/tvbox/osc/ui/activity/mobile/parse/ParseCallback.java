/*
 * Receives a sniffed video's headers, URL and referer, or a failure.
 */
package com.github.tvbox.osc.ui.activity.mobile.parse;

import java.util.Map;

public interface ParseCallback {
    void onParseSuccess(Map<String, String> headers, String url, String referer);

    void onParseError();
}
