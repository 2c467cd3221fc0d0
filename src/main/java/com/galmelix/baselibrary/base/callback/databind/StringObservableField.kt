/*
 * Adds a String ObservableField with a default of "" and a get() that asserts the value is
 * non-null.
 */
package com.galmelix.baselibrary.base.callback.databind

import androidx.databinding.ObservableField

open class StringObservableField @JvmOverloads constructor(value: String = "") :
    ObservableField<String>(value) {
    override fun get(): String {
        return super.get()!!
    }
}
