/*
 * An empty marker class whose instances carry no data beyond their type.
 */
package com.github.tvbox.osc.ui.activity.mobile.event;

public class LoadingEvent {
}
