package com.galmelix.baselibrary.binding.command;

/**
 * A command that returns a result.
 */
public interface BindingFunction<T> {
    T call();
}
