/*
 * Stand-in for BRV (com.drake.brv), which no registry serves: a model that says whether its row
 * is a hover (sticky) header.
 */
package com.drake.brv.item

interface ItemHover {
    var itemHover: Boolean
}
