/*
 * Sorts requested permissions into normal and special sets and wraps them, with the host activity
 * or fragment, in a PermissionBuilder. Membership in allSpecialPermissions decides the set.
 * Background location is moved back to the normal set on Android Q, or on R when the app targets
 * below R.
 */
package unnamed

import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder
import android.Manifest
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class PermissionRequestBuilder {
    /**
     * Each constructor sets exactly one of activity and fragment.
     */
    private var activity: FragmentActivity? = null
    private var fragment: Fragment? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun permissions(permissions: List<String>): PermissionBuilder {
        // Linked sets drop duplicate names and keep the request order.
        val normalPermissions = LinkedHashSet<String>()
        val specialPermissions = LinkedHashSet<String>()
        val sdkVersion = Build.VERSION.SDK_INT
        // The fragment branch needs the fragment attached, because requireContext throws
        // otherwise.
        val targetSdkVersion: Int = if (activity != null) {
            activity!!.applicationInfo.targetSdkVersion
        } else {
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }
        for (permission in permissions) {
            if (allSpecialPermissions.contains(permission)) {
                specialPermissions.add(permission)
            } else {
                normalPermissions.add(permission)
            }
        }
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // Example: SDK 30 with targetSdkVersion 29 moves it to the normal set, while SDK 30
            // targeting 30 keeps it special.
            if (sdkVersion == Build.VERSION_CODES.Q ||
                sdkVersion == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R
            ) {
                specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
        return PermissionBuilder(activity, fragment, normalPermissions, specialPermissions)
    }

    fun permissions(vararg permissions: String): PermissionBuilder {
        return permissions(listOf(*permissions))
    }
}
