package unnamed

/**
 * An observable which emits an initial value and then all subsequent modifications
 * of the underlying data.
 */
abstract class InitialValueObservable<T> : ClickEventStream<T>() {
    abstract fun subscribeUpstream(observer: Observer<in T>)
    abstract fun getInitialValue(): T

    /**
     * Upstream is subscribed before the initial value is pushed, so anything it emits during
     * subscription arrives first.
     */
    override fun subscribeActual(observer: Observer<in T>) {
        subscribeUpstream(observer)
        observer.onNext(getInitialValue())
    }
    fun skipInitialValue(): ClickEventStream<T> {
        return TakeSkipObservable()
    }

    inner class TakeSkipObservable : ClickEventStream<T>() {
        /**
         * Subscribes upstream only, so the initial value is never sent.
         */
        override fun subscribeActual(observer: Observer<in T>) {
            this@InitialValueObservable.subscribeUpstream(observer)
        }
    }
}
