/*
 * Callback receiving headers, a url and its source, then a completion signal.
 */
package com.velmetra.libs.parse;

import java.util.Map;

public interface ParseCallback {
    void onResult(Map<String, String> headers, String url, String from);
    void onComplete();
}
