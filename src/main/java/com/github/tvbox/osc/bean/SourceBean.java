package com.github.tvbox.osc.bean;

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * One site of the config's "sites" list. key and name come from MobileBaseBean.
 * type: 0 XML API, 1 JSON API, 3 spider (api names the spider class), 4 HTTP API.
 */
public class SourceBean extends MobileBaseBean {
    public int type;
    public String api;
    public int searchable = 1;
    public int quickSearch = 1;
    public String playerUrl = "";
    public Integer playerType = -1;
    @SerializedName("click")
    public String clickSelector;

    public boolean isSearchable() {
        return searchable != 0;
    }

    public boolean canNotFastSearch() {
        return quickSearch == 0;
    }

    public String getClickSelector() {
        return clickSelector;
    }
}
