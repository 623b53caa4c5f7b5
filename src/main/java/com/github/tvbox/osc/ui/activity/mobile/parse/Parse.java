package com.github.tvbox.osc.ui.activity.mobile.parse;

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean;

/** One entry of the config's "parses": a parse site (url) of a type; name comes from MobileBaseBean. */
public class Parse extends MobileBaseBean {
    public String url;
    public int type;
}
