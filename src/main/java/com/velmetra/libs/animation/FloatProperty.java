package com.velmetra.libs.animation;

import android.util.Property;

/**
 * 浮点类型属性动画封装类
 * <p>
 * 继承自Property，专为Float类型数值的属性动画设计，简化自定义动画属性的创建。
 * <p>Example:</p>
 * <pre>
 * FloatProperty<Ball> Y = new FloatProperty<Ball>("y") {
 *      @Override
 *      public void setValue(Ball object, float value) {
 *          object.setY(value);
 *      }
 *      @Override
 *      public Float get(Ball object) {
 *          return object.getY();
 *      }
 *  };
 *
 * ObjectAnimator animator = ObjectAnimator.ofFloat(ball, Y, 0f, 100f);
 * </pre>
 *
 * @param <T> 动画目标对象的类型
 * @see IntProperty 整型属性动画封装类
 */
public abstract class FloatProperty<T> extends Property<T, Float> {

    /**
     * 构造函数，创建一个新的FloatProperty实例
     *
     * @param name 属性名称
     */
    public FloatProperty(String name) {
        // Float.class declares the value type that the animation framework passes to set.
        super(Float.class, name);
    }

    // 已经确定接收的值是Float，所以直接调用setValue(object, (float)value);
    @Override
    public final void set(T object, Float value) {
        // Unboxing a null Float here throws NullPointerException. This method is final, so
        // subclasses implement setValue instead.
        setValue(object, (float) value);
    }

    /**
     * 设置对象的值
     *
     * @param object 目标对象
     * @param value  要设置的值
     */
    public abstract void setValue(T object, float value);
}
