/*
 * Stand-in for RxUtil2 (com.kyle.rxutil2), which no registry serves: a task whose work runs on
 * the main thread.
 */
package com.kyle.rxutil2.rxjava.task;

public interface IRxUITask<T> {

    void doInUIThread(T t);
}
