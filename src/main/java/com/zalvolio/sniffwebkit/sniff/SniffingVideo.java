/*
 * Holds one result of inspecting a request URL: a recognised video, an empty "no URL" marker, or a
 * "filtered" entry carrying an already fetched response. SniffTool uses isVideo, hasNoUrl and
 * hasResponse in that order to pick what the WebView receives. It is Parcelable, but only
 * contentType, type, url, length and the two flags are written; charset, headers and response are
 * not.
 */
package com.zalvolio.sniffwebkit.sniff;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;

public class SniffingVideo implements Parcelable {
    public final String contentType;
    public final String type;
    public String charset = "utf-8";
    public String url;
    public int length = 0;
    public boolean isSuffix = true;
    public boolean isRedirect = false;
    public Map<String, String> headers = new HashMap<>(0);
    public Connection.Response response;

    public static final Creator<SniffingVideo> CREATOR = new Creator<SniffingVideo>() {
        @Override
        public SniffingVideo createFromParcel(Parcel source) {
            return new SniffingVideo(source);
        }

        @Override
        public SniffingVideo[] newArray(int size) {
            return new SniffingVideo[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; charset and headers keep their
     * defaults and response stays null.
     */
    public SniffingVideo(Parcel source) {
        this.contentType = source.readString();
        this.type = source.readString();
        this.url = source.readString();
        this.length = source.readInt();
        this.isSuffix = source.readByte() != 0;
        this.isRedirect = source.readByte() != 0;
    }

    public SniffingVideo(String url, String contentType, int length, String type) {
        this.url = url;
        this.length = length;
        this.type = type;
        this.contentType = contentType;
        isRedirect = url != null && url.contains("=") && url.lastIndexOf("http") != 0;
        // True when the URL ends with contentType, e.g. "x.m3u8" with "m3u8" gives 2 == 6 - 4;
        // contentType must be non-null whenever url is.
        isSuffix = url != null && url.lastIndexOf(contentType) == url.length() - contentType.length();

    }

    public static SniffingVideo fromResponse(String url, String type, String contentType, Connection.Response response) {
        // The type argument is not used; "filtered" makes isVideo false, so SniffTool serves the
        // attached response instead.
        SniffingVideo sniffingVideo = new SniffingVideo(url, contentType, 0, "filtered");
        sniffingVideo.setResponse(response);
        return sniffingVideo;
    }

    public static SniffingVideo createEmpty() {
        // Null url makes hasNoUrl true, telling SniffTool to load the request normally; the null
        // check in the constructor keeps the flags false.
        return new SniffingVideo(null, null, -1, "filtered");
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getContentType() {
        return contentType;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Connection.Response getResponse() {
        return response;
    }

    public boolean hasResponse() {
        return response != null;
    }

    public boolean hasNoUrl() {
        return url == null;
    }

    public boolean isVideo() {
        // Any type other than null or "filtered" counts as a captured video.
        return type != null && !type.equals("filtered");
    }

    public void setResponse(Connection.Response response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "SniffingVideo{" +
                "contentType='" + contentType + '\'' +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", length=" + length +
                ", isSuffix=" + isSuffix +
                ", isRedirect=" + isRedirect +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentType);
        dest.writeString(this.type);
        dest.writeString(this.url);
        dest.writeInt(this.length);
        dest.writeByte((byte) (this.isSuffix ? 1 : 0));
        dest.writeByte((byte) (this.isRedirect ? 1 : 0));
    }
}
