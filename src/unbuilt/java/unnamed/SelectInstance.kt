/*
 * Declares what a select clause may do with its select: check or attempt selection, register
 * dispose handles, resume with an exception, and try atomic selects.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

public interface SelectInstance<in R> {
    
    public val isSelected: Boolean

    
    public val completion: ContinuationCallback<R>

    
    public fun disposeOnSelect(handle: DisposeHandle)

    
    public fun performAtomicTrySelect(desc: AtomicOp): Any?

    
    public fun trySelect(): Boolean

    
    public fun resumeSelectWithException(exception: Throwable)

    
    public fun trySelectOther(otherOp: LockFreeLinkedListNode.d): Any?
}
