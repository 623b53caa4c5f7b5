/*
 * Represents one named URL choice, stored as n and v in JSON, with a selected flag, and can be
 * passed through a Parcel.
 */
package com.velmetra.libs.parse;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class UrlOption implements Parcelable {
    @SerializedName("n")
    private String name;
    @SerializedName("v")
    private String value;
    public boolean selected;

    public UrlOption() {
    }

    public UrlOption(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        // Null or empty values normalize to "", and equals and hashCode rely on that.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UrlOption)) return false;
        UrlOption other = (UrlOption) obj;
        // Equality compares only the normalized value, so name and selected are ignored and a null
        // value equals an empty one.
        return getValue().equals(other.getValue());
    }

    @Override
    public int hashCode() {
        // Hashing the same normalized value keeps hashCode consistent with equals.
        return getValue().hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of name, value, then selected must match the reads in the Parcel
        // constructor.
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public UrlOption(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
        // Any nonzero byte reads back as selected.
        this.selected = in.readByte() != 0;
    }

    public static final Creator<UrlOption> CREATOR = new Creator<UrlOption>() {
        @Override
        public UrlOption createFromParcel(Parcel source) {
            return new UrlOption(source);
        }

        @Override
        public UrlOption[] newArray(int size) {
            return new UrlOption[size];
        }
    };
}
