/*
 * Returns the same fixed layout id for every item, whatever its model or position.
 */
package com.galmelix.cmsmobile.ui.fragment

class `AddNullTypeLambda`(private val layout: Int) : (Any, Int) -> Int {
  override fun invoke(data: Any, position: Int): Int {
    return layout
  }
}
