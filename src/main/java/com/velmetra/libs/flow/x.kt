/*
 * A collector that hands each emitted value to the wrapped channel's C.
 */
package com.velmetra.libs.flow

import com.velmetra.libs.dn.f

class x<T>(private val channel: com.velmetra.libs.cn.y<in T>) : f<T> {
    override suspend fun emit(value: T) {
        channel.C(value)
    }
}
