/*
 * An empty class with no fields, methods or behaviour.
 */
package com.github.tvbox.osc.ui.activity.mobile.util;

public class AdMemoryLeakFixer {}
