/*
 * Returns, on every call, the same fragment given at construction.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.fragment.app.Fragment

class `ViewModelsFragmentProvider10`(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
