/*
 * Keeps one process-wide set of Android audio effects (equalizer, bass boost, virtualizer,
 * loudness enhancer) bound to a single audio session and chosen by a mode number from 1 to 5.
 * attach computes per-mode targets and creates each effect at zero. startRamp then posts a
 * main-looper Runnable that scales the targets from 0 to 1 over about 500 ms in 32 ms steps. All
 * state is static and shared, and release, or any attach that changes session or mode, cancels the
 * ramp and frees the effects first.
 */
package com.velmetra.libs.backup;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 系统音频效果管理器：Equalizer + BassBoost + Virtualizer + LoudnessEnhancer。
 *
 * 要点：
 * - attach(sessionId, mode) → 开启对应模式，自动渐入 0→1 (500ms)
 * - release() → 关闭并释放所有效果器
 */
public class AudioEffects {

    // 模式：0=关闭 1=影院 2=重低音 3=3D环绕 4=HiFi 5=人声
    public static final int[] modeIds = {0, 1, 2, 3, 4, 5};

    // ── 状态 ──
    private static Equalizer equalizer;
    private static BassBoost bassBoost;
    private static Virtualizer virtualizer;
    private static LoudnessEnhancer loudnessEnhancer;
    /**
     * Set only after every effect has been created and cleared by release; isAttached and
     * isEffectActive both report it.
     */
    private static boolean attached = false;
    /**
     * session and mode remember the last successful attach so that a repeat call with the same
     * pair does nothing.
     */
    private static int session = 0;
    private static int mode = 0;

    // ── 渐变控制 ──
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The single in-flight ramp callback, kept so that cancelPendingRamp can remove it from the
     * handler queue.
     */
    private static Runnable pendingRunnable = null;
    private static int generation = 0;  // 每次 startRamp 自增，旧 Runnable 检测到过期就自停

    // ── 缓存：渐变用的基准值 ──
    private static short[] bandLevels;     // 原始频段增益
    /**
     * Targets the ramp scales toward: bandLevels holds equalizer gains in mB, these hold strengths
     * on the 0 to 1000 scale, and loudnessGain is in mB.
     */
    private static short bassStrength;     // Bass 原始强度
    private static short virtualizerStrength; // Virtualizer 原始强度
    private static int loudnessGain;       // LoudnessEnhancer 原始增益 (mB)
    /**
     * These flags gate the ramp, so a disabled bass boost or virtualizer is never given a
     * strength.
     */
    private static boolean bassEnabled;
    private static boolean virtualizerEnabled;

    public static boolean isAttached() { return attached; }

    // 渐入时长（毫秒）
    private static final int RAMP_IN_MS = 500;
    /**
     * Delay between ramp frames; a 500 ms ramp at 32 ms per frame takes about 16 frames, and the
     * last one is clamped to progress 1.
     */
    private static final int RAMP_FRAME_MS = 32;

    // ──────────────────────────────────────────────────────────────────────
    // 渐变：启动渐入动画
    // ──────────────────────────────────────────────────────────────────────

