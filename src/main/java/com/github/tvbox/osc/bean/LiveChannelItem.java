/*
 * Holds one live channel and its source URLs. Equality rests on the channel name and the URL list,
 * so two copies of a channel match whatever their index or selection.
 */
package com.github.tvbox.osc.bean;

import java.util.ArrayList;
import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        // The indices, number, logo, selection flag and source names play no part. Two items with
        // the same name and the same URLs in the same order are equal.
        return o instanceof LiveChannelItem && Objects.equals(channelName, ((LiveChannelItem) o).channelName)
                && Objects.equals(channelUrls, ((LiveChannelItem) o).channelUrls);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelName, channelUrls);
    }

    public static class ChannelUrlItem {
        public String url;
        public boolean isSelected;

        @Override
        public boolean equals(Object o) {
            // Only the URL counts, so the selection flag does not change equality.
            return o instanceof ChannelUrlItem && Objects.equals(url, ((ChannelUrlItem) o).url);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(url);
        }
    }
}
