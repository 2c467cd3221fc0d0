/*
 * Eleven batch device-control commands, covering power timers, reboot, volume, upgrade, cache,
 * lights, APK version, lock, sleep and wake.
 */
package com.galmelix.cmsmobile.enums

enum class CmsDeviceBatchControlCommand {
    SA_TIMER_POWER_ON,
    SA_SYSTEM_REBOOT,
    SA_VOLUME_CONTROL,
    SA_SYSTEM_UPGRADE,
    SA_CLEAN_CACHE,
    SA_LIGHT_CONTROL,
    SA_APK_VERSION,
    SA_SAFE_LOCK_CONTROL,
    SA_SYSTEM_DORMANCY,
    SA_SYSTEM_AWAKEN,
    SA_TIMER_POWER_CONTROL,
}
