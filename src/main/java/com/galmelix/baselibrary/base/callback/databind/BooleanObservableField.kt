/*
 * Adds a Boolean ObservableField with a default of false and a get() that asserts the value is
 * non-null.
 */
package com.galmelix.baselibrary.base.callback.databind

import androidx.databinding.ObservableField

class BooleanObservableField @JvmOverloads constructor(value: Boolean = false) :
    ObservableField<Boolean>(value) {
    override fun get(): Boolean {
        return super.get()!!
    }
}
