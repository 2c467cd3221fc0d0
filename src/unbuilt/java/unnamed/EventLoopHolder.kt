/*
 * Keeps one EventLoop per thread in a ThreadLocal. getEventLoop creates and stores a loop on first
 * use, currentOrNull only reads the value, and set or reset replace the calling thread's value.
 */
package unnamed

internal object EventLoopHolder {
    private val eventLoop = ThreadLocal<EventLoop?>()

    internal fun currentOrNull(): EventLoop? {
        return eventLoop.get()
    }

    internal fun getEventLoop(): EventLoop {
        var ev = eventLoop.get()
        if (ev == null) {
            ev = EventLoopFactory.createEventLoop()
            eventLoop.set(ev)
        }
        return ev
    }

    internal fun resetEventLoop() {
        eventLoop.set(null)
    }

    internal fun setEventLoop(ev: EventLoop) {
        eventLoop.set(ev)
    }
}
