/*
 * Holds one device's detail record as a data class whose every property has a default, so an
 * instance can be built with no arguments or only known fields. It implements java.io.Serializable
 * so it can go through Java serialization.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

/**
 * deviceTypeOnBoard, screenType and tags are typed Any, so serializing an instance succeeds only
 * when the values stored there are themselves Serializable. The String and empty-list defaults
 * are.
 */
data class DeviceDetailInfo(
    val activeTime: String = "",
    val apkVersion: String = "",
    val backLight: Int = 0,
    val boardModel: String = "",
    val commandSuccess: Boolean = false,
    val devicePosition: String = "",
    val deviceStatus: String = "",
    val deviceTime: String = "",
    val deviceType: String = "",
    val deviceTypeOnBoard: Any = "",
    val deviceVersion: String = "",
    val downloadStatus: String = "",
    val freeSpace: String = "",
    val height: Int = 0,
    val ip: String = "",
    val isDormancy: Int = 0,
    val mac: String = "",
    val name: String = "",
    val nowPlan: String = "",
    val nowProgram: String = "",
    val onlineStatus: String = "",
    val orgName: String = "",
    val groupName: String = "",
    val playStatus: String = "",
    val powerOnDatetime: String = "",
    val registerDatetime: String = "",
    val registerStatus: Boolean = false,
    val runningMemory: String = "",
    val runningTime: String = "",
    val screenDisplay: String = "",
    val screenType: Any = "",
    val sn: String = "",
    val tags: List<Any> = listOf(),
    val timeZone: Int = 0,
    val totalSpace: String = "",
    val volume: Int = 0,
    val width: Int = 0,
    val wireMac: String = "",
    val wirelessMac: String = ""
) : Serializable
