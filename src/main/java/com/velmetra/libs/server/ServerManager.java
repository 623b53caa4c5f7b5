/*
 * Keeps one process-wide LocalHttpServer, started lazily the first time a URL is built. It turns
 * the server's source callbacks into EventBus MobileEvents. getLocalUrl, getBaseUrl and
 * buildUrlWithPath each start the server if needed and then prefix either the static local address
 * or the instance address. When start fails, startServer raises the shared LocalHttpServer.port by
 * one and tries again while it stays below 9999.
 */
package com.velmetra.libs.server;

import android.content.Context;
import android.text.TextUtils;

import com.github.tvbox.osc.ui.activity.H5ADActivity;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.LiveSourceBean;
import com.github.tvbox.osc.bean.MoreSourceBean;
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent;

import java.io.IOException;

/**
 * 本地服务器单例管理类
 */
public class ServerManager {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    public static ServerManager instance;
    /**
     * Null until startServer runs. The URL methods test it to decide whether to start the server
     * first.
     */
    public LocalHttpServer server = null;

    /**
     * 获取单例实例
     * @return ServerManager实例
     */
    public static ServerManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ServerManager.class) {
                if (instance == null) {
                    instance = new ServerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化服务器管理器（保留方法，不执行实际操作）
     * @param context 应用上下文
     */
    public static void init(Context context) {
    }

    /**
     * 获取服务器的本地URL
     * @param url 相对URL路径
     * @return 完整的本地URL
     */
    public String getLocalUrl(String url) {
        // No separator is inserted, so getLocalUrl("/parse") is exactly the local address followed
        // by "/parse".
        return getBaseUrl(true) + url;
    }

    /**
     * 获取服务器的基础URL（不包含路径）
     * @param local 是否为本地URL
     * @return 基础URL
     */
    public String getBaseUrl(boolean local) {
        // 第一次使用时启动服务器
        if (server == null) {
            startServer();
        }
        // The local address comes from a static LocalHttpServer method, while the other address is
        // read from the running instance.
        return local ? LocalHttpServer.getLocalAddress() : server.getAddress();
    }

    /**
     * 构建带路径的完整URL
     * @param local 是否为本地URL
     * @param path 路径
     * @return 完整的URL
     */
    public String buildUrlWithPath(boolean local, String path) {
        // 第一次使用时启动服务器
        if (server == null) {
            startServer();
        }
        // Same choice as getBaseUrl, with the path appended directly.
        String baseUrl = local ? LocalHttpServer.getLocalAddress() : server.getAddress();
        return baseUrl + path;
    }

    /**
     * 启动服务器（仅在首次使用时启动），端口被占用时递增端口重试
     */
    public void startServer() {
        // An existing server, started or not, makes this a no-op, so repeated calls never build a
        // second one.
        if (server != null) return;
        boolean retry = false;
        do {
            // Each attempt builds a fresh server on the current static port, with the App instance
            // as context.
            server = new LocalHttpServer(LocalHttpServer.port, App.getInstance());
            // Apart from onSourceCheckDone with an empty message, each callback first finishes
            // H5ADActivity if it is the top activity. Four of them then post a MobileEvent: 14
            // with a MoreSourceBean, 15 with a LiveSourceBean, 8 for an error and 9 for a load
            // failure.
            server.setSourceCallback(new SourceCallback() {
                @Override
                public void onMoreSourceParsed(String sourceName, String sourceUrl) {
                    MoreSourceBean sourceBean = new MoreSourceBean();
                    sourceBean.setSourceName(sourceName);
                    sourceBean.setSourceUrl(sourceUrl);
                    if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof H5ADActivity) {
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity().finish();
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MobileEvent(14, sourceBean));
                }

                @Override
                public void onLiveSourceParsed(String sourceName, String sourceUrl) {
                    LiveSourceBean sourceBean = new LiveSourceBean();
                    sourceBean.setSourceName(sourceName);
                    // Both the source name setter and the public name field get the same value.
                    sourceBean.name = sourceName;
                    sourceBean.setSourceUrl(sourceUrl);
                    if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof H5ADActivity) {
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity().finish();
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MobileEvent(15, sourceBean));
                }

                @Override
                public void onSourceError(String msg) {
                    if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof H5ADActivity) {
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity().finish();
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MobileEvent(8, msg));
                }

                @Override
                public void onSourceCheckDone(String msg) {
                    // A null or empty message leaves the top H5ADActivity open. This callback
                    // never posts an event.
                    if (!TextUtils.isEmpty(msg) && com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof H5ADActivity) {
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity().finish();
                    }

                }

                @Override
                public void onSourceLoadFailed(String msg) {
                    if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof H5ADActivity) {
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity().finish();
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MobileEvent(9, msg));
                }
            });
            try {
                server.start();
                // A successful start clears retry so the loop ends.
                retry = false;
            } catch (IOException e) {
                // The port is static, so later servers also start from the incremented value.
                // Example: port 9997 fails, so 9998 is tried; if 9998 also fails, the port becomes
                // 9999, which is not below 9999, so the loop ends.
                LocalHttpServer.port++;
                // The failed instance is stopped before the next pass replaces it.
                server.stop();
                retry = LocalHttpServer.port < 9999;
            }
        } while (retry);
    }
}
