package com.velmetra.libs.annotations

/**
 * 标注进程名列表。
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ProcessNames(
    /**
     * 进程名列表
     */
    val process: Array<String>
)
