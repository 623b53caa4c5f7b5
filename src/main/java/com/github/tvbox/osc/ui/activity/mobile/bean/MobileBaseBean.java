/*
 * A Serializable base bean with selection flags and a name, key and integer value, which
 * Search_data extends.
 */
package com.github.tvbox.osc.ui.activity.mobile.bean;

import java.io.Serializable;

public class MobileBaseBean implements Serializable {
    /**
     * 是否显示无观看历史
     */
    public boolean showNoHistory =false;
    public boolean itemSelected;

    public String name;
    public String key;
    public int value;
}
