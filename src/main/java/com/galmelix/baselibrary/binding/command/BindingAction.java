package com.galmelix.baselibrary.binding.command;

/**
 * A command without a parameter.
 */
public interface BindingAction {
    void call();
}
