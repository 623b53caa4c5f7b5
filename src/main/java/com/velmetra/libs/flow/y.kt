/*
 * Passes every result unchanged to uCont, reports the given context, and exposes uCont as
 * callerFrame only when it is also an e.
 */
package com.velmetra.libs.flow

import com.velmetra.libs.wj.d
import com.velmetra.libs.wj.g
import com.velmetra.libs.yj.e

class y<T>(
    private val uCont: d<T>,
    override val context: g
) : d<T>, e {
    override val callerFrame: e?
        get() = uCont as? e

    override fun resumeWith(result: Result<T>) {
        uCont.resumeWith(result)
    }
}
