/*
 * Holds a list of URL options and the index of the current one, read by Gson from position and
 * values.
 */
package com.velmetra.libs.parse;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class UrlList {
    @SerializedName("position")
    private int position;
    @SerializedName("values")
    private List<UrlOption> urls;

    public static UrlList empty() {
        return new UrlList();
    }

    public static UrlList fromJson(JsonElement json) {
        try {
            // Expects the element to be a JSON string that itself encodes a UrlList; any other
            // shape, or a failed parse, yields an empty list.
            return GsonUtils.fromJson(json.getAsJsonPrimitive().getAsString(), UrlList.class);
        } catch (Exception e) {
        }
        return empty();
    }

    public UrlList addUrl(String url) {
        getUrls().add(new UrlOption("", url));
        return this;
    }

    public UrlList addUrl(String name, String url) {
        getUrls().add(new UrlOption(name, url));
        return this;
    }

    public int getPosition() {
        return position;
    }

    public List<UrlOption> getUrls() {
        // The list is created on first use, so the add and lookup methods never see null.
        if (urls == null) urls = new ArrayList<>();
        return urls;
    }

    public String getCurrentUrl() {
        return getUrlAt(getPosition());
    }

    public String getUrlAt(int position) {
        // An index at or past the end, such as 2 with two urls, returns an empty string.
        return position >= getUrls().size() ? "" : getUrls().get(position).getValue();
    }
}
