package com.github.tvbox.osc.bean;

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean;

import java.util.List;

/**
 * A config store or one line of it. value -1 marks the local "line collection", whose lines are in
 * localLineUrls. server marks a line fetched from a store (written as server and as isServer).
 */
public class MoreSourceBean extends MobileBaseBean implements BaseItem {
    public String sourceName = "";
    public String sourceUrl = "";
    public boolean server;
    public List<MoreSourceBean> localLineUrls;

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public boolean isServer() {
        return server;
    }

    public void setServer(boolean server) {
        this.server = server;
    }

    @Override
    public String getUniKey() {
        return sourceUrl;
    }
}
