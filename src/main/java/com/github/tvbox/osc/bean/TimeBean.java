package com.github.tvbox.osc.bean;

/** One choice of the count-down dialog: minutes in value and flag (-1: at midnight). */
public class TimeBean {
    public String name;
    public Integer value;
    public int flag;
    public boolean itemSelected;
}
