package com.github.tvbox.osc.bean;

import java.util.ArrayList;

/** A group of live channels; a group with a password stays locked until it is given. */
public class LiveChannelGroup {
    public int groupIndex;
    public String groupName;
    public String groupPassword;
    public boolean isSelected;
    public boolean isCollected;
    public ArrayList<LiveChannelItem> liveChannels = new ArrayList<>();
}
