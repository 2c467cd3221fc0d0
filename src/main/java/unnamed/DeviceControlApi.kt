package unnamed

import com.galmelix.cmsmobile.data.request.CmsDeviceBatchCommandRequest
import com.galmelix.cmsmobile.data.request.CmsDeviceBatchControlRequest
import com.galmelix.cmsmobile.data.request.PowerSingle
import com.galmelix.cmsmobile.data.response.CmsDeviceCommandResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsDeviceScreenShot
import kotlinx.coroutines.flow.Flow

/**
 * Device control calls, implemented by DeviceControlRemoteImpl. Callers use it statically,
 * DeviceControlApi.reboot(mac), through the companion, which hands every call to
 * DeviceControlGateway.
 */
interface DeviceControlApi {

    companion object : DeviceControlApi by DeviceControlGateway

    fun queryScreenShots(sn: String): Flow<CmsDeviceScreenShot>

    fun batchScreenShot(request: CmsDeviceBatchCommandRequest): Flow<CmsDeviceScreenShot>

    fun batchControl(request: CmsDeviceBatchControlRequest): Flow<String>

    fun deviceListCommand(request: CmsDeviceBatchCommandRequest): Flow<List<CmsDeviceCommandResponse>>

    fun deviceControlForQueryStatus(mac: String): Flow<CmsDeviceInfo>

    /** isLooper is the islooper path segment; 0 asks for a single wake-up. */
    fun awake(mac: String, isLooper: Int = 0): Flow<String>

    fun screenShot(mac: String): Flow<String>

    fun deviceControlForTimePowerSwitch(mac: String, powerList: List<PowerSingle>): Flow<String>

    fun systemUpgrade(mac: String): Flow<String>

    /** isLooper is the islooper path segment; 0 asks for a single sleep command. */
    fun sleep(mac: String, isLooper: Int = 0): Flow<String>

    fun reboot(mac: String): Flow<String>

    fun cleanCache(mac: String): Flow<String>

    fun safeLock(mac: String, boolean: Boolean, safeLockValue: String): Flow<String>

    fun setLight(mac: String, boolean: Boolean, backLight: Int): Flow<String>

    fun setVoice(mac: String, volume: Int): Flow<String>
}
