/*
 * Returns the stored layout id, ignoring both arguments it receives.
 */
package com.galmelix.cmsmobile.ui.fragment

internal class AddTypeLayout3(private val layout: Int) : (Any, Int) -> Int? {
    override fun invoke(addInterfaceType: Any, position: Int): Int? {
        return layout
    }

}
