package com.velmetra.libs.animation;

import android.util.Property;

/**
 * 整数类型属性动画封装类
 * <p>
 * 继承自Property，专为Int类型数值的属性动画设计，简化自定义动画属性的创建。
 * <p>Example:</p>
 * <pre>
 * IntProperty<Ball> alpha = new IntProperty<Ball>("alpha") {
 *      @Override
 *      public void setValue(Ball object, int value) {
 *          object.setAlpha(value);
 *      }
 *      @Override
 *      public Integer get(Ball object) {
 *          return object.getAlpha();
 *      }
 *  };
 *
 * ObjectAnimator animator = ObjectAnimator.ofInt(ball, alpha, 255, 0);
 * </pre>
 *
 * @param <T> 动画目标对象的类型
 * @see FloatProperty 浮点属性动画封装类
 */
public abstract class IntProperty<T> extends Property<T, Integer> {

    /**
     * 构造函数，创建一个新的IntProperty实例
     *
     * @param name 属性名称
     */
    public IntProperty(String name) {
        // Integer.class declares the value type that the animation framework passes to set.
        super(Integer.class, name);
    }

    // 已经确定接收的值是Integer，所以直接调用setValue(object, value);
    @Override
    public final void set(T object, Integer value) {
        // Auto-unboxing a null Integer throws NullPointerException. This method is final, so
        // subclasses implement setValue instead.
        setValue(object, value);
    }

    /**
     * 设置对象的值
     *
     * @param object 目标对象
     * @param value  要设置的值
     */
    public abstract void setValue(T object, int value);
}
