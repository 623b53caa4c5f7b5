/*
 * Holds one parse response, filled by Gson from JSON or, for the class list, by the Simple XML
 * framework from an rss document. Most string getters turn null or empty into a fallback, so
 * callers get "" or "0" rather than null. Parceling writes the class list first and then this
 * object's JSON string. The Parcel constructor reads the list back, parses the string and copies
 * the fields over.
 */
package com.velmetra.libs.parse;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.tvbox.osc.ui.activity.mobile.parse.UrlAdapter;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velmetra.libs.json.JsonUtils;
import com.movie.libutils.Json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, XML parsing ignores elements that have no mapped field.
 */
@Root(name = "rss", strict = false)
public class ParseResult implements Parcelable {

    @SerializedName("parse")
    private String parse;
    @SerializedName("jx")
    private String jx;
    @SerializedName("key")
    private String key;
    @SerializedName("playUrl")
    private String playUrl;
    @SerializedName("flag")
    private String flag;
    @SerializedName("js")
    private String js;
    @SerializedName("click")
    private String click;
    @SerializedName("header")
    private JsonElement header;
    @SerializedName("pagecount")
    private String pageCount;
    @SerializedName("code")
    private String code;
    @SerializedName("format")
    private String format;
    @SerializedName("jxFrom")
    private String jxFrom;
    @SerializedName("danmaku")
    private String danmaku;
    /**
     * The url field is read through UrlAdapter instead of Gson's default mapping.
     */
    @JsonAdapter(UrlAdapter.class)
    @SerializedName("url")
    private UrlList url;

    @SerializedName("class")
    @ElementList(entry = "ty", inline = true, required = false)
    @Path("class")
    private List<Class> classes;

    @SerializedName("drm")
    public static ParseResult fromJson(String json) {
        // Any exception thrown while parsing is swallowed, and an empty result is returned
        // instead.
        try {
            return JsonUtils.fromJson(json, ParseResult.class);
        } catch (Exception e) {
        }
        return empty();
    }

    public static ParseResult empty() {
        return new ParseResult();
    }

    public String getJx() {
        // An absent jx reads as "0", but unlike the empty-string getters, an empty jx is returned
        // unchanged.
        return jx == null ? "0" : jx;
    }

    public static ParseResult fromJsonObject(JSONObject json) {
        return json == null ? empty() : fromJson(json.toString());
    }

    public String getJxFrom() {
        return TextUtils.isEmpty(jxFrom) ? "" : jxFrom;
    }

    public String getKey() {
        return TextUtils.isEmpty(key) ? "" : key;
    }

    public String getParse() {
        return getParseOr("0");
    }

    /**
     * Only null triggers the fallback, so an empty parse string is returned as is.
     */
    public String getParseOr(String or) {
        return parse == null ? or : parse;
    }

    public String getPlayUrl() {
        return TextUtils.isEmpty(playUrl) ? "" : playUrl;
    }

    public UrlList getUrlList() {
        return url == null ? UrlList.empty() : url;
    }

    public void setHeader(JsonElement header) {
        // The header is set only once: one already present, even from JSON, is never replaced.
        if (getHeader() == null) {
            this.header = header;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getClick() {
        return TextUtils.isEmpty(click) ? "" : click;
    }

    public String getFlag() {
        return TextUtils.isEmpty(flag) ? "" : flag;
    }

    public String getFormat() {
        return format;
    }

    public JsonElement getHeader() {
        return header;
    }

    public Map<String, String> getHeaderMap() {
        // Returns a fresh empty map when there is no header, so callers can iterate without a null
        // check.
        return getHeader() == null ? new HashMap<>() : Json.toMap(getHeader());
    }

    @NonNull
    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, class list then JSON string, must match the reads in the Parcel
        // constructor.
        dest.writeList(classes);
        dest.writeString(toString());
    }

    public ParseResult() {
    }

    public ParseResult(Parcel in) {
        // The list must exist before readList can fill it.
        classes = new ArrayList<Class>();
        in.readList(classes, Class.class.getClassLoader());
        // fromJson builds a separate instance, so each field is copied across here; a field left
        // off this list is lost in a parcel round trip, and the class list read above is kept.
        ParseResult r = fromJson(in.readString());
        parse = r.parse;
        jx = r.jx;
        key = r.key;
        playUrl = r.playUrl;
        flag = r.flag;
        js = r.js;
        click = r.click;
        header = r.header;
        pageCount = r.pageCount;
        code = r.code;
        format = r.format;
        jxFrom = r.jxFrom;
        danmaku = r.danmaku;
        url = r.url;
    }

    public static final Creator<ParseResult> CREATOR = new Creator<ParseResult>() {
        @Override
        public ParseResult createFromParcel(Parcel source) {
            return new ParseResult(source);
        }

        @Override
        public ParseResult[] newArray(int size) {
            return new ParseResult[size];
        }
    };
}
