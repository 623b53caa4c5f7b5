package com.velmetra.libs.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.velmetra.libs.sprite.Sprite;

/**
 * 动画工具类
 */
public class AnimatorUtils {

    /**
     * 检查动画是否正在运行
     *
     * @param animator 待检查的动画
     * @return true表示动画正在运行
     */
    public static boolean isAnimatorRunning(ValueAnimator animator) {
        return animator != null && animator.isRunning();
    }

    /**
     * 检查任意动画组中是否有正在运行的动画
     *
     * @param animators 待检查的动画数组
     * @return true表示列表中至少有一个动画正在运行
     */
    public static boolean anyRunning(Sprite... animators) {
        // An empty array returns false. A null element throws NullPointerException.
        for (Sprite animator : animators) {
            if (animator.isRunning()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查动画是否已开始
     *
     * @param animator 待检查的动画
     * @return true表示动画已开始
     */
    public static boolean isAnimatorStarted(ValueAnimator animator) {
        return animator != null && animator.isStarted();
    }

    /**
     * 启动动画（如果尚未启动）
     * <p>
     * 避免重复启动已运行的动画
     *
     * @param animator 待启动的动画
     */
    public static void startIfNotStarted(Animator animator) {
        // isStarted stays true during a start delay, so an animator that is waiting to start is
        // not restarted.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    /**
     * 启动多个动画
     *
     * @param animators 待启动的动画数组
     */
    public static void startAll(Sprite... animators) {
        // No null check is made, so a null element stops the loop with NullPointerException.
        for (Sprite animator : animators) {
            animator.start();
        }
    }

    /**
     * 停止多个动画
     *
     * @param animators 待停止的动画数组
     */
    public static void stopAll(Sprite... animators) {
        // No null check is made, so a null element stops the loop with NullPointerException.
        for (Sprite animator : animators) {
            animator.stop();
        }
    }

}
