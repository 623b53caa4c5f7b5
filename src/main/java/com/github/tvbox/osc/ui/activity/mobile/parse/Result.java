package com.github.tvbox.osc.ui.activity.mobile.parse;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A play result of a site: "parse"/"jx" ("1" when the url needs a parse site or sniffing), "url",
 * "playUrl" (a parse prefix of the site), "flag" (the play group, matched against the VIP flags),
 * "format" and "header" (an object, or the same as a JSON string).
 */
public class Result {
    private final JSONObject json;

    private Result(JSONObject json) {
        this.json = json;
    }

    /** An unreadable text gives an empty result. */
    public static Result parse(String text) {
        try {
            return new Result(new JSONObject(text));
        } catch (Exception e) {
            return new Result(new JSONObject());
        }
    }

    public String parseFlag() {
        return json.optString("parse", "0");
    }

    public String jxFlag() {
        return json.optString("jx", "0");
    }

    public String playUrl() {
        return json.optString("playUrl");
    }

    /** The url as given; a JSON array of qualities stays its text. */
    public String url() {
        return json.optString("url");
    }

    public String vipFlag() {
        return json.optString("flag");
    }

    public String format() {
        return json.optString("format");
    }

    /** The headers, or null when the result has none. */
    public Map<String, String> headers() {
        JSONObject header = json.optJSONObject("header");
        if (header == null) {
            try {
                header = new JSONObject(json.optString("header"));
            } catch (Exception e) {
                return null;
            }
        }
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> it = header.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, header.optString(key));
        }
        return map;
    }
}
