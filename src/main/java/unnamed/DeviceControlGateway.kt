/*
 * Implements DeviceControlApi as a stateless singleton that maps each device operation (wake,
 * sleep, reboot, lock, light, volume, cache cleaning, upgrade, screenshots and batch commands) one
 * to one onto the method of the same name in DeviceControlRemoteImpl, with the same arguments in
 * the same order. Because it holds no fields, calls may come in any order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.galmelix.cmsmobile.data.request.CmsDeviceBatchCommandRequest
import com.galmelix.cmsmobile.data.request.CmsDeviceBatchControlRequest
import com.galmelix.cmsmobile.data.request.PowerSingle
import com.galmelix.cmsmobile.data.response.CmsDeviceCommandResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsDeviceScreenShot
import com.galmelix.cmsmobile.source.remote.DeviceControlRemoteImpl

/**
 * Every call goes straight to DeviceControlRemoteImpl, and its Flow is returned
 * unchanged. This object adds no checks, retries or caching, so any validation or error comes only
 * from that remote layer.
 */
object DeviceControlGateway : DeviceControlApi {
    /**
     * The MAC and the delay are passed on unchanged, so their units and limits are whatever the
     * remote layer accepts.
     */
    override fun awake(mac: String, delayTime: Int): Flow<String> {
        return DeviceControlRemoteImpl.awake(mac, delayTime)
    }

    override fun batchControl(request: CmsDeviceBatchControlRequest): Flow<String> {
        return  DeviceControlRemoteImpl.batchControl(request)
    }

    /**
     * The batch form yields a CmsDeviceScreenShot object, while the single-device screenShot below
     * yields a String.
     */
    override fun batchScreenShot(request: CmsDeviceBatchCommandRequest): Flow<CmsDeviceScreenShot> {
        return  DeviceControlRemoteImpl.batchScreenShot(request)
    }

    override fun cleanCache(mac: String): Flow<String> {
        return  DeviceControlRemoteImpl.cleanCache(mac)
    }

    /**
     * The status query yields a CmsDeviceInfo for the given MAC, not a String result like most
     * commands here.
     */
    override fun deviceControlForQueryStatus(mac: String): Flow<CmsDeviceInfo> {
        return  DeviceControlRemoteImpl.deviceControlForQueryStatus(mac)
    }

    /**
     * The whole powerList goes out in one call together with the MAC, and an empty list is passed
     * on as it is.
     */
    override fun deviceControlForTimePowerSwitch(
        mac: String,
        powerList: List<PowerSingle>
    ): Flow<String> {
        return  DeviceControlRemoteImpl.deviceControlForTimePowerSwitch(mac, powerList)
    }

    override fun deviceListCommand(request: CmsDeviceBatchCommandRequest): Flow<List<CmsDeviceCommandResponse>> {
        return  DeviceControlRemoteImpl.deviceListCommand(request)
    }

    /**
     * This lookup is keyed by sn rather than by a MAC.
     */
    override fun queryScreenShots(sn: String): Flow<CmsDeviceScreenShot> {
        return  DeviceControlRemoteImpl.queryScreenShots(sn)
    }

    override fun reboot(mac: String): Flow<String> {
        return  DeviceControlRemoteImpl.reboot(mac)
    }

    /**
     * openLock and safeLockValue are forwarded together, and no check that they fit each other is
     * made here.
     */
    override fun safeLock(mac: String, openLock: Boolean, safeLockValue: String): Flow<String> {
        return  DeviceControlRemoteImpl.safeLock(mac, openLock, safeLockValue)
    }

    override fun screenShot(mac: String): Flow<String> {
        return DeviceControlRemoteImpl.screenShot(mac)
    }

    /**
     * percent is forwarded even when autoLight is true, and it gets no range check here.
     */
    override fun setLight(mac: String, autoLight: Boolean, percent: Int): Flow<String> {
        return DeviceControlRemoteImpl.setLight(mac, autoLight, percent)
    }

    override fun setVoice(mac: String, percent: Int): Flow<String> {
        return DeviceControlRemoteImpl.setVoice(mac, percent)
    }

    override fun sleep(mac: String, delayTime: Int): Flow<String> {
        return DeviceControlRemoteImpl.sleep(mac, delayTime)
    }

    override fun systemUpgrade(mac: String): Flow<String> {
        return DeviceControlRemoteImpl.systemUpgrade(mac)
    }
}
