/*
 * Lets app code name the utilcode library's TimeUtils from this package.
 */
package com.galmelix.baselibrary.utils

typealias TimeUtils = com.blankj.utilcode.util.TimeUtils
