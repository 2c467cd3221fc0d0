package unnamed

import kotlinx.coroutines.internal.callUndeliveredElement

class SendElement<E>(
    element: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndelivered: Function1<E, Unit>
) : BaseSendElement<E>(element, cont) {
    override fun remove(): Boolean {
        // The undelivered handler runs only after a successful removal; a failed remove returns
        // false without calling it.
        if (!super.remove()) return false
        // if we are successfully removed from the list,
        // then we must attempt to call onUndeliveredElement handler.
        undeliveredElement()
        return true
    }

    override fun undeliveredElement() = onUndelivered.callUndeliveredElement(pollResult, cont.context)
}
