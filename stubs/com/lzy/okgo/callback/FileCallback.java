// Stand-in for OkGo 3's download callback (com.lzy.okgo.callback.FileCallback): writes the body to a
// file, reporting downloadProgress on the main thread, and hands the file to onSuccess.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    /** Saves into the Download directory, under the last segment of the URL. */
    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String dir = destFileDir != null ? destFileDir
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        String name = destFileName;
        // The name comes only from the URL's last path segment; OkGo 3 first looks for a file name
        // in the Content-Disposition header, and it uses the URL only when the header gives none.
        if (name == null) {
            List<String> segments = response.request().url().pathSegments();
            name = segments.get(segments.size() - 1);
            if (name.isEmpty()) name = "download";
        }
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        Handler delivery = OkGo.getInstance().getDelivery();
        try (ResponseBody body = response.body();
             InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(file)) {
            long total = body.contentLength();
            long done = 0;
            long lastReport = 0;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 100) {
                    lastReport = now;
                    Progress progress = new Progress(done, total);
                    delivery.post(() -> downloadProgress(progress));
                }
            }
            Progress progress = new Progress(done, total < 0 ? done : total);
            delivery.post(() -> downloadProgress(progress));
        }
        return file;
    }
}
