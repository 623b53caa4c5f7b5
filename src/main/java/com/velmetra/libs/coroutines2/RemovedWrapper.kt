/*
 * Wraps a linked list node so it can be marked as removed.
 */
package com.velmetra.libs.coroutines2

/**
 * 已移除节点的包装器。
 */
internal class RemovedWrapper(
    @JvmField val node: LinkedListNode
) {
    override fun toString(): String = "Removed[$node]"
}
