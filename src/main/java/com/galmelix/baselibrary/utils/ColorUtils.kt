/*
 * Lets app code name the utilcode library's ColorUtils from this package.
 */
package com.galmelix.baselibrary.utils

typealias ColorUtils = com.blankj.utilcode.util.ColorUtils
