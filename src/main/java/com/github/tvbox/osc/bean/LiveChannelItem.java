package com.github.tvbox.osc.bean;

import java.util.ArrayList;

/** A live channel with its source URLs; sourceIndex is the source playing now. */
public class LiveChannelItem {
    public int channelIndex;
    public int channelNum;
    public String channelName;
    public String channelLogo;
    public int sourceIndex;
    public boolean isSelected;
    public ArrayList<ChannelUrlItem> channelUrls = new ArrayList<>();
    public ArrayList<String> channelSourceNames = new ArrayList<>();

    public static class ChannelUrlItem {
        public String url;
        public boolean isSelected;
    }
}
