/*
 * Always yields its constructor layout id, regardless of the model or position passed.
 */
package com.galmelix.cmsmobile.ui.fragment

internal class AddTypeLayout2(private val layout: Int) : (Any, Int) -> Int? {
    override fun invoke(model: Any, position: Int): Int? {
        return layout
    }

}
