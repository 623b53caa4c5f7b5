/*
 * Renders the /parse page. It reads the jxs and url query parameters and decodes url from URL-safe
 * Base64 when ApiConfig judges it to be Base64. It then fills both values into the parse.html
 * asset with String.format. Any exception along the way yields a 500 with an empty body.
 */
package com.velmetra.libs.server;

import android.util.Base64;

import com.blankj.utilcode.util.ConvertUtils;
import com.github.tvbox.osc.api.ApiConfig;
import com.velmetra.libs.loader.AssetReader;

import fi.iki.elonen.NanoHTTPD;

import java.util.Map;

/**
 * 解析处理器
 */
public class ParseHandler {
    
    /**
     * 提供解析页面
     * @param session HTTP会话
     * @param url 请求URL
     * @param header 请求头
     * @return 响应对象
     */
    public NanoHTTPD.Response serveParsePage(NanoHTTPD.IHTTPSession session, String url, Map<String, String> header) {
        try {
            Map<String, String> parms = session.getParms();
            String jxs = parms.get("jxs");
            String urlStr = parms.get("url");
            
            // ApiConfig decides whether the url needs decoding. A plain url is passed through
            // unchanged.
            if (ApiConfig.get().isBase64Url(urlStr)) {
                // NO_WRAP together with URL_SAFE expects the '-' and '_' alphabet without line
                // breaks. Malformed input throws and ends in the 500 reply.
                byte[] urlByte = Base64.decode(urlStr, Base64.NO_WRAP | Base64.URL_SAFE);
                // The decoded bytes become a string in the platform default charset.
                urlStr = new String(urlByte);
            }
            
            String html = ConvertUtils.inputStream2String(AssetReader.openAsset("parse.html"), "UTF-8");
            // The template gets jxs as its first argument and the url as its second. A missing
            // query parameter is passed as null.
            html = String.format(html, jxs, urlStr);
            
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, NanoHTTPD.MIME_HTML, html);
        } catch (Exception e) {
            // This covers a missing asset, bad Base64 and a template whose format specifiers do
            // not fit the two arguments.
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.INTERNAL_ERROR, NanoHTTPD.MIME_PLAINTEXT, "");
        }
    }
    
    /**
     * 检查是否可以处理此解析页面请求
     * @param session HTTP会话
     * @param url 请求URL
     * @return 如果可以处理返回true，否则返回false
     */
    public boolean canHandleParse(NanoHTTPD.IHTTPSession session, String url) {
        return "/parse".equals(url);
    }
}
