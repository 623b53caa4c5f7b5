/*
 * Chooses and applies playback settings for a VideoView. applyConfig reads the stored player type,
 * render type, decoder and scale from HawkStore, migrates old stored types, lets the JSON config
 * override them and maps live types onto 0, 1 or 2. From that it picks a player factory (1 uses
 * FsSubtitleController and loads native libraries, 2 uses ProxyPlayerFactory, 0 the system player)
 * and a render factory based on render type and enhancement. Static maps built on first use name
 * and enable types 0 to 2 and drive the player-type cycle; small helpers format speeds and render
 * names.
 */
package com.velmetra.libs.backup;

import android.content.Context;

import com.welrefen.fsplayer.player.FSLibLoader;
import com.welrefen.fsplayer.player.FSPlayer;
import com.velmetra.libs.hdr.VideoEnhanceUtil;
import com.velmetra.libs.loader.DecodeDetector;
import com.velmetra.libs.loader.HawkStore;
import com.velmetra.libs.player.ProxyPlayerFactory;
import com.velmetra.libs.subtitle.FsSubtitleController;
import com.velmetra.libs.surface.ExoSurfaceRenderFactory;
import com.velmetra.libs.surface.PlainSurfaceRenderFactory;
import com.velmetra.libs.system.SystemPlayerFactory;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videoplayer.player.VideoView;

public class PlayerHelper {
    /**
     * Formats a transfer rate given in bytes per second; empty when it is not positive.
     */
    public static String formatSpeed(long bytes) {
        // 0x100000 is 1,048,576 and 0x400 is 1024; integer division truncates, so 1,572,864 gives
        // "1M/s" and 2048 gives "2K/s". The tests are strict, so exactly 1024 gives "1024B/s".
        if (bytes > 0x100000L) {
            return bytes / 0x100000L + "M/s";
        } else if (bytes > 0x400L) {
            return bytes / 0x400L + "K/s";
        } else if (bytes > 0L) {
            return bytes + "B/s";
        } else {
            return "";
        }
    }

