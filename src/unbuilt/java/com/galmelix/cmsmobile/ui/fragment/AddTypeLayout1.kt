/*
 * Returns the fixed layout id it was built with, ignoring model and position.
 */
package com.galmelix.cmsmobile.ui.fragment

internal class AddTypeLayout1(private val layout: Int) : (Any, Int) -> Int? {
    override fun invoke(addInterfaceType: Any, position: Int): Int? {
        return layout
    }

}
