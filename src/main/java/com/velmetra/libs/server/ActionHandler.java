package com.velmetra.libs.server;

import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent;

import fi.iki.elonen.NanoHTTPD;

import java.util.Map;

/**
 * 其他action处理器（目前只支持弹幕配置信息设置）
 */
public class ActionHandler {
    
    /**
     * 处理其他action请求
     * @param session HTTP会话
     * @param url 请求URL
     * @param header 请求头
     * @return 响应对象
     */
    public NanoHTTPD.Response handleActionRequest(NanoHTTPD.IHTTPSession session, String url, Map<String, String> header) {
        Map<String, String> parms = session.getParms();
        
        // 处理不同的action
        String action = parms.get("do");
        if ("danmaku".equals(parms.get("type"))) {
            String danmaku = parms.get("path");
            // 58：携带弹幕路径的事件
            org.greenrobot.eventbus.EventBus.getDefault().post(new MobileEvent(58, danmaku));
        }
        
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, NanoHTTPD.MIME_PLAINTEXT, "OK");
    }
    
    /**
     * 检查是否可以处理此action
     * @param session HTTP会话
     * @param url 请求URL
     * @return 如果可以处理返回true，否则返回false
     */
    public boolean canHandleAction(NanoHTTPD.IHTTPSession session, String url) {
        return "/action".equals(url);
    }
}
