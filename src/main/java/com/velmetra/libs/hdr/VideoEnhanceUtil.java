/*
 * Static helpers for a two-state video enhancement setting, which is stored under the HawkStore
 * key "video_enhance", pushed to a RenderView and shown in a toast. normalizeEnhanceMode collapses
 * any int to 0 or 1 before it is saved, read back, labelled or applied, so saveEnhanceMode
 * followed by readEnhanceMode yields 0 or 1. The predicates decide whether enhancement applies,
 * largely from an isFsPlayer flag or an FsMediaPlayer instanceof test. isEnhanceModeOn and
 * isEnhanceActive work on the raw mode, not the normalized one. showEnhanceToast labels the stored
 * mode rather than a value passed in.
 */
package com.velmetra.libs.hdr;

import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

import com.hjq.toast.CustomToast;
import com.hjq.toast.ToastParams;
import com.hjq.toast.ToastStrategy;
import com.hjq.toast.Toaster;
import com.hjq.toast.config.IToast;
import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.WhiteToastStyle;
import com.velmetra.libs.filelog.FsMediaPlayer;
import com.velmetra.libs.loader.HawkStore;
import com.velmetra.libs.player.AbstractPlayer;
import com.velmetra.libs.render.RenderView;
import com.velmetra.libs.util.DisplayUtils;

@UnstableApi
public final class VideoEnhanceUtil {

    /**
     * The two values normalizeEnhanceMode can return.
     */
    public static final int[] enhanceModes = new int[]{ 0, 1 };

    /**
     * True for a raw mode of exactly 1; any other mode, 2 to 4 included, goes to
     * shouldEnhanceFallback.
     */
    public static boolean shouldEnhance(int enhanceMode, boolean isFsPlayer, int mtkPdmMode, int sotaLutEnabled, int sotaLutIdx) {
        if (isEnhanceModeOn(enhanceMode)) {
            return true;
        }
        return shouldEnhanceFallback(isFsPlayer, mtkPdmMode, sotaLutEnabled, sotaLutIdx);
    }

    /**
     * True for an FS player; otherwise true only when sotaLutIdx normalizes to 0. Example:
     * sotaLutIdx 3 normalizes to 1 and gives false, while 0 or 7 normalize to 0 and give true.
     */
    public static boolean shouldEnhanceFallback(boolean isFsPlayer, int mtkPdmMode, int sotaLutEnabled, int sotaLutIdx) {
        if (isFsPlayer) {
            return true;
        }
        return normalizeEnhanceMode(sotaLutIdx) == 0;
    }

    public static boolean isEnhanceActive(int enhanceMode, boolean isFsPlayer) {
        // Any non-zero raw mode counts, so 5 is active here even though normalizeEnhanceMode(5) is
        // 0.
        return isFsPlayer && enhanceMode != 0;
    }

    public static @NonNull String enhanceModeLabel(int enhanceMode) {
        return normalizeEnhanceMode(enhanceMode) == 1 ? "臻彩" : "关闭";
    }

    public static boolean isEnhanceEnabled(int enhanceMode, boolean isFsPlayer, int mtkPdmMode, int sotaLutEnabled) {
        // The result depends on enhanceMode and isFsPlayer alone.
        return isEnhanceActive(enhanceMode, isFsPlayer);
    }

    public static void saveEnhanceMode(int enhanceMode) {
        // Writing the normalized value means this path only ever stores 0 or 1.
        HawkStore.putInt("video_enhance", normalizeEnhanceMode(enhanceMode));
    }

    public static boolean isSpecialTrack(@Nullable AbstractPlayer player) {
        // True only for an FsMediaPlayer instance; null gives false.
        return player instanceof FsMediaPlayer;
    }

    public static boolean isNotSpecialTrack(@Nullable AbstractPlayer player) {
        return !isSpecialTrack(player);
    }

    // Modes 1 to 4 map to the enhanced mode (1), anything else to off (0).
    public static int normalizeEnhanceMode(int enhanceMode) {
        if (enhanceMode == 1) {
            return 1;
        }
        if (enhanceMode != 2 && enhanceMode != 3 && enhanceMode != 4) {
            return 0;
        }
        return 1;
    }

    public static boolean shouldEnhanceWithTrack(@Nullable AbstractPlayer player, boolean hasVideoTrack, int enhanceMode, int mtkPdmMode) {
        // A non-null FsMediaPlayer always enhances; any other player, or null, is decided by the
        // fallback, which returns hasVideoTrack.
        if (player != null && !isNotSpecialTrack(player)) {
            return true;
        }
        return shouldEnhanceWithTrackFallback(hasVideoTrack, enhanceMode, mtkPdmMode);
    }

    public static boolean shouldEnhanceWithTrackFallback(boolean hasVideoTrack, int enhanceMode, int mtkPdmMode) {
        return hasVideoTrack;
    }

    public static boolean isEnhanceModeOn(int enhanceMode) {
        return enhanceMode == 1;
    }

    public static void applyEnhanceMode(@Nullable RenderView renderView, int enhanceMode, boolean userTriggered) {
        if (renderView == null) {
            return;
        }
        // A null view is a no-op; the view gets the normalized mode, so callers may pass any int.
        renderView.setVideoEnhance(normalizeEnhanceMode(enhanceMode), userTriggered);
    }

    public static void applyEnhanceModeDefault(@Nullable RenderView renderView, int enhanceMode) {
        applyEnhanceMode(renderView, enhanceMode, false);
    }

    public static void showEnhanceToast() {
        ToastParams params = new ToastParams();
        // The label comes from readEnhanceMode, so it reflects the last saved mode.
        params.text = "画质增强：" + enhanceModeLabel(readEnhanceMode());
        params.style = bottomToastStyle;
        params.duration = Toast.LENGTH_SHORT;
        params.strategy = shortToastStrategy;
        Toaster.show(params);
    }

    /**
     * Creates the toast through the strategy Toaster currently holds and sets a short duration of
     * 1000 when that gives a CustomToast. As static fields, this and bottomToastStyle are set
     * during class initialization, before showEnhanceToast can run.
     */
    public static final IToastStrategy shortToastStrategy = new ToastStrategy() {
        @Override
        public IToast createToast(ToastParams params) {
            IToast toast = Toaster.getStrategy().createToast(params);
            if (toast instanceof CustomToast) {
                ((CustomToast) toast).setShortDuration(1000);
            }
            return toast;
        }
    };

    /**
     * White style, bottom-centred and raised by 86 dp converted to pixels.
     */
    public static final IToastStyle bottomToastStyle = new WhiteToastStyle() {
        @Override
        public int getYOffset() {
            return DisplayUtils.dpToPx(86.0F);
        }

        @Override
        public int getGravity() {
            return Gravity.BOTTOM | Gravity.CENTER;
        }
    };

    public static void onTrackChanged(@Nullable AbstractPlayer player, int enhanceMode) {
        boolean isFsPlayer = isSpecialTrack(player);
    }

    public static int readEnhanceMode() {
        // A missing key reads as 0, and normalizing again keeps values written outside
        // saveEnhanceMode to 0 or 1.
        int enhanceMode = HawkStore.getInt("video_enhance", 0);
        return normalizeEnhanceMode(enhanceMode);
    }

}
