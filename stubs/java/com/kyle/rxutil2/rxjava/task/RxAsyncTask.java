/*
 * Stand-in for RxUtil2 (com.kyle.rxutil2), which no registry serves: a task that works on its
 * input on an IO thread, then hands the result to the main thread.
 */
package com.kyle.rxutil2.rxjava.task;

public abstract class RxAsyncTask<T, R> implements IRxIOTask<T, R>, IRxUITask<R> {

    private T inData;

    public RxAsyncTask(T inData) {
        this.inData = inData;
    }

    @Override
    public T getInData() {
        return inData;
    }
}
