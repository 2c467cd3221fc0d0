/*
 * Works like BindingCommand but returns a value. It holds either a BindingFunction producing R or
 * an RxJava Function mapping T to R, plus an optional boolean gate checked on each call. The
 * overload without its callback, or one whose gate returns false, yields null, so a refused call
 * looks the same to the caller as a null result.
 */
package com.galmelix.baselibrary.binding.command;

import io.reactivex.functions.Function;

public class ResponseCommand<T, R> {
    private BindingFunction<R> execute;
    private Function<T, R> function;
    private BindingFunction<Boolean> canExecute;

    /**
     * 根据逻辑执行{@code Runnable} , 注意 （不带参数）
     */
    public ResponseCommand(BindingFunction<R> execute) {
        this.execute = execute;
    }

    /**
     * 根据逻辑执行{@code Consumer<T>}
     */
    public ResponseCommand(Function<T, R> execute) {
        this.function = execute;
    }

    /**
     * 根据逻辑执行{@code Runnable} canExecute()逻辑
     */
    public ResponseCommand(BindingFunction<R> execute, BindingFunction<Boolean> canExecute) {
        this.execute = execute;
        this.canExecute = canExecute;
    }

    /**
     * 根据逻辑执行{@code Consumer<T>} canExecute()逻辑
     */
    public ResponseCommand(Function<T, R> execute, BindingFunction<Boolean> canExecute) {
        this.function = execute;
        this.canExecute = canExecute;
    }

    //执行无参命令
    public R execute() {
        if (execute != null && canExecute()) {
            return execute.call();
        }
        // Reached both when this was built with a Function and when canExecute returns false.
        return null;
    }

    //执行带参命令
    public R execute(T parameter) throws Exception {
        // Any exception from Function.apply propagates to the caller, which is why this overload
        // declares throws Exception.
        if (function != null && canExecute()) {
            return function.apply(parameter);
        }
        return null;
    }

    //判断是否能执行
    private boolean canExecute() {
        if (canExecute == null) {
            return true;
        }
        return canExecute.call();
    }
}
