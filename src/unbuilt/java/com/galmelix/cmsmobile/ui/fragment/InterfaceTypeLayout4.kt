/*
 * Returns the stored layout id whatever model or position it is given.
 */
package com.galmelix.cmsmobile.ui.fragment

class InterfaceTypeLayout4(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
