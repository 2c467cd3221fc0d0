/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke() = fragment
}
