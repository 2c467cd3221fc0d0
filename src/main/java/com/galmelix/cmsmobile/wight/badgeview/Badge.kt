package com.galmelix.cmsmobile.wight.badgeview

import android.view.View

/**
 * A number badge drawn over the corner of a target view. 0 hides it, a negative number shows a
 * plain dot, and numbers above 99 show "99+".
 */
interface Badge {
    fun setBadgeNumber(badgeNumber: Int): Badge

    fun getBadgeNumber(): Int

    fun setBadgeTextSize(size: Float, isSpValue: Boolean): Badge

    fun setBadgeGravity(gravity: Int): Badge

    fun bindTarget(targetView: View): Badge

    fun hide(animate: Boolean)
}
