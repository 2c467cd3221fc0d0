/*
 * Sentinel head of a circular linked list: it can never be removed, and the list is empty when
 * next points back to the head itself.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

public open class LinkedListHead : LockFreeLinkedListNode() {
    inline fun <reified T : LockFreeLinkedListNode> forEach(block: (T) -> Unit) {
        // Walks from the first node until it wraps back to the head, calling block only for nodes
        // of type T.
        var cur: LockFreeLinkedListNode = next as LockFreeLinkedListNode
        while (cur != this) {
            if (cur is T) block(cur)
            cur = cur.nextNode
        }
    }

    public val isEmpty: Boolean get() = next === this

    final override fun remove(): Nothing = error("head cannot be removed")

    public override val isRemoved: Boolean get() = false

    internal fun validate() {
        var prev: LockFreeLinkedListNode = this
        var cur: LockFreeLinkedListNode = this.next as LockFreeLinkedListNode
        while (cur != this) {
            val next = cur.nextNode
            cur.validateNode(prev, next)
            prev = cur
            cur = next
        }
        // Finally checks the head, with the last node as its predecessor, closing the circle.
        this.validateNode(prev, this.next as LockFreeLinkedListNode)
    }
}
