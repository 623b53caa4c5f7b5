/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package com.github.tvbox.osc.callback;

public interface BackPressedListener {
}
