package com.velmetra.libs.annotations

/**
 * 优先级标注，默认为 0。
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Priority(
    /**
     * 优先级
     */
    val priority: Int = 0
)
