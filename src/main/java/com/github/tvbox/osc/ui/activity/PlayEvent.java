/*
 * A Serializable wrapper carrying a single VodInfo.
 */
package com.github.tvbox.osc.ui.activity;

import com.github.tvbox.osc.bean.VodInfo;

import java.io.Serializable;

public class PlayEvent implements Serializable {
    public VodInfo vodInfo;
}
