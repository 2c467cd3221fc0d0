/*
 * Three periods whose loopIndex starts equal to their ordinal, 0 to 2, each with a lowercase
 * loopName.
 */
package com.galmelix.cmsmobile.data.request

enum class LoopType(var loopIndex: Int, var loopName: String){
    DAY(0,"day"),
    WEEK(1,"week"),
    MONTH(2,"month");
}
