/*
 * Holds one device's scheduled power-on and power-off times as unparsed strings;
 * Java-serializable.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

data class TimePower(
    var deviceId: String,
    var id: String,
    var timePowerConfig: String,
    var timePowerEnable: Boolean,
    var timePowerOffDatetime: String,
    var timePowerOnDatetime: String
):Serializable {
}
