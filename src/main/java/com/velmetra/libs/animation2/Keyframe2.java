/*
 * Holds one time slice of an animation: a start and end value, the frame range they span, and
 * either one interpolator or separate x and y interpolators. The progress getters turn frames into
 * fractions of the composition's duration and cache the result on their first call, so the frame
 * fields should be settled before that call. The float and int getters unbox the generic values
 * once and keep them in primitive fields marked by sentinels. A keyframe built without a
 * composition spans progress 0 to 1 and so always contains any valid progress.
 */
package com.velmetra.libs.animation2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.velmetra.libs.anim.LottieComposition;

/**
 * A particular time slice of an animation.
 *
 * @param <T> Whatever "thing" this is a key frame for.
 */
public class Keyframe2<T> {
  @Nullable
  public final LottieComposition composition;
  public final  T startValue;
  @Nullable
  public  T endValue;
  @Nullable
  public final Interpolator interpolator;
  @Nullable public final Interpolator xInterpolator;
  @Nullable public final Interpolator yInterpolator;
  public final float startFrame;
  /**
   * endFrame may be null, which getEndProgress treats as running to the end of the composition.
   */
  @Nullable public Float endFrame;
  // Sentinel values mark cached values that have not been read yet
  public float startValueFloat = -3.9876458E6F;
  public float endValueFloat = -3.9876458E6F;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;
  /**
   * Float.MIN_VALUE is the smallest positive float, not a negative number; here it marks progress
   * that has not been computed yet.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;
  public PointF startPoint = null;
  public PointF endPoint = null;
  public Keyframe2(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe2(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.yInterpolator = yInterpolator;
    this.xInterpolator = xInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }
  public Keyframe2(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Start and end value are the same and the frames span the widest float range; with no
   * composition, progress covers 0 to 1.
   */
  public Keyframe2(T value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  @SuppressWarnings("ConstantConditions")
  public Keyframe2(@Nullable T startValue, @Nullable T endValue) {
    this.composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Start is inclusive and end exclusive. With start 0.25 and end 0.5, progress 0.25 is inside
   * this keyframe and 0.5 is not.
   */
  public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public Keyframe2<T> createKeyframe(T startValue, T endValue) {
    return new Keyframe2<>(startValue, endValue);
  }

  @FloatRange(from = 0f, to = 1f)
  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    } else if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // Example: a 100-frame composition starting at frame 0, with startFrame 25 and endFrame
        // 50, gives 0.25 + 25 / 100 = 0.5.
        float keyframeRange = endFrame - startFrame;
        float compRange = composition.getDurationFrames();
        endProgress = getStartProgress() + keyframeRange / compRange;
      }
    }
    return endProgress;
  }

  public float getEndValueFloat() {
    if (endValueFloat == -3.9876458E6F) {
      // The cast throws ClassCastException if endValue is not a Float, and unboxing null throws
      // NullPointerException. A real value equal to the sentinel is simply unboxed again on each
      // call.
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }

  @FloatRange(from = 0f, to = 1f)
  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    } else if (startProgress == Float.MIN_VALUE) {
      // This is the offset from the composition's first frame divided by its length in frames. A
      // keyframe at frame 30, in a composition starting at 10 and lasting 80 frames, gives (30 -
      // 10) / 80 = 0.25.
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgress;
  }

  public float getStartValueFloat() {
    if (startValueFloat == -3.9876458E6F) {
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  public boolean isStatic() {
    // True only when all three interpolators are null, as for keyframes built from values alone.
    return interpolator == null && yInterpolator == null && xInterpolator == null;
  }

  @Override
  public String toString() {
    return "Keyframe"
            + "{"
            + "startValue="
            + startValue
            + ", endValue="
            + endValue
            + ", startFrame="
            + startFrame
            + ", endFrame="
            + endFrame
            + ", interpolator="
            + interpolator
            + '}';
  }
}
