/*
 * Thin wrappers that read and write an AtomicReference's value with volatile semantics.
 */
package kotlinx.coroutines.internal

import java.util.concurrent.atomic.AtomicReference

public fun <T> getAtomicValue(ref: AtomicReference<T>): T = ref.get()

public fun <T> setAtomicValue(ref: AtomicReference<T>, value: T) {
    ref.set(value)
}
