/*
 * Wraps a fragment as a function returning that same instance on every call.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider4 : () -> Fragment {

    private val fragment: Fragment

    constructor(fragment: Fragment) : super() {
        this.fragment = fragment
    }

    override fun invoke(): Fragment {
        return fragment
    }
}
