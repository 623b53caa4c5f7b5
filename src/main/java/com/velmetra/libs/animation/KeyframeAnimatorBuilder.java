/*
 * Collects keyframe lists for each property of a Sprite and turns them into one ObjectAnimator.
 * Each add*Keyframes call checks that fractions and values have equal length and stores them as an
 * IntKeyframes or FloatKeyframes entry, keyed by the property's name, so a second call for the
 * same property replaces the first. build() turns every stored entry into a PropertyValuesHolder,
 * rotating each list so it begins at startOffset, then applies duration, repeat count and
 * interpolator. These fields are read only in build(), so all configuration must happen before it
 * is called.
 */
package com.velmetra.libs.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.Interpolator;

import com.velmetra.libs.interpolator.Interpolators;
import com.velmetra.libs.sprite.Sprite;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 属性关键帧动画生成器
 * <p>
 * 支持单属性或多属性的关键帧动画配置，最终会生成一个 ObjectAnimator 对象。
 * 支持int 和 float 两种数据类型，可以确定动画的开始及结束值，同时可以设置动画的插值器来确定其变化率。
 *
 * @see PropertyValuesHolder#ofKeyframe(Property, Keyframe...)
 */
public class KeyframeAnimatorBuilder {
    public Sprite target;
    /**
     * Defaults to repeating forever; there is no setter, so a finite count means assigning this
     * public field before build().
     */
    public int repeatCount = ValueAnimator.INFINITE;
    /**
     * Duration in milliseconds of one pass through the keyframes; 2000 unless setDuration is
     * called.
     */
    public long duration = 2000;
    /**
     * Index of the keyframe each property starts from, not a time delay. build() reads
     * fractions[startOffset] of every entry, so it must be smaller than each stored fractions
     * length or that read throws ArrayIndexOutOfBoundsException.
     */
    public int startOffset = 0;
    /**
     * Keyed by Property.getName(), so two properties sharing a name overwrite each other, and
     * HashMap leaves the order of the built holders unspecified.
     */
    public Map<String, KeyframeValues> propertyValues = new HashMap<>();
    /**
     * Stays null unless set; ValueAnimator treats a null interpolator as linear.
     */
    public Interpolator interpolator;

    public KeyframeAnimatorBuilder(Sprite target) {
        this.target = target;
    }

    /**
     * 设置动画的完成时长
     *
     * @param duration 动画完成时长
     * @return builder 对象自身
     */
    public KeyframeAnimatorBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 设置动画开始的帧偏移
     *
     * @param offset 偏移到 values 里下标
     * @return builder 对象自身
     */
    public KeyframeAnimatorBuilder setStartOffset(int offset) {
        // Negative offsets are clamped, so -3 becomes 0; no upper bound is checked here.
        startOffset = offset < 0 ? 0 : offset;
        return this;
    }

    /**
     * 设置动画的插值器
     * <p>也可使用 {@link #setInterpolatorPoints(float...)} 由参数点生成插值器</p>
     *
     * @param interpolator 动画插值器
     * @return builder 对象自身
     */
    public KeyframeAnimatorBuilder setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /**
     * 由参数点生成插值器并设置
     *
     * @param points 插值器的参数点
     * @return builder 对象自身
     * @see Interpolators
     */
    public KeyframeAnimatorBuilder setInterpolatorPoints(float... points) {
        // The points go to Interpolators.create unchanged, and the result replaces any
        // interpolator set before.
        Interpolator interpolator =
                Interpolators.create(points);
        this.setInterpolator(interpolator);
        return this;
    }


    /**
     * 设置 {@link Sprite#DEFAULT_INT_PROPERTY} 属性的变化关键帧
     *
     * @param fractions 关键帧的时间进度列表（值域[0,1]）
     * @param values    关键帧值列表
     * @return builder 对象自身
     */
    public KeyframeAnimatorBuilder addDefaultIntKeyframes(float[] fractions, Integer... values) {
        putIntValues(fractions, Sprite.DEFAULT_INT_PROPERTY, values);
        return this;
    }

    /**
     * 设置 {@link Sprite#SECONDARY_INT_PROPERTY} 属性的变化关键帧
     *
     * @param fractions 关键帧的时间进度列表（值域[0,1]）
     * @param values    关键帧值列表
     * @return builder 对象自身
     */
    public KeyframeAnimatorBuilder addSecondaryIntKeyframes(float[] fractions, Integer... values) {
        putIntValues(fractions, Sprite.SECONDARY_INT_PROPERTY, values);
        return this;
    }

    public KeyframeAnimatorBuilder addTertiaryIntKeyframes(float[] fractions, Integer... values) {
        putIntValues(fractions, Sprite.TERTIARY_INT_PROPERTY, values);
        return this;
    }

    public KeyframeAnimatorBuilder addQuaternaryIntKeyframes(float[] fractions, Integer... values) {
        putIntValues(fractions, Sprite.QUATERNARY_INT_PROPERTY, values);
        return this;
    }

    /**
     * 设置 {@link Sprite#PRIMARY_FLOAT_PROPERTY} 属性的变化关键帧
     *
     * @param fractions 关键帧的时间进度列表（值域[0,1]）
     * @param values    关键帧值列表
     * @return builder 对象自身
     */
    public KeyframeAnimatorBuilder addPrimaryFloatKeyframes(float[] fractions, Float... values) {
        putFloatValues(fractions, Sprite.PRIMARY_FLOAT_PROPERTY, values);
        return this;
    }

    /**
     * 设置 {@link Sprite#SECONDARY_FLOAT_PROPERTY} 属性的变化关键帧
     *
     * @param fractions 关键帧的时间进度列表（值域[0,1]）
     * @param values    关键帧值列表
     * @return builder 对象自身
     */
    public KeyframeAnimatorBuilder addSecondaryFloatKeyframes(float[] fractions, Float... values) {
        putFloatValues(fractions, Sprite.SECONDARY_FLOAT_PROPERTY, values);
        return this;
    }

