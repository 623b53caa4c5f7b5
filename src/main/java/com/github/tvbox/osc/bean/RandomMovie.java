package com.github.tvbox.osc.bean;

/** A card of the random-movie cover flow. */
public class RandomMovie {
    public String cover_url;
    public String url;
}
