package com.github.tvbox.osc.bean;

/** An item that lists tell apart by its unique key. */
public interface BaseItem {
    String getUniKey();
}
