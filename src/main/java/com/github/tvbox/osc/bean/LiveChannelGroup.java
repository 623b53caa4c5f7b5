package com.github.tvbox.osc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * A group of live channels; a group with a password stays locked until it is given. It goes into
 * fragment arguments as a Parcelable, written as its JSON.
 */
public class LiveChannelGroup implements Parcelable {
    public int groupIndex;
    public String groupName;
    public String groupPassword;
    public boolean isSelected;
    public boolean isCollected;
    public boolean isGroupDefault;
    public ArrayList<LiveChannelItem> liveChannels = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<LiveChannelGroup> CREATOR = new Creator<LiveChannelGroup>() {
        @Override
        public LiveChannelGroup createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), LiveChannelGroup.class);
        }

        @Override
        public LiveChannelGroup[] newArray(int size) {
            return new LiveChannelGroup[size];
        }
    };
}