    /**
     * 设置 {@link Sprite#TERTIARY_FLOAT_PROPERTY} 属性的变化关键帧
     *
     * @param fractions 关键帧的时间进度列表（值域[0,1]）
     * @param values    关键帧值列表
     * @return builder 对象自身
     */
    public KeyframeAnimatorBuilder addTertiaryFloatKeyframes(float[] fractions, Float... values) {
        putFloatValues(fractions, Sprite.TERTIARY_FLOAT_PROPERTY, values);
        return this;
    }

    /**
     * 设置 {@link Sprite#QUATERNARY_FLOAT_PROPERTY} 属性的变化关键帧
     *
     * @param fractions 关键帧的时间进度列表（值域[0,1]）
     * @param values    关键帧值列表
     * @return builder 对象自身
     */
    public KeyframeAnimatorBuilder addQuaternaryFloatKeyframes(float[] fractions, Float... values) {
        putFloatValues(fractions, Sprite.QUATERNARY_FLOAT_PROPERTY, values);
        return this;
    }


    /**
     * 生成动画对象
     *
     * @return ObjectAnimator 动画对象
     */
    public ObjectAnimator build() {
        // One holder per stored property, so the array length equals the number of distinct
        // property names added.
        final PropertyValuesHolder[] pvh = new PropertyValuesHolder[propertyValues.size()];

        int i = 0, j = 0;
        int holderIndex = 0;
        for (Map.Entry<String, KeyframeValues> entry : propertyValues.entrySet()) {
            KeyframeValues kv = entry.getValue();
            Keyframe[] frames = new Keyframe[kv.fractions.length];
            // Time of the starting keyframe; subtracting it from every fraction puts the chosen
            // frame at 0.
            float startFraction = kv.fractions[startOffset];
            // 从起始偏移处开始，循环取值并将时间进度平移到以起始帧为 0
            for (i = startOffset; i < startOffset + kv.values.length; i++) {
                j = i - startOffset;
                // The modulo wraps past the end back to the first frames, so each frame is used
                // exactly once.
                int index = i % kv.values.length;
                float fraction = kv.fractions[index] - startFraction;
                if (fraction < 0) {
                    // Wrapped frames come out negative and are shifted by the last fraction. With
                    // fractions {0, 0.25, 0.5, 1} and startOffset 2, startFraction is 0.5 and the
                    // frames get 0, 0.5, then 0 - 0.5 + 1 = 0.5 and 0.25 - 0.5 + 1 = 0.75.
                    fraction += kv.fractions[kv.fractions.length - 1];
                }
                // Int and float entries are unboxed here, so a null in the values array throws
                // NullPointerException; any other KeyframeValues falls back to an object keyframe.
                if (kv instanceof IntKeyframes) {
                    frames[j] = Keyframe.ofInt(fraction, ((IntKeyframes) kv).values[index]);
                } else if (kv instanceof FloatKeyframes) {
                    frames[j] = Keyframe.ofFloat(fraction, ((FloatKeyframes) kv).values[index]);
                } else {
                    frames[j] = Keyframe.ofObject(fraction, kv.values[index]);
                }

            }
            // Frames keep the rotated order, so this holder starts at the offset frame rather than
            // the first one.
            pvh[holderIndex] = PropertyValuesHolder.ofKeyframe(kv.property, frames);
            holderIndex++;
        }

        // All holders drive the same target, so every property shares one duration, repeat count
        // and interpolator.
        ObjectAnimator torqueAnimator = ObjectAnimator.ofPropertyValuesHolder(target, pvh);
        torqueAnimator.setDuration(duration);
        // 动画重复执行的次数
        torqueAnimator.setRepeatCount(repeatCount);
        torqueAnimator.setInterpolator(interpolator);
        return torqueAnimator;
    }

    /**
     * Throws IllegalStateException naming both lengths when they differ; it runs before anything
     * is stored, so a failed add leaves the map unchanged.
     */
    public final void checkLengths(int fractionsLength, int valuesLength) {
        if (fractionsLength != valuesLength) {
            String message = String.format(Locale.getDefault(),
                    "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]",
                    fractionsLength, valuesLength);
            throw new IllegalStateException(message);
        }
    }

    /**
     * The arrays are stored by reference, not copied, so later changes to them show up in the next
     * build().
     */
    public final void putFloatValues(float[] fractions, Property property, Float[] values) {
        checkLengths(fractions.length, values.length);
        FloatKeyframes floatKeyframes = new FloatKeyframes(fractions, property, values);
        propertyValues.put(property.getName(), floatKeyframes);
    }

    public final void putIntValues(float[] fractions, Property property, Integer[] values) {
        checkLengths(fractions.length, values.length);
        IntKeyframes intKeyframes = new IntKeyframes(fractions, property, values);
        propertyValues.put(property.getName(), intKeyframes);
    }

    /**
     * Inner class holding one property's parallel arrays: value i is reached at time fractions[i].
     */
    public class KeyframeValues<T> {
        public float[] fractions;
        public Property property;
        public T[] values;

        public KeyframeValues(float[] fractions, Property property, T[] values) {
            this.fractions = fractions;
            this.property = property;
            this.values = values;
        }
    }

    public class IntKeyframes extends KeyframeValues<Integer> {
        public IntKeyframes(float[] fractions, Property property, Integer[] values) {
            super(fractions, property, values);
        }
    }

    public class FloatKeyframes extends KeyframeValues<Float> {
        public FloatKeyframes(float[] fractions, Property property, Float[] values) {
            super(fractions, property, values);
        }
    }
}
