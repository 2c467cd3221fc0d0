/*
 * Supplies the fragment itself as the owner for view model lookup, returning the same instance on
 * every call.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DeviceListFragmentViewModelsDefault1(
    private val fragment: Fragment
) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke() = fragment
}
