/*
 * Stand-in for RxUtil2 (com.kyle.rxutil2), which no registry serves: a task whose work runs on an
 * IO thread, with the input it is run with.
 */
package com.kyle.rxutil2.rxjava.task;

public interface IRxIOTask<T, R> {

    T getInData();

    R doInIOThread(T t);
}
