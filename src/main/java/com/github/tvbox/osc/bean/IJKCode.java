package com.github.tvbox.osc.bean;

import com.google.gson.annotations.SerializedName;

/** One decoder setting group of the config's "ijk" list; its name is the setting's value. */
public class IJKCode {
    @SerializedName("group")
    public String name;
}
