/*
 * Gives every object a string-resource lookup that goes through LocaleHelper.
 */
package com.galmelix.baselibrary.utils

import androidx.annotation.StringRes

fun Any.getString(@StringRes resId: Int): String = LocaleHelper.getString(resId)
