/*
 * Serves a media stream to the player from an asset descriptor opened through a content resolver,
 * holding the whole content in memory. getSize reads the full stream into cachedBytes the first
 * time it is called, and readAt then copies slices out of that array, so getSize must run before
 * any readAt. close releases the descriptor and drops the cache.
 */
package com.velmetra.libs.filelog;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.welrefen.fsplayer.player.misc.IMediaDataSource;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AssetMediaDataSource implements IMediaDataSource {
    public AssetFileDescriptor descriptor;
    public byte[] cachedBytes;

    public AssetMediaDataSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * Returns null when the resolver cannot open the URI, after printing the stack trace.
     */
    public static AssetMediaDataSource open(Context context, Uri assetUri) {
        try {
            AssetFileDescriptor fd =  context.getContentResolver().openAssetFileDescriptor(assetUri, "r");
            return new AssetMediaDataSource(fd);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1; the stream is not closed here.
     */
    public final byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (true) {
            int numRead = stream.read(buf);
            if (numRead == -1) {
                break;
            }
            output.write(buf, 0, numRead);
        }
        return output.toByteArray();
    }

    @Override
    public void close() throws IOException {
        if (descriptor != null) {
            descriptor.close();
        }
        descriptor = null;
        cachedBytes = null;
    }

    @Override
    public long getSize() throws IOException {
        // Returns the descriptor's declared length, not the length of the cached array.
        long len = descriptor.getLength();
        if (cachedBytes == null) {
            cachedBytes = readAll(descriptor.createInputStream());
        }
        return len;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= cachedBytes.length) {
            return -1;
        }
        if (position + size >= cachedBytes.length) {
            int size2 = (int) (size-(position + size - cachedBytes.length));
            if (size2 > buffer.length) {
                size2 = buffer.length;
            }
            size = size2;
        }
        System.arraycopy(cachedBytes, (int) position, buffer, offset, size);
        return size;
    }
}
