package com.galmelix.baselibrary.binding.command;

/**
 * A command that takes one parameter.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
