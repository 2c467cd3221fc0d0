/*
 * Stand-in for BRV (com.drake.brv), which no registry serves: a model that knows its level in a
 * tree of ItemExpand sublists (0 at the top).
 */
package com.drake.brv.item

interface ItemDepth {
    var itemDepth: Int

    companion object {
        /** Sets itemDepth on the models (depth) and on their sublists (depth + 1, ...); returns models. */
        fun refreshItemDepth(models: List<Any>, depth: Int = 0): List<Any> {
            models.forEach {
                if (it is ItemDepth) it.itemDepth = depth
                if (it is ItemExpand) it.itemSublist?.let { sublist -> refreshItemDepth(sublist, depth + 1) }
            }
            return models
        }
    }
}
