/*
 * Stand-in for RxUtil2 (com.kyle.rxutil2), which no registry serves: runs tasks on RxJava 2's IO
 * scheduler, with results delivered on the main thread. Errors are logged. Only the members the
 * app calls.
 */
package com.kyle.rxutil2.rxjava;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kyle.rxutil2.rxjava.task.IRxIOTask;
import com.kyle.rxutil2.rxjava.task.RxAsyncTask;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class RxJavaUtils {
    private static final String TAG = "RxJavaUtils";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    private RxJavaUtils() {
    }

    /** Runs the task with its input on an IO thread. */
    public static <T, R> Disposable doInIOThread(IRxIOTask<T, R> ioTask) {
        return Completable.fromAction(() -> ioTask.doInIOThread(ioTask.getInData()))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, e -> Log.e(TAG, "doInIOThread failed", e));
    }

    /**
     * Runs the task's IO part with its input on an IO thread, then its UI part with the result
     * on the main thread (not called when the IO part returns null).
     */
    public static <T, R> Disposable executeAsyncTask(RxAsyncTask<T, R> task) {
        return Maybe.fromCallable(() -> task.doInIOThread(task.getInData()))
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(task::doInUIThread, e -> Log.e(TAG, "executeAsyncTask failed", e));
    }
}
