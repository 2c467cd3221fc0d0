/*
 * Stand-in for BRV (com.drake.brv), which no registry serves: a model that can be expanded. While
 * itemExpand is true, BindingAdapter shows its itemSublist right below it.
 */
package com.drake.brv.item

interface ItemExpand {
    var itemGroupPosition: Int
    var itemExpand: Boolean
    var itemSublist: List<Any>?
}
