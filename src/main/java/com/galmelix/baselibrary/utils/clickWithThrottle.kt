/*
 * Hands a view's throttled click on to clickWithThrottle imported from unnamed, defaulting to 500
 * milliseconds.
 */
package com.galmelix.baselibrary.utils

import android.view.View
import java.util.concurrent.TimeUnit
import unnamed.clickWithThrottle as throttled

fun View.clickWithThrottle(
    duration: Long = 500,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    block: (View) -> Unit
) = throttled(duration, unit, block)
