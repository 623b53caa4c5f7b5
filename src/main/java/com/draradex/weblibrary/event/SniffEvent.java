package com.draradex.weblibrary.event;

import java.util.Map;

/**
 * The browser's EventBus message: type 1 plays the sniffed link, 2 hands it to the downloader,
 * 3 reloads the page, 4 closes the browser, 5 bookmarks the page.
 */
public class SniffEvent {
    private int type;
    private String url;
    private String title;
    private Map<String, String> headers;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int code() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
