/*
 * Runs a channel's onUndeliveredElement callback without letting its exception escape. The
 * internal variant returns either a wrapped exception or the one it was given, so several failures
 * collect into one. The public variant passes any result to the context's coroutine exception
 * handler.
 */
package com.velmetra.libs.coroutines2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * 调用未送达元素的回调；若回调抛出exception，则交给 [context] 的协程异常处理。
 *
 * @param element 未送达元素。
 * @param context 处理exception时使用的上下文。
 */
@InternalCoroutinesApi
public fun <E> ((E) -> Unit).handleUndeliveredElement(
    element: E,
    context: CoroutineContext
) {
    // A null result means the callback succeeded, so nothing is reported.
    callOnUndeliveredElementCatchingException(element, null)?.let { ex ->
        handleCoroutineException(context, ex)
    }
}

/**
 * 调用 `onUndeliveredElement` 回调，捕获并封装可能的exception，包括提供给 [undeliveredElementException] 的exception。
 */
internal fun <E> ((E) -> Unit).callOnUndeliveredElementCatchingException(
    element: E,
    undeliveredElementException: UndeliveredElementException? = null
): UndeliveredElementException? =
    try {
        invoke(element)
        // On success, the exception passed in (possibly null) is returned unchanged.
        undeliveredElementException
    } catch (ex: Throwable) {
        // 没有已有的exception，或已有exception由同一异常引起时，包装为新的exception
        if (undeliveredElementException == null || undeliveredElementException.cause === ex)
            UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        else {
            // A different earlier failure is kept as the main exception, and this one is attached
            // as suppressed.
            undeliveredElementException.addSuppressed(ex)
            undeliveredElementException
        }
    }
