/*
 * Maps any model at any position to the fixed layout id given at construction, ignoring the first
 * argument.
 */
package com.galmelix.cmsmobile.ui.fragment

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DeviceListFragmentAddType2(private val layout: Int) :
    Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, position: Int): Int {
        return layout
    }
}
