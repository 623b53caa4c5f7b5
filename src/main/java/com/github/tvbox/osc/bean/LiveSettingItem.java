package com.github.tvbox.osc.bean;

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean;

/** One choice of a live setting list: name, value, itemSelected. */
public class LiveSettingItem extends MobileBaseBean {
}
