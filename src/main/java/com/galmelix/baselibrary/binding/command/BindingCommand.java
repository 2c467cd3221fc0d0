/*
 * Wraps either a no-argument action or a one-argument consumer so a bound view can invoke it,
 * optionally gated by a boolean predicate. Each constructor sets only one of the two callbacks, so
 * only the matching execute overload runs anything and the other returns silently. The predicate
 * is evaluated again on each call, and a null predicate means the call is allowed.
 */
package com.galmelix.baselibrary.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;
    private BindingFunction<Boolean> canExecute0;

    /**
     * 根据逻辑执行{@code Runnable} , 注意 （不带参数）
     */
    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * 根据逻辑执行{@code Consumer<T>}
     */
    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * 根据逻辑执行{@code Runnable} canExecute()逻辑
     */
    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute) {
        this.execute = execute;
        this.canExecute0 = canExecute;
    }

    /**
     * 根据逻辑执行{@code Consumer<T>} canExecute()逻辑
     */
    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute) {
        this.consumer = consumer;
        this.canExecute0 = canExecute;
    }

    //执行无参命令
    public void execute() {
        // The null check comes first, so the predicate is not called at all when this command was
        // built with a consumer.
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }

    //执行带参命令
    public void execute(T parameter) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }

    //判断是否能执行
    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        return canExecute0.call();
    }
}
