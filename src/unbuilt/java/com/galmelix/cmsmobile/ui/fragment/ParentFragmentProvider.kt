/*
 * Supplies the fragment given at construction each time it is invoked.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val owner: Fragment) : () -> Fragment {
    override operator fun invoke() = owner
}