    private static void startRamp() {
        // Cancelling bumps generation first, so gen captured afterwards matches only this ramp,
        // and any older Runnable stops on its next run.
        cancelPendingRamp();
        final int gen = generation;
        final long start = SystemClock.uptimeMillis();

        // 先设为静音
        applyEffectProgress(0);

        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                if (gen != generation) return;          // 已被新 Ramp 取代
                if (!isAttached()) return;              // 效果器已 release
                // Progress comes from elapsed uptime, not from the frame count, so a late frame
                // jumps ahead instead of stretching the ramp; e.g. 250 ms elapsed gives 0.5.
                float progress = (SystemClock.uptimeMillis() - start) / (float) RAMP_IN_MS;
                if (progress > 1f) progress = 1f;
                applyEffectProgress(progress);
                if (progress < 1f) {
                    // Reposting the same object keeps pendingRunnable pointing at the queued
                    // callback for removeCallbacks.
                    mainHandler.postDelayed(this, RAMP_FRAME_MS);
                } else {
                    pendingRunnable = null;
                }
            }
        };
        mainHandler.postDelayed(pendingRunnable, RAMP_FRAME_MS);
    }

    private static void cancelPendingRamp() {
        generation++;  //  bump generation → 旧 Runnable 自检停止
        if (pendingRunnable != null) {
            mainHandler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }

    /**
     * 按 progress (0~1) 插值应用所有效果器的参数。
     */
    private static void applyEffectProgress(float progress) {
        // Clamps so any value can be passed; targets are rounded to short, e.g. a band target of
        // 700 mB at progress 0.5 is set to 350.
        if (progress < 0) progress = 0;
        if (progress > 1) progress = 1;

        try {
            // Equalizer 频段
            if (equalizer != null && bandLevels != null) {
                // Taking the smaller count keeps the loop inside both the cached levels and the
                // equalizer's bands.
                int bands = Math.min(equalizer.getNumberOfBands(), bandLevels.length);
                for (short b = 0; b < bands; b++) {
                    short target = (short) Math.round(bandLevels[b] * progress);
                    equalizer.setBandLevel(b, target);
                }
            }
            // BassBoost
            if (bassBoost != null && bassEnabled && bassBoost.getStrengthSupported()) {
                short target = (short) Math.round(bassStrength * progress);
                bassBoost.setStrength(target);
            }
            // Virtualizer
            if (virtualizer != null && virtualizerEnabled && virtualizer.getStrengthSupported()) {
                short target = (short) Math.round(virtualizerStrength * progress);
                virtualizer.setStrength(target);
            }
            // LoudnessEnhancer
            if (loudnessEnhancer != null && loudnessGain > 0) {
                int target = Math.round(loudnessGain * progress);
                loudnessEnhancer.setTargetGain(target);
            }
        } catch (Exception e) {
            android.util.Log.w("AudioEffects", "applyEffectProgress failed: " + e.getMessage());
        }
    }

    // ──────────────────────────────────────────────────────────────────────
    // 核心：attach / release
    // ──────────────────────────────────────────────────────────────────────

    /**
     * 挂载音频效果到指定的 audioSessionId。
     * 先释放旧效果器，再开启当前模式并渐入到目标值；同一 session 与模式已激活时不做任何事。
     *
     * @param sessionId 音频会话 ID（0 时忽略）
     * @param modeId    当前模式 ID，0=关闭
     */
    public static void attach(int sessionId, int modeId) {
        // Session 0 is ignored outright, so it triggers neither an attach nor a release.
        if (sessionId == 0) return;
        
        //  关闭模式：直接 release
        if (modeId == 0) {
            release();
            return;
        }

        //  如果已用同一 session 挂载且已激活，跳过避免重置
        if (sessionId == session && attached && modeId == mode) return;

        //  新 session 或模式切换：先彻底关闭旧效果器
        release();

        try {
            session = sessionId;
            mode = modeId;

            // ── Equalizer ──
            equalizer = new Equalizer(0, sessionId);
            short bands = equalizer.getNumberOfBands();
            bandLevels = null;

            // Only equalizers with at least five bands get a curve; with fewer, bandLevels stays
            // null and the ramp never touches the bands, though the equalizer is still enabled.
            if (bands >= 5) {
                short[] range = equalizer.getBandLevelRange();
                short minLevel = range[0];
                short maxLevel = range[1];
                bandLevels = new short[bands];
                for (short i = 0; i < bands; i++) {
                    // getCenterFreq reports milliHertz, so dividing by 1000 gives Hz for the curve
                    // tables. The gain is then clamped to the device range, e.g. cinema's 800 mB
                    // with a range top of 600 becomes 600.
                    int centerFreq = equalizer.getCenterFreq(i) / 1000;
                    int gain = gainForMode(modeId, centerFreq);
                    gain = Math.max(Math.min(gain, maxLevel), minLevel);
                    bandLevels[i] = (short) gain;
                    // 从 0 开始（静音）→ 渐变到目标
                    equalizer.setBandLevel(i, (short) 0);
                }
            }
            equalizer.setEnabled(true);

            // ── BassBoost ──
            int bassStr = bassStrengthForMode(modeId);
            bassEnabled = bassStr > 0;
            // Rescales the percent table value to the effect's 0 to 1000 scale, e.g. cinema 90
            // becomes 900.
            bassStrength = (short) (bassStr * 1000 / 100);  // 0~1000
            bassBoost = new BassBoost(0, sessionId);
            if (bassBoost.getStrengthSupported()) {
                bassBoost.setStrength((short) 0);  // 从 0 渐入
            }
            // Enabled only when the mode asks for bass; the strength stays 0 until the ramp raises
            // it.
            bassBoost.setEnabled(bassEnabled);

            // ── Virtualizer ──
            int virStr = virtualizerStrengthForMode(modeId);
            virtualizerEnabled = virStr > 0;
            virtualizerStrength = (short) (virStr * 1000 / 100);
            virtualizer = new Virtualizer(0, sessionId);
            if (virtualizer.getStrengthSupported()) {
                virtualizer.setStrength((short) 0);  // 从 0 渐入
            }
            virtualizer.setEnabled(virtualizerEnabled);

            // ── LoudnessEnhancer ──
            loudnessGain = loudnessGainForMode(modeId);
            if (loudnessGain > 0) {
                try {
                    loudnessEnhancer = new LoudnessEnhancer(sessionId);
                    loudnessEnhancer.setTargetGain(0);  // 从 0 渐入
                    loudnessEnhancer.setEnabled(true);
                } catch (Exception e) {
                    //  部分设备不支持 LoudnessEnhancer，忽略
                    android.util.Log.w("AudioEffects", "LoudnessEnhancer not supported: " + e.getMessage());
                    loudnessEnhancer = null;
                    // A zero gain also makes applyEffectProgress skip the enhancer.
                    loudnessGain = 0;
                }
            } else {
                loudnessEnhancer = null;
            }

            // Must be set before startRamp, because each ramp frame returns early while attached
            // is false.
            attached = true;
            startRamp();  //  渐入！
            android.util.Log.d("AudioEffects", "Audio effect attached: mode=" + modeName(modeId) + " session=" + sessionId + " ramp=" + RAMP_IN_MS + "ms");
        } catch (Exception e) {
            android.util.Log.e("AudioEffects", "Failed to attach audio effects: " + e.getMessage());
            //  失败时清理半挂载状态
            release();
        }
    }

    /**
     * 彻底关闭所有音效效果器，并停止渐变过程。
     */
    public static void release() {
        //  如果没挂载，直接返回
        if (equalizer == null && bassBoost == null && virtualizer == null && loudnessEnhancer == null) {
            return;
        }

        // The ramp is cancelled before the effects are freed, so no queued frame reaches a
        // released effect.
        cancelPendingRamp();

        try {
            if (equalizer != null) {
                equalizer.setEnabled(false);
                equalizer.release();
                equalizer = null;
            }
            if (bassBoost != null) {
                bassBoost.setEnabled(false);
                bassBoost.release();
                bassBoost = null;
            }
            if (virtualizer != null) {
                virtualizer.setEnabled(false);
                virtualizer.release();
                virtualizer = null;
            }
            if (loudnessEnhancer != null) {
                loudnessEnhancer.setEnabled(false);
                loudnessEnhancer.release();
                loudnessEnhancer = null;
            }
            // These resets run only after every effect call above succeeds; an exception skips the
            // rest of the block.
            session = 0;
            mode = 0;
            attached = false;
            bandLevels = null;
            bassStrength = 0;
            virtualizerStrength = 0;
            loudnessGain = 0;
            bassEnabled = false;
            virtualizerEnabled = false;
        } catch (Exception e) {
            android.util.Log.e("AudioEffects", "Error releasing audio effects: " + e.getMessage());
        }
    }

    public static boolean isEffectActive() { return attached; }

    // ── 模式参数映射 ─────────────────────────────────────────────────

    private static int gainForMode(int modeId, int freqHz) {
        // Picks the curve for the mode; any mode outside 1 to 5 gives 0 mB for every band.
        switch (modeId) {
            case 1: return cinemaCurve(freqHz);      //  影院
            case 2: return bassBoostCurve(freqHz);   //  重低音
            case 3: return surroundCurve(freqHz);    //  3D环绕
            case 4: return hifiCurve(freqHz);        //  HiFi
            case 5: return vocalCurve(freqHz);       //  人声
            default: return 0;
        }
    }

    /** 影院：各频段增益（mB） */
    private static int cinemaCurve(int freqHz) {
        // Each curve is a step table in which the first threshold at or above the frequency
        // decides; e.g. a 1000 Hz band gives 200 and a 14000 Hz band gives -350.
        if (freqHz <= 30) return 700;
        if (freqHz <= 60) return 800;
        if (freqHz <= 100) return 600;
        if (freqHz <= 250) return 200;
        if (freqHz <= 500) return 0;
        if (freqHz <= 1000) return 200;
        if (freqHz <= 2000) return 400;
        if (freqHz <= 4000) return 250;
        if (freqHz <= 8000) return -200;
        if (freqHz <= 16000) return -350;
        return -450;
    }

    /** 重低音：各频段增益（mB） */
    private static int bassBoostCurve(int freqHz) {
        if (freqHz <= 30) return 650;
        if (freqHz <= 60) return 750;
        if (freqHz <= 100) return 550;
        if (freqHz <= 250) return 300;
        if (freqHz <= 500) return 100;
        if (freqHz <= 1000) return 0;
        if (freqHz <= 2000) return -80;
        if (freqHz <= 4000) return -120;
        if (freqHz <= 8000) return -180;
        return -220;
    }

    /** 3D环绕：各频段增益（mB） */
    private static int surroundCurve(int freqHz) {
        if (freqHz <= 30) return 500;
        if (freqHz <= 60) return 600;
        if (freqHz <= 100) return 500;
        if (freqHz <= 250) return 200;
        if (freqHz <= 500) return -200;
        if (freqHz <= 1000) return -350;
        if (freqHz <= 2000) return -250;
        if (freqHz <= 4000) return 200;
        if (freqHz <= 8000) return 500;
        if (freqHz <= 16000) return 600;
        return 500;
    }

    /** HiFi：各频段增益（mB） */
    private static int hifiCurve(int freqHz) {
        if (freqHz <= 30) return 200;
        if (freqHz <= 60) return 250;
        if (freqHz <= 100) return 150;
        if (freqHz <= 250) return 50;
        if (freqHz <= 500) return 0;
        if (freqHz <= 1000) return 50;
        if (freqHz <= 2000) return 100;
        if (freqHz <= 4000) return 200;
        if (freqHz <= 8000) return 300;
        return 250;
    }

    /** 人声：各频段增益（mB） */
    private static int vocalCurve(int freqHz) {
        if (freqHz <= 30) return -400;
        if (freqHz <= 60) return -300;
        if (freqHz <= 100) return -150;
        if (freqHz <= 250) return 150;
        if (freqHz <= 500) return 350;
        if (freqHz <= 1000) return 600;
        if (freqHz <= 2000) return 750;
        if (freqHz <= 4000) return 500;
        if (freqHz <= 8000) return 200;
        return 0;
    }

    /** BassBoost 强度 0-100 */
    private static int bassStrengthForMode(int modeId) {
        // Values are in percent; attach rescales them to 0 to 1000 and treats 0 as disabled.
        switch (modeId) {
            case 1: return 90;   //  影院
            case 2: return 70;   //  重低音
            case 3: return 45;   //  3D环绕
            case 4: return 25;   //  HiFi
            case 5: return 0;    //  人声
            default: return 0;
        }
    }

    /** Virtualizer 强度 0-100 */
    private static int virtualizerStrengthForMode(int modeId) {
        switch (modeId) {
            case 1: return 85;   //  影院
            case 2: return 15;   //  重低音
            case 3: return 100;  //  3D环绕
            case 4: return 30;   //  HiFi
            case 5: return 5;    //  人声
            default: return 0;
        }
    }

    /** LoudnessEnhancer 增益（单位 mB，millibel） */
    private static int loudnessGainForMode(int modeId) {
        // Used directly as the enhancer target in mB; 0 means no enhancer is created.
        switch (modeId) {
            case 1: return 900;   //  影院
            case 2: return 300;   //  重低音
            case 3: return 450;   //  3D环绕
            case 4: return 400;   //  HiFi
            case 5: return 750;   //  人声
            default: return 0;
        }
    }

    /**
     * Called only for the attach log line; any value outside 1 to 5 prints the off label.
     */
    private static String modeName(int modeId) {
        switch (modeId) {
            case 1: return "影院";
            case 2: return "重低音";
            case 3: return "3D环绕";
            case 4: return "HiFi";
            case 5: return "人声";
            default: return "关闭";
        }
    }
}
