// Stand-in for AgentWeb's DefaultDownloadImpl (com.just.agentweb): hands a file the page offers for
// download to the system DownloadManager, saving it in the Download directory.
package com.just.agentweb;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

public final class DefaultDownloadImpl {
    private DefaultDownloadImpl() {
    }

    public static DownloadListener create(Activity activity, WebView webView, PermissionInterceptor interceptor) {
        return (url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // No storage permission is checked or requested here, unlike AgentWeb, which asks for
            // it before downloading; only a non-null interceptor can stop the download.
            if (interceptor != null && interceptor.intercept(url,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "download")) {
                return;
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setMimeType(mimetype)
                    .addRequestHeader("User-Agent", userAgent)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                            URLUtil.guessFileName(url, contentDisposition, mimetype));
            ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        };
    }
}
