/*
 * Opens and reads files bundled in the app's assets through the app-wide context: openAsset yields
 * the raw stream, and readAsset turns it into UTF-8 text.
 */
package com.velmetra.libs.loader;

import android.content.res.AssetManager;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.InputStream;

public class AssetReader {
    public static InputStream openAsset(String fileName) {
        try {
            AssetManager assets = com.blankj.utilcode.util.Utils.getApp().getAssets();
            InputStream open = assets.open(fileName.replace("assets://", ""));
            return open;
        } catch (Exception ignored) {
        }
        return null;
    }

    public static String readAsset(String fileName) {
        try {
            InputStream inputStream = openAsset(fileName);
            return ConvertUtils.inputStream2String(inputStream, "UTF-8");
        } catch (Exception ignored) {
        }
        return "";
    }
}
