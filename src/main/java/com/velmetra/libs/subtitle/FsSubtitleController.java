/*
 * Wraps FsMediaPlayer so that subtitle and seek work waits until the player is prepared.
 * setDataSource clears ready; onPrepared sets it and then applies, in this order, a pending track
 * selection and seek, a pending external subtitle path and the stored subtitle style. Subtitle
 * requests that arrive before that point through activateSubtitle or loadSubtitle are only
 * recorded, and only the latest path is kept. setOptions picks hardware or software decoding from
 * decodeMode, and rtsp sources get extra player options before the parent's setDataSource runs.
 */
package com.velmetra.libs.subtitle;

import android.content.Context;
import android.text.TextUtils;

import com.welrefen.fsplayer.player.FSSubtitlePreference;
import com.velmetra.libs.backup.LogUtils;
import com.velmetra.libs.filelog.FsMediaPlayer;
import com.velmetra.libs.media.MediaPlayerInterface;

import java.util.HashMap;
import java.util.Map;

public class FsSubtitleController extends FsMediaPlayer {
    public String dataSource = null;
    public Map<String, String> options = null;

    public long seekPosition = 0L;
    /**
     * A value of -1 means no track is selected when a pending seek is replayed.
     */
    public int trackIndex = -1;
    public boolean seekPending = false;

    public String pendingSubtitle = null;
    /**
     * False from each setDataSource until onPrepared; it decides whether subtitles load now or are
     * deferred.
     */
    public boolean ready = false;

    public FSSubtitlePreference subtitlePreference = null;
    public String decodeMode;

    public FsSubtitleController(Context context, String decodeMode) {
        super(context);
        this.decodeMode = decodeMode;
    }

    public final void applySubtitlePreference() {
        // Does nothing until both a player and a preference exist; onPrepared calls this again, so
        // a preference set before preparation still takes effect.
        if (player == null || subtitlePreference == null) {
            return;
        }
        try {
            player.setSubtitlePreference(subtitlePreference);
        } catch (Throwable e) {
            LogUtils.logInfo("FSPlayer 设置字幕样式失败: " + e.getMessage());
        }
    }

    /**
     * Unlike activateSubtitle, this checks neither player nor readiness; failures, whether
     * returned or thrown, are logged and reported as false.
     */
    public final boolean loadExternalSubtitle(final String path) {
        try {
            boolean ok = player.loadThenActiveSubtitle(path);
            if (!ok) {
                LogUtils.logInfo("FSPlayer 加载外挂字幕失败: " + path);
            }
            return ok;
        } catch (Throwable e) {
            LogUtils.logInfo("FSPlayer 加载外挂字幕异常: " + e.getMessage());
            return false;
        }
    }

    public boolean activateSubtitle(final String path) {
        if (player == null || TextUtils.isEmpty(path)) {
            return false;
        }
        // 播放器尚未准备好时先记下字幕，准备完成后再加载
        if (!ready) {
            pendingSubtitle = path;
            // True here means the path was queued, not loaded; a later call before preparation
            // overwrites it.
            return true;
        }
        return loadExternalSubtitle(path);
    }

    public void setTimedTextListener(MediaPlayerInterface.OnTimedTextListener listener) {
        player.setOnTimedTextListener(listener);
    }

    @Override
    public void onPrepared(MediaPlayerInterface mp) {
        super.onPrepared(mp);
        ready = true;
        
        if (seekPending) {
            seekPending = false;
            if (trackIndex >= 0) {
                // The track is selected before the seek.
                player.selectTrack(trackIndex);
            }
            // seekPosition is narrowed to int for seekTo.
            player.seekTo((int)seekPosition);
        }
        
        if (pendingSubtitle != null) {
            String pending = pendingSubtitle;
            pendingSubtitle = null;
            // The field is cleared before loading, so a failed load is not retried on the next
            // prepare.
            loadExternalSubtitle(pending);
        }

        applySubtitlePreference();
    }

    @Override
    public String getPlayUrl() {
        // Reads the URL back from the player, not from the dataSource field.
        return player.getDataSource();
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        dataSource = path;
        // Headers are copied into a new map, and null becomes an empty one.
        options = headers != null ? new HashMap<>(headers) : new HashMap<>();
        // Resetting ready makes subtitle requests wait for this source's prepare; pendingSubtitle
        // is not cleared, so a path queued earlier still loads then.
        ready = false;

        try {
            // Only paths starting with rtsp get these options, and they are set before the
            // parent's setDataSource; an exception here is printed and the source is still set.
            if (!TextUtils.isEmpty(path) && path.startsWith("rtsp")) {
                player.setOption(1, "infbuf", 1L);
                player.setOption(1, "rtsp_transport", "tcp");
                player.setOption(1, "rtsp_flags", "prefer_tcp");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        super.setDataSource(path, headers);
    }

    @Override
    public void setOptions() {
        super.setOptions();
        int hardcode = 1;
        // Any value other than the exact string 软解码, null included, keeps hardware decoding (1).
        if (decodeMode != null && "软解码".equals(decodeMode)) {
            hardcode = 0;
        }
        setHardwareDecode(hardcode);
    }

    @Override
    public void loadSubtitle(String subUrl) {
        activateSubtitle(subUrl);
    }
}
