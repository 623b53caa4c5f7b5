/*
 * Turns a jar reference into a local file. The text after the first four characters names a file,
 * asset or http source. That source's text is scanned for eight letters or digits followed by two
 * asterisks. Everything after this marker is Base64-decoded and written to the jar path for the
 * URI.
 */
package com.velmetra.libs.backup;

import android.util.Base64;

import com.velmetra.libs.loader.AssetReader;
import com.movie.libutils.Path;
import com.movie.libutils.net.OkHttp;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlResolver {

    private static final Pattern JS_IMPORT_PATTERN = Pattern.compile("\"(\\.|\\.\\.)/(.?|.+?)\\.js\\?(.?|.+?)\"");

    /**
     * 提取Base64编码的数据（8字符+**+数据）
     */
    private static String extractPayload(String scriptContent) {
        Matcher matcher = Pattern.compile("[A-Za-z0-9]{8}\\*\\*").matcher(scriptContent);
        if (matcher.find()) {
            int start = scriptContent.indexOf(matcher.group());
            // Skips the 10-character marker, eight characters plus the two asterisks.
            return scriptContent.substring(start + 10);
        }
        return "";
    }

    /**
     * 读取资源内容（文件/assets/URL）
     */
    private static String readSource(String source) {
        // A source with no recognised scheme reads as an empty string, which yields no payload.
        if (source.startsWith("file")) {
            return Path.read(source);
        } else if (source.startsWith("assets")) {
            return AssetReader.readAsset(source);
        } else if (source.startsWith("http")) {
            return OkHttp.string(source);
        }
        return "";
    }

    /**
     * 处理文件资源（jar类型）
     */
    public static File resolveJar(String uri) {
        try {
            File outputFile = com.movie.libutils.Path.jar(uri);
            String content = readSource(uri.substring(4)); // 跳过前4个字符
            String payload = extractPayload(content);
            if (!payload.isEmpty()) {
                return Path.write(outputFile, Base64.decode(payload, Base64.DEFAULT));
            }
            // With no payload, or after any exception, the jar path is returned without anything
            // being written.
            return outputFile;
        } catch (Exception e) {
        }
        return Path.jar(uri);
    }
}
