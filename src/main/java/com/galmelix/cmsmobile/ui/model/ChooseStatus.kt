/*
 * Selection states, stored elsewhere as their ordinals 0, 1 and 2.
 */
package com.galmelix.cmsmobile.ui.model

enum class ChooseStatus {
  NONE,
  PART,
  ALL
}
