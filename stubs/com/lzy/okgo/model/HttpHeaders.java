// Stand-in for OkGo 3's header set (com.lzy.okgo.model.HttpHeaders).
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class HttpHeaders {
    public static final String HEAD_KEY_ACCEPT_LANGUAGE = "Accept-Language";

    final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
    }

    public void put(HttpHeaders other) {
        if (other != null) headers.putAll(other.headers);
    }

    public Map<String, String> toMap() {
        return headers;
    }

    /** The device's language as an Accept-Language value, e.g. "zh-CN,zh;q=0.8". */
    public static String getAcceptLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        return country.isEmpty() ? language : language + "-" + country + "," + language + ";q=0.8";
    }
}
