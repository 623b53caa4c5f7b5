/*
 * Answers the /media route with JSON describing what App is currently playing. It starts from
 * App's media JSON and sets url and title from the current vod. When nothing is playing it returns
 * an empty JSON object, and the title and url helpers fall back to empty strings when parts are
 * missing.
 */
package com.velmetra.libs.server;

import com.github.tvbox.osc.base.App;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD;

import java.util.Map;

/**
 * 媒体信息处理器
 */
public class MediaInfoHandler {
    
    /**
     * 提供媒体信息
     * @param session HTTP会话
     * @param url 请求URL
     * @param header 请求头
     * @return 响应对象
     */
    public NanoHTTPD.Response serveMediaInfo(NanoHTTPD.IHTTPSession session, String url, Map<String, String> header) {
        // Without a current vod, getMediaJson is never asked for, and the reply is still status
        // 200 carrying the text {}.
        if (App.getInstance().getCurrentVod() == null) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, NanoHTTPD.MIME_PLAINTEXT, new JsonObject().toString());
        }

        // 获取基础媒体信息
        JsonObject jsonObject = App.getInstance().getMediaJson();
        

        // These calls set the url and title keys on the object that getMediaJson returned,
        // replacing any values already there.
        jsonObject.addProperty("url", getCurrentUrl());
        jsonObject.addProperty("title", getCurrentTitle());
        
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, NanoHTTPD.MIME_PLAINTEXT, jsonObject.toString());
    }

    /**
     * 获取当前播放标题
     * @return 当前播放标题
     */
    public final String getCurrentTitle() {
        if (App.getInstance().getCurrentVod() == null) return "";
        if (App.getInstance().getCurrentVod().getCurVideo() == null) return "";
        
        // The vod name and episode name are joined with one space. Example: vod "Show" with
        // episode "EP1" gives "Show EP1".
        return App.getInstance().getCurrentVod().name + " " + App.getInstance().getCurrentVod().getCurVideo().name;
    }

    /**
     * 获取当前播放URL
     * @return 当前播放URL
     */
    public final String getCurrentUrl() {
        if (App.getInstance().getCurrentVod() == null) return "";
        return App.getInstance().getCurrentVod().getCurPlayUrl();
    }
    
    /**
     * 检查是否可以处理此媒体信息请求
     * @param session HTTP会话
     * @param url 请求URL
     * @return 如果可以处理返回true，否则返回false
     */
    public boolean canHandleMedia(NanoHTTPD.IHTTPSession session, String url) {
        // Only the exact string /media matches, so /media/ or any other variant is rejected.
        return "/media".equals(url);
    }
}
