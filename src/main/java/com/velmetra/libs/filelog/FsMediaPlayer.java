/*
 * Adapts the native FSPlayer to the app's AbstractPlayer contract, forwarding playback calls and
 * turning native callbacks into PlayerEventListener events. initPlayer creates or reuses the
 * player, sets native logging and applies the shared option set. It then registers this object as
 * the error, completion, info, buffering, prepared, video-size and native-invoke listener.
 * setDataSource rewrites proxy URLs, adds scheme-specific options and hands over either an
 * asset-backed source or a URI with headers, while mapErrorPair folds player error codes into a
 * small set of app codes. After a stream reload, progressChecker and onInfo share reloading,
 * startTime and lastPosition to hide buffering events until playback moves again or eight seconds
 * pass.
 */
package com.velmetra.libs.filelog;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.welrefen.fsplayer.player.FSPlayer;
import com.welrefen.fsplayer.player.misc.IMediaDataSource;
import com.velmetra.libs.bean.TrackInfoBean;
import com.velmetra.libs.config.AppConfig;
import com.velmetra.libs.hdr.HdrFormatDetector;
import com.velmetra.libs.media.MediaPlayerInterface;
import com.velmetra.libs.player.AbstractPlayer;
import com.velmetra.libs.track.FspTrackInfo;
import com.movie.libutils.Proxy;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FsMediaPlayer extends AbstractPlayer implements MediaPlayerInterface.OnErrorListener,
        MediaPlayerInterface.OnCompletionListener, MediaPlayerInterface.OnInfoListener, MediaPlayerInterface.OnBufferingUpdateListener,
        MediaPlayerInterface.OnPreparedListener, MediaPlayerInterface.OnVideoSizeChangedListener, FSPlayer.i {

    public final Context context;
    public FSPlayer player;
    public FSPlayer.k subtitleBitmapListener;
    public int hardwareDecodeMode = -1;        // -1=未手动设置（自动检测），1=软解，0=硬解

    /**
     * Last percentage passed to onBufferingUpdate; getBufferedPercentage returns it as-is.
     */
    public int bufferedPercentage;
    /**
     * These color values reach the player only through applyColorPreference, and only while
     * colorAdjustEnabled is true; nothing in this class assigns them.
     */
    public boolean colorAdjustEnabled = false;
    public float colorBrightness = 1.0f;
    public float colorContrast = 1.0f;
    public float colorSaturation = 1.0f;
    /**
     * Marked volatile; it is written by the main-looper poller and by reloadStream, and read in
     * onInfo.
     */
    public volatile boolean reloading;
    /**
     * elapsedRealtime at the start of the current poll; both progressChecker and onInfo measure
     * their 8000 ms window from it.
     */
    public long startTime;
    /**
     * Highest position seen during polling; it only grows, so a position that moves backward does
     * not count as progress.
     */
    public long lastPosition = 0;
    public long lastSeekMs = 0;
    public long lastStartMs = 0;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper every 250 ms after startProgressPolling. Example: polling starts at
     * position 5000; a next read of 5000 reschedules, a read of 5200 clears reloading and sends
     * onInfo(3, 0), the same event onPrepared sends for audio-only media. With no progress it
     * stops once 8000 ms have passed, leaving reloading false.
     */
    public final Runnable progressChecker = new Runnable() {
        @Override public void run() {
            if (player == null) return;
            long pos = getCurrentPosition();
            boolean hasProgressed = pos > lastPosition;
            lastPosition = Math.max(lastPosition, pos);

            if (hasProgressed) {
                reloading = false;
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.onInfo(3, 0);
                }
                return;
            }

            if (SystemClock.elapsedRealtime() - startTime > 8000) {
                reloading = false;
                return;
            }

            mainHandler.postDelayed(this, 250);
        }
    };

    public FsMediaPlayer(Context context) {
        this.context = context;
    }

    // ═══════════════════════════════════════════════════════════
    //  URL安全处理
    // ═══════════════════════════════════════════════════════════

    /**
     * 将 proxy:// 前缀转换为本地代理 URL。
     * proxy://host/path?params → http://127.0.0.1:PORT/proxy?host/path?params
     */
    public static String rewriteProxyUrl(String url) {
        if (url == null) return null;
        if (url.length() >= 8 && url.regionMatches(true, 0, "proxy://", 0, 8)) {
            int port = 9978;
            try {
                // Any failure from Proxy.getPort, Errors included, keeps the fallback port.
                port = Proxy.getPort();
            } catch (Throwable ignored) {}
            return "http://127.0.0.1:" + port + "/proxy?" + url.substring(8);
        }
        return url;
    }

    // ═══════════════════════════════════════════════════════════
    //  FFmpeg 错误码映射
    // ═══════════════════════════════════════════════════════════

    /** 将负数错误码的字节转四字符码（如 -1094995529 → "INDA"） */
    public static String fourCcFromCode(int code) {
        // Non-negative codes never yield a tag. The code is negated and split into bytes from
        // least to most significant, keeping only printable ASCII (32 to 126), so a tag can be
        // shorter than four characters; the lowest byte is also dropped when it equals 0xF8. For
        // Integer.MIN_VALUE the negation stays negative and the bytes are 0, 0, 0 and 0x80, none
        // printable, so the result is null.
        if (code >= 0) return null;
        int v = -code;
        char c0 = (char) (v & 0xFF);
        char c1 = (char) ((v >> 8) & 0xFF);
        char c2 = (char) ((v >> 16) & 0xFF);
        char c3 = (char) ((v >> 24) & 0xFF);
        StringBuilder sb = new StringBuilder();
        if (c0 != 0xF8 && c0 >= 32 && c0 < 127) sb.append(c0);
        if (c1 >= 32 && c1 < 127) sb.append(c1);
        if (c2 >= 32 && c2 < 127) sb.append(c2);
        if (c3 >= 32 && c3 < 127) sb.append(c3);
        return sb.length() == 0 ? null : sb.toString();
    }

    public final int mapFfmpegErrorCode(int code) {
        // Trace: 0 gives the generic 1000 and -1002 gives 2002 directly. Any other code is turned
        // into a tag by fourCcFromCode, and positive codes yield no tag and fall back to 1000. A
        // tag containing HTTP or starting with 4 or 5 gives 2004, INDA gives 3001, DEC, DEM or STR
        // give 4005, and anything else gives 1000.
        if (code == 0) return 1000;
        switch (code) {
            case -1001: case -1002: case -1003:
                return 2002;
            default: break;
        }
        String cc = fourCcFromCode(code);
        if (cc == null) return 1000;

        if (cc.contains("HTTP") || cc.startsWith("4") || cc.startsWith("5")) {
            return 2004;
        }
        if ("INDA".equals(cc)) return 3001;
        if ("DEC".equals(cc) || "DEM".equals(cc) || "STR".equals(cc)) {
            return 4005;
        }
        return 1000;
    }

    /**
     * Checks are ordered: a what of -10000 defers entirely to extra, then the known codes are
     * matched on either argument, then any nonzero extra is tried as an FFmpeg code. Example:
     * (-10000, -1002) gives 2002, (1, -1004) gives 2000, and (1, 0) gives 1000.
     */
    public final int mapErrorPair(int what, int extra) {
        // what 为 -10000 时，按 extra 中的 FFmpeg 错误码映射
        if (what == -10000) {
            return mapFfmpegErrorCode(extra);
        }
        if (what == -1004 || extra == -1004)   return 2000;
        if (what == -1007 || extra == -1007)   return 3001;
        if (what == -1010 || extra == -1010)   return 4005;
        if (what == -110 || extra == -110)     return 2002;
        if (extra != 0)                        return mapFfmpegErrorCode(extra);
        return 1000;
    }

    public final void notifyError() {
        notifyErrorCode(0);
    }

    /**
     * Code 0 means no specific code and goes to the argument-less onError; with no listener the
     * error is dropped.
     */
    public final void notifyErrorCode(int code) {
        PlayerEventListener l = mPlayerEventListener;
        if (l == null) return;
        if (code == 0) {
            l.onError();
        } else {
            l.onError(code);
        }
    }

    // ═══════════════════════════════════════════════════════════
    //  诊断探针
    // ═══════════════════════════════════════════════════════════

    public final void probeHostAsync(String url) {
        // Runs only in debuggable builds and only for http or https URLs that have a host. The
        // port is 443 or 80 by scheme, so an explicit port in the URL is not the one probed.
        if (!isDebuggable()) return;
        final String host;
        final int port;
        try {
            Uri u = Uri.parse(url);
            String s = u.getScheme() == null ? "" : u.getScheme().toLowerCase(Locale.US);
            if (!s.equals("http") && !s.equals("https")) return;
            host = u.getHost();
            port = s.equals("https") ? 443 : 80;
            if (host == null) return;
        } catch (Throwable ignore) {
            return;
        }

        // The DNS and socket checks block, so they run on a separate thread and report only
        // through writeDebugLog.
        new Thread(() -> probeConnection(host, port), "fsp-probe").start();
    }

    public final void writeDebugLog(String msg) {
        // Appends one UTF-8 line to bootlog.txt in the app's external files directory. It does
        // nothing in release builds or when that directory is unavailable, and any write failure
        // is ignored.
        if (!isDebuggable()) return;
        try {
            File dir = context.getExternalFilesDir(null);
            if (dir == null) return;
            File f = new File(dir, "bootlog.txt");
            FileOutputStream fos = new FileOutputStream(f, true);
            fos.write((msg + "\n").getBytes(StandardCharsets.UTF_8));
            fos.close();
        } catch (Throwable ignore) {
        }
    }

    // ═══════════════════════════════════════════════════════════
    //  重载和硬解设置
    // ═══════════════════════════════════════════════════════════

    public boolean reloadStream() {
        // A reload counts as started only when reloadVideoStream returns 1. Then reloading is set
        // and polling restarts, so onInfo holds back buffering-start events until playback
        // advances or 8000 ms pass. Any throwable yields false.
        try {
            boolean ok = (player != null && player.reloadVideoStream() == 1);
            if (ok) {
                reloading = true;
                startProgressPolling();
            }
            return ok;
        } catch (Throwable t) {
            new StringBuilder()
                    .append("reloadVideoStream failed: ")
                    .append(t);
            return false;
        }
    }

    /**
     * 手动切换硬解/软解。
     *
     * @param mode 0=软解，1=硬解
     */
    public void setHardwareDecode(int mode) {
        // The stored value is the inverse of the argument: mode 0 stores 1 and mode 1 stores 0,
        // matching the field's encoding that isHardwareDecoding reads. The same mode value goes to
        // all five mediacodec options, and player must already exist.
        this.hardwareDecodeMode = (mode == 0) ? 1 : 0;
        player.setOption(4, "mediacodec", mode);
        player.setOption(4, "mediacodec-auto-rotate", mode);
        player.setOption(4, "mediacodec-handle-resolution-change", mode);
        player.setOption(4, "mediacodec-hevc", mode);
        player.setOption(4, "mediacodec-all-videos", mode);
        // Soft decoding gets two decoder threads; hard decoding passes null for the thread option.
        if (mode == 0) {
            // 软解
            player.setOption(2, "threads", 2L);
        } else {
            // 硬解
            player.setOption(2, "threads", null);
        }
    }

    public void setSubtitleBitmapListener(FSPlayer.k listener) {
        // Stored so initPlayer can register it on a player created later; it is applied at once
        // only if a player already exists.
        this.subtitleBitmapListener = listener;
        if (player != null) {
            player.setOnSubtitleBitmapListener(listener);
        }
    }

    public final void beginDataSource() {
    }

    public final void onInfoEvent(int what) {
    }

    public final void startProgressPolling() {
        // Removing pending runs first keeps a single poll chain across repeated reloads. The 8000
        // ms window and the progress baseline then restart from now.
        mainHandler.removeCallbacks(progressChecker);
        startTime = SystemClock.elapsedRealtime();
        lastPosition = getCurrentPosition();
        mainHandler.post(progressChecker);
    }

    // ═══════════════════════════════════════════════════════════
    //  ErrorListener / InfoListener
    // ═══════════════════════════════════════════════════════════

    @Override
    public boolean onError(MediaPlayerInterface mp, int what, int extra) {
        // Returning true marks the error as handled once it has been mapped and forwarded.
        notifyErrorCode(mapErrorPair(what, extra));
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayerInterface mp, int width, int height, int sarNum, int sarDen) {
        // Dimensions are read back from the player rather than taken from the arguments, and a
        // zero width or height is not forwarded.
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        if (videoWidth != 0 && videoHeight != 0) {
            mPlayerEventListener.onVideoSizeChanged(videoWidth, videoHeight);
        }
    }

    @Override
    public boolean onInfo(MediaPlayerInterface mp, int what, int extra) {
        onInfoEvent(what);

        // 重载期间的缓冲开始事件（701）在 8 秒内不上报
        if (what == 701 && reloading) {
            // Once the window has passed, the flag is cleared and this and later buffering events
            // are forwarded normally.
            if (SystemClock.elapsedRealtime() - startTime > 8000) {
                reloading = false;
            } else {
                return true;
            }
        }
        mPlayerEventListener.onInfo(what, extra);
        return true;
    }

    public void changeTrack(TrackInfoBean bean) {
        if (player != null && bean != null) {
            player.deselectTrack(bean.index);
            player.selectTrack(bean.index);
        }
    }

    @Override
    public void onCompletion(MediaPlayerInterface mp) {
        mPlayerEventListener.onCompletion();
    }

    @Override
    public boolean e(int what, Bundle extra) {
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayerInterface mp, int percent) {
        bufferedPercentage = percent;
    }

    @Override
    public void onPrepared(MediaPlayerInterface mp) {
        mPlayerEventListener.onPrepared();
        // 检测纯音频（只有音频流没有视频流）
        if (!hasVideoTrack()) {
            mPlayerEventListener.onInfo(3, 0);
        }
    }

    // ═══════════════════════════════════════════════════════════
    //  PlayerInterface 实现
    // ═══════════════════════════════════════════════════════════

    public int getAudioSessionId() {
        return player != null ? player.getAudioSessionId() : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    @Override
    public long getCurrentPosition() {
        // Unlike getAudioSessionId and getTcpSpeed, these forwarders need initPlayer to have
        // created the player.
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public String getPlayUrl() {
        // 直接返回 player.getDataSource() 的原始值。
        return player.getDataSource();
    }

    @Override
    public float getSpeed() {
        return player.getSpeed(0);
    }

    @Override
    public long getTcpSpeed() {
        return player != null ? player.getTcpSpeed() : 0;
    }

    @Override
    public void initPlayer() {
        // An existing player is kept, so calling initPlayer again re-applies logging, options and
        // listeners to it instead of creating another.
        player = player != null ? player : new FSPlayer();

        boolean debuggable = isDebuggable();

        // The build type decides the log level first; AppConfig.logEnabled matters only in release
        // builds.
        if (debuggable) {
            FSPlayer.native_setLogLevel(3);
        } else {
            FSPlayer.native_setLogLevel(AppConfig.getInstance().logEnabled ? 4 : 8);
        }

        if (debuggable) {
            try {
                // Native logs go to fsnative.txt in the external files directory only in
                // debuggable builds. A null path is passed when the directory is missing, on any
                // failure, and in release builds.
                File dir = context.getExternalFilesDir(null);
                File nativeLog = (dir != null) ? new File(dir, "fsnative.txt") : null;
                FSPlayer.native_setDebugLogPath(nativeLog != null ? nativeLog.getAbsolutePath() : null);
            } catch (Throwable ignore) {
                FSPlayer.native_setDebugLogPath(null);
            }
        } else {
            FSPlayer.native_setDebugLogPath(null);
        }

        player.setDebugLogEnabled(debuggable);

        // Options are set before listeners and color; reset later calls setOptions again with the
        // same values.
        setOptions();

        // 设置事件监听器
        player.setOnErrorListener(this);
        player.setOnCompletionListener(this);
        player.setOnInfoListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnPreparedListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setOnNativeInvokeListener(this);
        // The subtitle listener may still be null here; setSubtitleBitmapListener can supply it
        // later.
        player.setOnSubtitleBitmapListener(subtitleBitmapListener);

        // 应用颜色调节预设值
        applyColorPreference();
    }

    @Override
    public boolean isHdrVideo() {
        return HdrFormatDetector.isDolbyVisionFsPlayer(player);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    public final void configureHttpOptions(String url) {
        // Called from setDataSource only for http or https URLs whose scheme is not RTSP.
        String u = url.toLowerCase(Locale.US);
        boolean isMp4 = !u.contains(".m3u8") && !u.contains(".mpd");

        // 缩短探测时长与探测数据量
        player.setOption(1, "analyzeduration", 600000L);
        player.setOption(1, "probesize", 1000000L);

        player.setOption(1, "selected_http", null);
    }

    @Override
    public void pause() {
        try {
            player.pause();
        } catch (IllegalStateException e) {
            notifyError();
        }
    }

    @Override
    public void prepareAsync() {
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            notifyError();
        }
    }

    public final void applyColorPreference() {
        // Does nothing unless colorAdjustEnabled is set; failures from the native call are printed
        // and not reported as player errors.
        if (colorAdjustEnabled && player != null) {
            try {
                player.setColorPreference(colorBrightness, colorContrast, colorSaturation);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public void release() {
        // Pending polls are removed before the null check, so none run after release even when no
        // player exists.
        mainHandler.removeCallbacks(progressChecker);
        if (player == null)
            return;
        // Listeners are cleared before the native release so that callbacks from the player no
        // longer reach this object during teardown.
        player.setOnErrorListener(null);
        player.setOnCompletionListener(null);
        player.setOnInfoListener(null);
        player.setOnBufferingUpdateListener(null);
        player.setOnPreparedListener(null);
        player.setOnVideoSizeChangedListener(null);
        // player.release runs on its own thread so the caller does not wait for native teardown;
        // failures are written to FileLog and printed. removeListeners runs at once, without
        // waiting for that thread.
        Thread releaseThread = new Thread() {
            @Override
            public void run() {
                try {
                    player.release();
                } catch (Throwable t) {
                    FileLog.writeLine("fsp.release EX %s: %s", t.getClass().getName(), t.getMessage());
                    t.printStackTrace();
                }
            }
        };
        releaseThread.start();
        removeListeners();
    }

    @Override
    public void releaseSurface(SurfaceHolder holder) {
        // The holder argument is ignored; the player's display is cleared.
        player.setDisplay(null);
    }

    @Override
    public void reset() {
        // After reset the video-size listener and the option set are applied again, so a new data
        // source is prepared with the same configuration as after initPlayer.
        player.reset();
        player.setOnVideoSizeChangedListener(this);
        setOptions();
    }

    @Override
    public void seekTo(long time) {
        try {
            player.seekTo((int) time);
        } catch (IllegalStateException e) {
            notifyError();
        }
    }

    @Override
    public void selectLocalSubtitle(String path) {
        loadSubtitle(path);
    }

    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        // The proxy rewrite happens first so that logging, the host probe, scheme options and the
        // data source all use the local URL. Scheme-specific options are set before the source is
        // handed over, and any exception is reported through the argument-less onError.
        beginDataSource();
        writeDebugLog("url=" + url);
        // 将 proxy:// 转为本地代理 URL
        String localUrl = rewriteProxyUrl(url);
        if (localUrl != null && !localUrl.equals(url)) {
            writeDebugLog("url(proxy->local)=" + localUrl);
        }
        probeHostAsync(localUrl);
        try {
            Uri uri = Uri.parse(localUrl);
            boolean isRtsp = false;
            String uriScheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.US);
            // Any scheme starting with rtsp gets the infbuf and TCP transport options, and such
            // URLs skip the HTTP probe settings.
            if (uriScheme.startsWith("rtsp")) {
                isRtsp = true;
                player.setOption(1, "infbuf", 1L);
                player.setOption(1, "rtsp_transport", "tcp");
                player.setOption(1, "rtsp_flags", "prefer_tcp");
            }
            boolean isHttp = uriScheme.equals("http") || uriScheme.equals("https");
            if (!isRtsp && isHttp) {
                configureHttpOptions(localUrl);
            }

            // The scheme is compared exactly, without lowercasing. android.resource URIs are read
            // through AssetMediaDataSource, which loads the whole resource into memory; other URIs
            // go to the player together with headers.
            if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
                IMediaDataSource dataSource = AssetMediaDataSource.open(context, uri);
                player.setDataSource(dataSource);
            } else {
                Map<String, String> sendHeaders = new HashMap<>();
                if (headers != null) {
                    sendHeaders.putAll(headers);
                    // User-Agent is moved from the headers to the user_agent option, and the
                    // caller's map is copied, not modified. Example: {User-Agent: X, Referer: Y}
                    // sets user_agent to X and sends only Referer; an empty User-Agent stays in
                    // the headers.
                    String ua = sendHeaders.get("User-Agent");
                    if (!TextUtils.isEmpty(ua)) {
                        player.setOption(1, "user_agent", ua);
                        sendHeaders.remove("User-Agent");
                    }
                }
                player.setDataSource(context, uri, sendHeaders);
            }
        } catch (Exception e) {
            notifyError();
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void setLooping(boolean isLooping) {
        player.setLooping(isLooping);
    }

    @Override
    public void setOptions() {
        // The same option set runs at init and after reset, so a value changed here affects both
        // paths.
        player.setOption(4, "subtitle", 1L);

        // 1. HTTP 长连接 & DNS 优化
        player.setOption(1, "dns_cache_timeout", 0L);
        player.setOption(1, "dns_cache_clear", 0L);
        player.setOption(1, "tcp_nodelay", 1L);      // 开启 TCP_NODELAY，提升小包传输响应
        player.setOption(1, "multiple_requests", 1L); // 允许在 HTTP 持久连接中多次请求

        // 2. HLS 重试与 Segment 级别优化
        player.setOption(1, "seg_max_retry", 3L);    // 分片最多重试 3 次
        player.setOption(1, "reconnect", 1L);
        player.setOption(1, "reconnect_on_network_error", 1L);
        player.setOption(1, "reconnect_first_delay", 1L);
        player.setOption(1, "reconnect_max_retries", 3L);
        player.setOption(1, "reconnect_delay_max", 5L);
        player.setOption(1, "rw_timeout", 15000000L); // 15秒超时

        // 针对子分段（TS/MP4 等）透传上述 TCP/重连指令
        player.setOption(1, "seg_format_options",
                "dns_cache_timeout=0:dns_cache_clear=0:" +
                        "tcp_nodelay=1:multiple_requests=1:" +
                        "rw_timeout=15000000:" +
                        "reconnect=1:reconnect_on_network_error=1:" +
                        "reconnect_first_delay=1:reconnect_max_retries=3:" +
                        "reconnect_delay_max=5");

        player.setOption(2, "skip_loop_filter", 48L);
        player.setOption(1, "fflags", "fastseek");
        player.setOption(1, "http-detect-range-support", 0L);
        player.setOption(1, "extension_picky", 0L);
        player.setOption(1, "allowed_segment_extensions", "ALL");
        player.setOption(1, "allowed_extensions", "ALL");

        // 3. 播放器配置
        player.setOption(4, "enable-accurate-seek", 0L);
        player.setOption(4, "framedrop", 1L);
        player.setOption(4, "max-buffer-size", 0L);
        player.setOption(4, "opensles", 0L);
        player.setOption(4, "overlay-format", 842225234L); // RV32
        player.setOption(4, "reconnect", 1L);
        player.setOption(4, "soundtouch", 1L);
        player.setOption(4, "start-on-prepared", 1L);
    }

    @Override
    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setVideoEnable(boolean isEnable) {
        // Track positions in the returned array serve as the select and deselect index, and every
        // video track is toggled, not just the first.
        FspTrackInfo[] bean = player.getTrackInfo_2();
        if (bean != null && bean.length > 0) {
            for (int i = 0; i < bean.length; i++) {
                FspTrackInfo trackBean = bean[i];
                // 轨道类型 1 为视频
                if (trackBean.getTrackType() == 1) {
                    if (isEnable) {
                        player.selectTrack(i);
                    } else {
                        player.deselectTrack(i);
                    }
                }
            }
        }
    }

    @Override
    public void setVolume(float v1, float v2) {
        player.setVolume(v1, v2);
    }

    @Override
    public void setWindowSize(int width, int height) {
    }

    @Override
    public void start() {
        try {
            player.start();
        } catch (IllegalStateException e) {
            notifyError();
        }
    }

    @Override
    public void stop() {
        try {
            player.stop();
        } catch (IllegalStateException e) {
            notifyError();
        }
    }

    public FSPlayer getPlayer() {
        return player;
    }

    /**
     * 检测应用是否为调试包（用于控制调试日志输出）。
     * 通过 ApplicationInfo.FLAG_DEBUGGABLE 位判断。
     */
    public final boolean isDebuggable() {
        return context != null
                && (context.getApplicationInfo().flags
                    & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 优先使用手动设置的解码状态（setHardwareDecode 调用后生效），
     * 未手动设置时回退到 getFSDiagPath() 查询。
     */
    public boolean isHardwareDecoding() {
        // A manual setting takes priority, with a stored 0 meaning hardware. Otherwise a
        // diagnostic path of 2 counts as hardware, and a missing player or a failing call returns
        // false.
        if (hardwareDecodeMode >= 0) {
            return hardwareDecodeMode == 0;
        }
        if (player == null) return false;
        try {
            int diagPath = player.getFSDiagPath();
            return diagPath == 2;
        } catch (Throwable t) {
            return false;
        }
    }

    public final boolean hasVideoTrack() {
        // Any track of type 1 counts as video. A null track list means no video, and onPrepared
        // then sends onInfo(3, 0).
        FspTrackInfo[] tracks = player.getTrackInfo_2();
        if (tracks == null) return false;
        for (FspTrackInfo track : tracks) {
            if (track.getTrackType() == 1) {
                return true;
            }
        }
        return false;
    }

    public final void probeConnection(String host, int port) {
        // Logs DNS lookup time and address count, then tries a 3000 ms TCP connect to each
        // resolved address in turn. Each attempt logs ok or the exception's simple name with its
        // duration, and a lookup failure logs a single fail line.
        try {
            long t0 = SystemClock.elapsedRealtime();
            InetAddress[] addrs = InetAddress.getAllByName(host);
            writeDebugLog("[probe] dns " + (SystemClock.elapsedRealtime() - t0) + "ms n=" + addrs.length);

            for (InetAddress addr : addrs) {
                long st = SystemClock.elapsedRealtime();
                String ok = "ok";
                try {
                    Socket s = new Socket();
                    s.connect(new InetSocketAddress(addr, port), 3000);
                    s.close();
                } catch (Throwable t) {
                    ok = t.getClass().getSimpleName();
                }
                writeDebugLog("[probe] " + addr.getHostAddress() + ":" + port + " " + ok + " " + (SystemClock.elapsedRealtime() - st) + "ms");
            }
        } catch (Throwable t) {
            writeDebugLog("[probe] fail " + t);
        }
    }

    public void loadSubtitle(String path) {
        // Null or empty paths and a missing player are ignored, and load failures are only
        // printed.
        if (player == null || path == null || path.length() == 0) return;
        try {
            player.loadThenActiveSubtitle(path);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        try {
            // Wraps the given descriptor directly instead of opening one through a content
            // resolver; errors from setDataSource go to the argument-less onError.
            player.setDataSource(new AssetMediaDataSource(fd));
        } catch (Exception e) {
            notifyError();
        }
    }
}
