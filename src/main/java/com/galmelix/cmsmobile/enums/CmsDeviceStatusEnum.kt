/*
 * Four device states: online, dormant, offline and idle.
 */
package com.galmelix.cmsmobile.enums

enum class CmsDeviceStatusEnum {
    ONLINE,// 在线
    DORMANCY,
    OFFLINE,
    IDLE
}
