/*
 * Starts coroutines cancellably through their interceptor. Any exception thrown while starting
 * goes to the given completion and is then rethrown.
 */
package com.velmetra.libs.coroutines

import com.velmetra.libs.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Fails the completion first, then lets the same throwable reach the caller.
 */
@PublishedApi
internal fun resumeWithException(completion: Continuation<*>, e: Throwable) {
	completion.resumeWith(Result.failure(e))
	throw e
}
/**
 * Resumes an already created Unit continuation via its dispatcher; a start-up failure goes to
 * fatalCompletion.
 */
@PublishedApi
internal fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) = runSafely(fatalCompletion) {
	intercepted().resumeCancellableWith(Result.success(Unit))
}
@PublishedApi
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithReceiver(receiver: R, completion: Continuation<T>) = runSafely(completion) {
	createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
}
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
	try {
		block()
	} catch (exception: Throwable) {
		resumeWithException(completion, exception);
	}
}
