package com.github.tvbox.osc.bean;

import com.google.gson.Gson;

/** The "biz" part of a token refresh answer. */
public class Biz {
    public String refreshToken;

    public static Biz objectFrom(String json) {
        return new Gson().fromJson(json, Biz.class);
    }
}
