/*
 * Keeps native .so libraries in an app-private folder and fetches them on demand. getSoFile maps a
 * name or URL to a local file, and downloadSoIfNeeded compares that file's MD5 with the expected
 * one, downloading and checking again only on a mismatch. Folders are created lazily by
 * getSoDirectory through ensureDirExists.
 */
package com.velmetra.libs.loader;

import android.net.Uri;

import com.hjq.toast.Toaster;
import com.velmetra.libs.files.FileDigest;
import com.velmetra.libs.files.FileIo;
import com.velmetra.libs.http.HttpRequestBuilder;
import com.velmetra.libs.request.HttpRequest;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;

public class SoLibLoader {
    public static File ensureDirExists(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String buildRemoteUrl(String path) {
        return "https://gitcode.net/sample-user/soLibs/-/raw/master" + path;
    }

    public static String downloadSoIfNeeded(String url, String requiredMd5, boolean showToast) {
        try {
            // The local file is resolved from the original argument before url is rewritten, so a
            // plain name like "foo" maps to libfoo.so both locally and under the remote jniLibs
            // path.
            File soFile = getSoFile(url);
            if (!url.startsWith("http")) {
                url = buildRemoteUrl("/jniLibs/" + soFile.getName());
            }
            // Hashes are lowercased before comparison, so requiredMd5 must be given in lowercase
            // hex to match.
            String localMd5 = FileDigest.digest(soFile).toLowerCase(Locale.ROOT);
            if (!requiredMd5.equals(localMd5)) {
                if (showToast) {
                    Toaster.show("thunderSo开始下载");
                }
                InputStream stream = ((HttpRequest) HttpRequestBuilder.fromUrl(url).headers("User-Agent", UserAgent.get())).execute().body().byteStream();
                FileIo.writeStream(soFile, stream);
                String downloadedMd5 = FileDigest.digest(soFile).toLowerCase(Locale.ROOT);
                // A download whose hash still differs is deleted and raised as an error, which the
                // catch below turns into an empty return.
                if (!requiredMd5.equals(downloadedMd5)) {
                    soFile.delete();
                    throw new IllegalStateException("md5 mismatch: " + soFile.getName());
                }
                if (showToast) {
                    Toaster.show("thunderSo下载完毕");
                }
            }
            return soFile.getAbsolutePath();
        } catch (Exception ignored) {
            if (showToast) {
                Toaster.show("thunderSo下载失败");
            }
        }
        return "";
    }

    public static File getSoDirectory() {
        File soDir = new File(com.blankj.utilcode.util.Utils.getApp().getFilesDir() + File.separator + "so");
        return ensureDirExists(soDir);
    }

    public static File getSoFile(String name) {
        // For a URL the file keeps the URL's last path segment as its name, placed in the so
        // folder.
        if (name.startsWith("http")) {
            String fileName = Uri.parse(name).getLastPathSegment();
            return new File(getSoDirectory(), fileName);
        }
        // The name "mitv" alone goes to the cache directory instead of the so folder.
        File dir = "mitv".equals(name) ? com.blankj.utilcode.util.Utils.getApp().getCacheDir() : getSoDirectory();
        return new File(dir, "lib" + name + ".so");
    }
}
