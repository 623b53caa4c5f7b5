// Stand-in for OkGo 3's response cache (com.lzy.okgo.db.CacheManager): response bodies kept as
// files under the app's cache directory, one per cache key, with the time they were stored.
package com.lzy.okgo.db;

import android.content.Context;

import com.lzy.okgo.OkGo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** The body stored under key, or null when there is none or it is older than cacheTime ms
     *  (a negative cacheTime never expires). */
    public synchronized byte[] get(String key, long cacheTime) throws IOException {
        File file = fileOf(key);
        if (!file.isFile()) return null;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long storedAt = in.readLong();
            if (cacheTime >= 0 && System.currentTimeMillis() - storedAt > cacheTime) {
                in.close();
                file.delete();
                return null;
            }
            byte[] body = new byte[(int) (file.length() - Long.BYTES)];
            in.readFully(body);
            return body;
        }
    }

    public synchronized void put(String key, byte[] body) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeLong(System.currentTimeMillis());
            out.write(body);
        }
    }

    /** Removes every stored body. */
    public synchronized boolean clear() {
        boolean cleared = true;
        File[] files = dir().listFiles();
        if (files != null) {
            for (File file : files) cleared &= file.delete();
        }
        return cleared;
    }

    private File dir() {
        Context context = OkGo.getInstance().getContext();
        if (context == null) throw new IllegalStateException("OkGo.getInstance().init(application) was not called");
        File dir = new File(context.getCacheDir(), "okgo");
        dir.mkdirs();
        return dir;
    }

    private File fileOf(String key) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return new File(dir(), name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
