/*
 * Holds one candidate video link found while sniffing: its URL, content type, type tag, length,
 * request headers and the Sniffer it belongs to. Two flags are derived from the URL when it is
 * built. Instances come from the main constructor, the create and empty factories, or a Parcel,
 * which carries only contentType, type, url, length and the two flags.
 */
package com.velmetra.libs.sniffing;

import android.os.Parcel;
import android.os.Parcelable;

import com.velmetra.libs.sniffing.Sniffer;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频解析过程数据缓存
 */
public class SniffingVideo implements Parcelable {
    /**
     * 字符编码
     */
    public String charset = "utf-8";
    public final String contentType;
    public final String type;
    public String url;
    public boolean redirect;
    public Map<String, String> headers = new HashMap<>(0);
    public Sniffer sniffer;

    public SniffingVideo(String url, String contentType, int length, String type) {
        this.suffixMatch = true;
        this.redirect = false;
        this.url = url;
        this.length = length;
        this.type = type;
        this.contentType = contentType;
        this.redirect = url != null && url.contains("=") && url.lastIndexOf("http") != 0;
        // Example: url "x/v.m3u8" with contentType ".m3u8" has last index 3, which equals 8 - 5,
        // so this is true; a null url short-circuits to false.
        this.suffixMatch = url != null && url.lastIndexOf(contentType) == url.length() - contentType.length();
    }

    /**
     * Field initializers run before any constructor body despite their position, so the
     * constructor's length and suffixMatch values are the ones kept.
     */
    public int length = 0;
    public boolean suffixMatch = true;

    public boolean hasSniffer() {
        return sniffer != null;
    }

    public boolean hasNoUrl() {
        return url == null;
    }

    public boolean hasType(){
        // "filtered" is the tag that create and empty assign, so objects from those factories
        // report no type.
        return type != null && !type.equals("filtered");
    }

    public void setSniffer(Sniffer sniffer) {
        this.sniffer = sniffer;
    }

    public void setHeaders(Map<String, String> headers){
        this.headers = headers;
    }

    public static SniffingVideo create(String url, String m3u8, String m3uWord, Sniffer sniffer) {
        // m3uWord becomes the contentType used for the suffix check.
        SniffingVideo sniffingVideo = new SniffingVideo(url, m3uWord, 0, "filtered");
        sniffingVideo.setSniffer(sniffer);
        return sniffingVideo;
    }

    public static SniffingVideo empty(){
        // With a null url both flags come out false and hasNoUrl() is true; the length of -1 sets
        // this apart from create's 0.
        return new SniffingVideo(null, null, -1, "filtered");
    }

    /**
     * Reads in exactly the order writeToParcel writes; charset, headers and sniffer keep their
     * defaults of utf-8, an empty map and null.
     */
    public SniffingVideo(Parcel in) {
        contentType = in.readString();
        type = in.readString();
        url = in.readString();
        length = in.readInt();
        suffixMatch = in.readByte() != 0;
        redirect = in.readByte() != 0;
    }

    public static final Creator<SniffingVideo> CREATOR = new Creator<SniffingVideo>() {
        @Override
        public SniffingVideo createFromParcel(Parcel in) {
            return new SniffingVideo(in);
        }

        @Override
        public SniffingVideo[] newArray(int size) {
            return new SniffingVideo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentType() {
        return contentType;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Sniffer getSniffer() {
        return sniffer;
    }

    public String getUrlOrEmpty() {
        return url == null ? "" : url;
    }

    @Override
    public String toString() {
        return "SniffingVideo{" +
                "contentType='" + contentType + '\'' +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", length=" + length +
                ", isSuffix=" + suffixMatch +
                ", isRedirect=" + redirect +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(contentType);
        parcel.writeString(type);
        parcel.writeString(url);
        parcel.writeInt(length);
        parcel.writeByte((byte) (suffixMatch ? 1 : 0));
        parcel.writeByte((byte) (redirect ? 1 : 0));
    }

}
