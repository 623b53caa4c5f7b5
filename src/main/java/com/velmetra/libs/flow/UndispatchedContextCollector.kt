/*
 * Wraps a downstream collector so each emit calls f.b with emitContext, a value computed once from
 * it by l0.g, and the downstream's emit.
 */
package com.velmetra.libs.flow

import com.velmetra.libs.coroutines2.l0
import com.velmetra.libs.wj.g

internal class UndispatchedContextCollector<T>(
    downstream: com.velmetra.libs.dn.f<T>,
    private val emitContext: g
) : com.velmetra.libs.dn.f<T> {
    private val emitRef = downstream::emit

    private val b_4: Any = l0.g(emitContext)
    override suspend fun emit(value: T) = f.b(emitContext, value, b_4, emitRef)
}
