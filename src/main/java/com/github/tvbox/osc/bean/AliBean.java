package com.github.tvbox.osc.bean;

/** The token answer of the cloud-drive login. */
public class AliBean {
    public String refresh_token;
}
