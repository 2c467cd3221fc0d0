/*
 * Lists every calendar day from a start date to an end date, inclusive, as yyyy-MM-dd strings.
 */
package com.galmelix.cmsmobile.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object CmsTimeUtils {

    fun getTwoDaysDayDes(startDate: String, endDate: String): MutableList<String> {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val start: Date
        var end: Date
        val list: MutableList<String> = mutableListOf()
        try {
            start = sdf.parse(startDate)
            end = sdf.parse(endDate)

            val calendar = Calendar.getInstance()
            calendar.time = start
            list.add(startDate)

            //闭环
            while (end.after(calendar.time)) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val dtStr = sdf.format(calendar.time)
                list.add(dtStr)
            }
        } catch (e: Exception) {
            // Both dates are parsed before anything is added, so an unparseable date returns an
            // empty list.
            e.printStackTrace()
        }
        return list
    }
}
