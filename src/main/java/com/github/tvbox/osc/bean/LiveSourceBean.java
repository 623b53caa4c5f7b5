package com.github.tvbox.osc.bean;

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean;

/**
 * A live list: its name (MobileBaseBean.name) and URL. official marks the lists that come with the
 * config, as opposed to the user's own.
 */
public class LiveSourceBean extends MobileBaseBean implements BaseItem {
    public String sourceUrl = "";
    public boolean official = true;

    public void setSourceName(String sourceName) {
        this.name = sourceName;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    @Override
    public String getUniKey() {
        return sourceUrl;
    }
}