    /**
     * Loads the FSPlayer native libraries, ignoring any failure.
     */
    public static void loadNativeLibraries() {
        try {
            // Each library load failure is caught inside the loader, so loading continues after a
            // missing library; the outer catch covers errors from loadLibrariesOnce itself.
            FSPlayer.loadLibrariesOnce(new FSLibLoader() {
                @Override
                public void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException {
                    try {
                        System.loadLibrary(libName);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // One-time migration: stored player type 2 becomes 1
    public static int migratePlayType(int pl) {
        // The flag is set before pl is checked, so the migration runs only once even when pl is
        // not 2. Example: first call with 2 stores play_type 1 and returns 1; every later call
        // returns its input unchanged.
        String flagKey = "play_type_migrated_to_fsp";
        if (HawkStore.getBoolean(flagKey, false)) return pl;
        HawkStore.putBoolean(flagKey, true);
        if (pl == 2) {
            pl = 1;
            HawkStore.putInt("play_type", pl);
        }
        return pl;
    }

    // Marks the config as migrated (pf=1) and remaps pl=2 to pl=1; true only when pl was remapped
    public static boolean applyProfileMigration(JSONObject playCfgFjk) {
        if (playCfgFjk == null) return false;
        // A config already marked pf=1 is left untouched.
        if (playCfgFjk.optInt("pf", 0) == 1) return false;
        try {
            // pf is set before pl is checked, so the config counts as migrated even when pl is not
            // 2.
            playCfgFjk.put("pf", 1);
        } catch (JSONException e) {
            return false;
        }
        // A missing pl reads as -1 and is not remapped.
        if (playCfgFjk.optInt("pl", -1) == 2) {
            try {
                playCfgFjk.put("pl", 1);
                return true;
            } catch (JSONException e) {
            }
        }
        return false;
    }

    /**
     * Falls back to the default label for any type missing from the map: 1 gives "ijkpro", 7 gives
     * the default.
     */
    public static String playerName(int pl) {
        String flag = "系统播放器";
        HashMap<Integer, String> playerNameMap = buildNameMap();
        if (playerNameMap.containsKey(pl))
            flag = playerNameMap.get(pl);
        return flag;
    }

    /**
     * Filled on first use by buildEnabledMap with types 0, 1 and 2 all enabled.
     */
    public static HashMap<Integer, Boolean> playerEnabled = null;

    /**
     * Not synchronized; the map is built on the first call and the same instance is returned
     * afterwards.
     */
    public static HashMap<Integer, Boolean> buildEnabledMap() {
        if (playerEnabled == null) {
            HashMap<Integer, Boolean> map = new HashMap<>();
            map.put(2, true);
            map.put(1, true);
            map.put(0, true);
            playerEnabled = map;
        }
        return playerEnabled;
    }

    /**
     * Filled on first use by buildNameMap.
     */
    public static HashMap<Integer, String> playerNames = null;

    public static HashMap<Integer, String> buildNameMap() {
        if (playerNames == null) {
            HashMap<Integer, String> map = new HashMap<>();
            map.put(2, "Exo");
            map.put(1, "ijkpro");
            map.put(0, "系统");
            playerNames = map;
        }
        return playerNames;
    }

    /**
     * Enabled player types in the order 2, 1, 0.
     */
    public static ArrayList<Integer> enabledPlayerTypes() {
        HashMap<Integer, Boolean> flags = buildEnabledMap();
        int[] order = new int[]{2, 1, 0};
        ArrayList<Integer> enabled = new ArrayList();
        for (int pl : order) {
            // Boolean.TRUE.equals treats a missing key (null) as disabled.
            if (Boolean.TRUE.equals(flags.get(pl))) enabled.add(pl);
        }
        return enabled;
    }

    /**
     * The enabled player type after the given one, wrapping around.
     */
    public static int nextPlayerType(int currentPl) {
        // Example with enabled [2, 1, 0]: current 1 is at index 1 and gives 0; current 0 gives
        // (2+1)%3 = 0, which is 2; an unlisted 7 gives the first entry, 2.
        ArrayList<Integer> enabled = enabledPlayerTypes();
        if (enabled.isEmpty()) return 2;
        int idx = enabled.indexOf(currentPl);
        if (idx < 0) return enabled.get(0);
        return enabled.get((idx + 1) % enabled.size());
    }

    /**
     * Only 1 maps to SurfaceView; every other value gives TextureView.
     */
    public static String renderName(int pr) {
        String flag = "TextureView";
        if (pr == 1)
            flag = "SurfaceView";
        return flag;
    }

    /**
     * Reads the stored playback settings, lets the given config override them and applies the resulting factories to the view.
     */
    public static void applyConfig(VideoView playerView, JSONObject playCfgFjk, boolean isLive) {
        // Live playback defaults to type 4 and other playback to 1.
        int pl;
        if (isLive) {
            pl = HawkStore.getInt("live_play_type", 4);
        } else {
            pl = HawkStore.getInt("play_type", 1);
        }

        if (!isLive) {
            // The migration applies only to non-live playback.
            pl = migratePlayType(pl);
        }
        // Stored player type 5 is reset to 1.
        if (!isLive && pl == 5) {
            HawkStore.putInt("play_type", 1);
            pl = 1;
        }
        int pr = HawkStore.getInt("play_render", 1);
        String ijk = DecodeDetector.syncDecodeType("ijk_codec", "硬解码");
        int enhanceMode = 0;
        int sc = HawkStore.getInt("play_scale", 0);
        // All four overrides share one try block: getInt("pl") throws when pl is missing, so such
        // a config keeps the stored values for pr, ijk and sc as well, and a failure partway keeps
        // the overrides read before it. A config pl replaces the migrated stored value.
        try {
            pl = playCfgFjk.getInt("pl");
            // pr is optional; the has check keeps a missing pr from aborting the remaining
            // overrides.
            if (playCfgFjk.has("pr")) {
                pr = playCfgFjk.getInt("pr");
            }
            ijk = DecodeDetector.detectDecodeType(playCfgFjk.getString("ijk"));
            sc = playCfgFjk.getInt("sc");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (isLive) {
            // Live types 2, 4 and 6 switch the decoder string to the software-decoding value.
            if (pl == 2 || pl == 4 || pl == 6) ijk = "软解码";
            // Examples: live 4 becomes 2 (ProxyPlayerFactory), live 5 becomes 1, live 0 or 7
            // becomes 0 (system player).
            switch (pl) {
                case 1: case 2: case 5: case 6: pl = 1; break;
                case 3: case 4: pl = 2; break;
                default: pl = 0; break;
            }
        }
        // Player type 5 falls back to 1.
        if (!isLive && pl == 5) pl = 1;
        // Unknown player types fall back to 1.
        if (pl != 0 && pl != 1 && pl != 2) pl = 1;

        // LogUtils.logError has an empty body, so this produces no output.
        LogUtils.logError("PlayerHelper.updateCfg isLive=" + isLive + " pl=" + pl + " cfg=" + playCfgFjk);

        xyz.doikki.videoplayer.player.PlayerFactory mPlayerFactory;
        // By this point pl is 0, 1 or 2.
        if (pl == 1) {
            // Copied into a final local so the anonymous factory can capture it.
            final String flag = ijk;
            mPlayerFactory = new xyz.doikki.videoplayer.player.PlayerFactory<FsSubtitleController>() {
                @Override
                public FsSubtitleController createPlayer(Context context) {
                    return new FsSubtitleController(context, flag);
                }
            };
            // Native libraries are loaded when the factory is chosen, before any player is
            // created, with the same tolerant loader as loadNativeLibraries.
            try {
                FSPlayer.loadLibrariesOnce(new FSLibLoader() {
                    @Override
                    public void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException {
                        try {
                            System.loadLibrary(libName);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
            }

        } else if (pl == 2) {
            // The hard-decode flag is derived from the decoder string, including any live override
            // to software decoding.
            mPlayerFactory = ProxyPlayerFactory.create(DecodeDetector.isHardDecode(ijk));
        } else {
            mPlayerFactory = SystemPlayerFactory.create();
        }

        // Decide whether to enable video enhancement based on live status and config
        if (isLive) {
            // Live playback always takes the enhanced render factory.
            enhanceMode = 1;
        } else {
            // Only the player type and the stored enhance mode vary here; the other arguments are
            // fixed.
            boolean useEnhanced = VideoEnhanceUtil.shouldEnhance(pl, false, 0, 0, VideoEnhanceUtil.readEnhanceMode());
            enhanceMode = useEnhanced ? 1 : 0;
        }

        com.velmetra.libs.kr.j mRenderViewFactory;
        // pr 1 picks the surface factories; any other value picks the other pair, with enhanceMode
        // choosing within each pair.
        if (pr == 1) {
            mRenderViewFactory = enhanceMode == 1 ? ExoSurfaceRenderFactory.create() : PlainSurfaceRenderFactory.create();
        } else {
            mRenderViewFactory = enhanceMode == 1 ? com.velmetra.libs.kr.i.b() : com.velmetra.libs.kr.k.b();
        }

        // With a null view everything above still runs, including stored migrations and native
        // library loading, but nothing is applied.
        if (playerView == null) return;
        playerView.setPlayerFactory(mPlayerFactory);
        playerView.setRenderViewFactory(mRenderViewFactory);
        // Scale comes from the config when the override block reached it, otherwise from the
        // stored play_scale.
        playerView.setScreenScaleType(sc);
    }

}
