/*
 * Runs suspending blocks at once on the caller's thread, without dispatch. The outcome goes to a
 * completion or, for scope coroutines, into the job's state. The suppression allows access to
 * internal coroutine members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velmetra.libs.coroutines

import com.velmetra.libs.core.COMPLETING_WAITING_CHILDREN
import com.velmetra.libs.core.CompletedExceptionally
import com.velmetra.libs.core.unboxState
import com.velmetra.libs.internal.ScopeCoroutine
import com.velmetra.libs.internal.restoreThreadContext
import com.velmetra.libs.internal.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed

public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
	receiver: R,
	completion: Continuation<T>
) {
	val probeCompletion = probeCoroutineCreated(completion)
	val result = try {
		val context = probeCompletion.context
		// The coroutine's thread context is set only for this synchronous first run and restored
		// in finally, even if the block throws.
		val oldValue = updateThreadContext(context, null)
		try {
			probeCoroutineResumed(probeCompletion)
			startCoroutineUninterceptedOrReturn(receiver, probeCompletion)
		} finally {
			restoreThreadContext(context, oldValue)
		}
	} catch (e: Throwable) {
		probeCompletion.resumeWith(Result.failure(e))
		return
	}
	if (result !== COROUTINE_SUSPENDED) {
		@Suppress("UNCHECKED_CAST")
		probeCompletion.resumeWith(Result.success(result as T))
	}
}
public fun <T, R> ScopeCoroutine<T>.runChildCoroutine(
	receiver: R,
	block: suspend R.() -> T
): Any? {
		val result = try {
			block.startCoroutineUninterceptedOrReturn(receiver, this)
		} catch (e: Throwable) {
			CompletedExceptionally(e)
		}
		if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
		// A thrown block was wrapped as CompletedExceptionally above, so every result passes
		// through makeCompletingOnce. The caller suspends while children are pending, a failure is
		// rethrown, and otherwise the unboxed value is returned.
		val state = makeCompletingOnce(result)
		return when {
			state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
			state is CompletedExceptionally -> throw state.cause
			else -> unboxState(state)
		}

}
