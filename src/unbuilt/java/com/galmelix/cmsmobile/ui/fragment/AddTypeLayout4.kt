/*
 * Yields the same layout id on every call, whatever the model or position.
 */
package com.galmelix.cmsmobile.ui.fragment

internal class AddTypeLayout4(private val layout: Int) : (Any, Int) -> Int? {
    override fun invoke(model: Any, position: Int): Int? {
        return layout
    }

}
