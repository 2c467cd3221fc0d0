/*
 * Turns device-control actions into HTTP requests and exposes each result to the UI as LiveData.
 * Every public method builds one request, mostly from DeviceControlApi and once from CmsApi. It
 * hands that request to net together with a success lambda and a failure lambda, then returns a
 * new MutableLiveData that those lambdas fill later. Single-device methods pass a mac, sn or id
 * straight to an API helper, while batch methods fill a CmsDeviceBatchControlRequest or
 * CmsDeviceBatchCommandRequest with a command name and target lists. The class keeps no fields, so
 * calls share no state and a caller must observe the instance each call returns.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.request.CmsDeviceBatchCommandRequest
import com.galmelix.cmsmobile.data.request.CmsDeviceBatchControlRequest
import com.galmelix.cmsmobile.data.request.Power
import com.galmelix.cmsmobile.data.request.PowerSingle
import com.galmelix.cmsmobile.data.response.CmsDeviceCommandResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceControlResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsDeviceScreenShot
import com.galmelix.cmsmobile.enums.CmsDeviceBatchControlCommand
import unnamed.CmsApi
import unnamed.DeviceControlApi
import com.galmelix.cmsmobile.http.net

/**
 * ViewModel with no state of its own; everything it produces lives in the LiveData it hands back,
 * and the request plumbing comes from net and BaseCmsViewModel.
 */
class HttpDeviceControlViewModel : BaseCmsViewModel() {


    /**
     * 设备控制
     */
    fun reboot(mac: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        // A new LiveData is made per call, so observing an instance returned earlier never shows
        // this reboot's outcome. Success stores (true, payload) and failure stores (false, null),
        // so observers should check the flag before reading the data. The lambdas assign value
        // instead of posting it, which LiveData only permits on the main thread, so net must run
        // them there.
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.reboot(mac),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * Same success/failure pattern as reboot, built on DeviceControlApi.sleep for one device.
     */
    fun requestNetSleep(mac: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.sleep(mac),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * Wakes a single device; the counterpart to requestNetSleep, with the same (true, payload) or
     * (false, null) result.
     */
    fun requestNetAwake(mac: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.awake(mac),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }


    /**
     * Single-device upgrade; requestNetBatchUpgrade issues the upgrade command for many devices
     * through the batch endpoint.
     */
    fun systemUpgrade(mac: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.systemUpgrade(mac),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * Single-device cache clean; the batch form is requestNetBatchCleanCache.
     */
    fun cleanCache(mac: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.cleanCache(mac),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * 设备控制查询
     */
    fun requestNetQueryStatus(mac: String = ""): MutableLiveData<HttpUiChangeState<CmsDeviceInfo?>> {
        // Typed as CmsDeviceInfo?, so a successful response may still carry null data; observers
        // must handle (true, null) as well as (false, null).
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<CmsDeviceInfo?>>()
        net(
            DeviceControlApi.deviceControlForQueryStatus(mac),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) },
            showToast = false
        )
        return mHttpUiChangeState
    }

    /**
     * 获取设备属性
     */
    fun devicePropForControl(id: String = ""): MutableLiveData<HttpUiChangeState<CmsDeviceControlResponse?>> {
        // Unlike every other method here, this one calls CmsApi instead of DeviceControlApi and
        // takes an id rather than a mac.
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<CmsDeviceControlResponse?>>()
        net(
            CmsApi.devicePropForControl(
                id
            ),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * 设置设备音量
     */
    fun setVoice(mac: String = "", volume: Int = 100): MutableLiveData<HttpUiChangeState<String>> {
        // volume defaults to 100 when omitted and is passed to DeviceControlApi.setVoice
        // unchanged; no range check happens in this class.
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.setVoice(mac, volume),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * 设置设备亮度
     */
    fun setLight(mac: String = "", autoLight: Boolean = true, light: Int = 100): MutableLiveData<HttpUiChangeState<String>> {
        // autoLight and light are forwarded together, so a call with only a mac sends autoLight =
        // true and light = 100; no clamping is done here.
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.setLight(mac, autoLight, light),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * 设备终端安全锁
     */
    fun safeLock(mac: String = "", safeLockEnable: Boolean = false, safeLockValue: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        // The enable flag, which defaults to false, and the lock value are both forwarded exactly
        // as given.
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.safeLock(mac, safeLockEnable, safeLockValue),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * 设备定时开关机设置
     */
    fun requestNetSetPowerList(mac: String, powerList: List<PowerSingle>): MutableLiveData<HttpUiChangeState<String>> {
        // Takes a non-null List<PowerSingle>, whereas the batch version requestNetBatchPowerList
        // accepts a nullable List<Power>.
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.deviceControlForTimePowerSwitch(
                mac, powerList
            ),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }


    /**
     * 设备控制-批量操作
     */
    fun requestNetBatchReboot(deviceIds: List<String>): MutableLiveData<HttpUiChangeState<String>> {
        // Batch commands are sent as the enum constant's name, so renaming a
        // CmsDeviceBatchControlCommand constant changes the string placed in the request.
        // deviceIds is assigned directly to devices with no filtering or empty-list check.
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.batchControl(CmsDeviceBatchControlRequest().apply {
                command = CmsDeviceBatchControlCommand.SA_SYSTEM_REBOOT.name
                devices = deviceIds
            }),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * Sends SA_SYSTEM_DORMANCY, the same command requestNetBatchDormancy sends, so both methods
     * build identical requests.
     */
    fun requestNetBatchSleep(deviceIds: List<String>): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.batchControl(CmsDeviceBatchControlRequest().apply {
                command = CmsDeviceBatchControlCommand.SA_SYSTEM_DORMANCY.name
                devices = deviceIds
            }),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * Identical in request and result type to requestNetBatchSleep.
     */
    fun requestNetBatchDormancy(deviceIds: List<String>): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.batchControl(CmsDeviceBatchControlRequest().apply {
                command = CmsDeviceBatchControlCommand.SA_SYSTEM_DORMANCY.name
                devices = deviceIds
            }),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * Batch counterpart of requestNetAwake, sending SA_SYSTEM_AWAKEN for every listed device.
     */
    fun requestNetBatchAwake(deviceIds: List<String>): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.batchControl(CmsDeviceBatchControlRequest().apply {
                command = CmsDeviceBatchControlCommand.SA_SYSTEM_AWAKEN.name
                devices = deviceIds
            }),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * Batch counterpart of systemUpgrade, sending SA_SYSTEM_UPGRADE.
     */
    fun requestNetBatchUpgrade(deviceIds: List<String>): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.batchControl(CmsDeviceBatchControlRequest().apply {
                command = CmsDeviceBatchControlCommand.SA_SYSTEM_UPGRADE.name
                devices = deviceIds
            }),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState

    }

    /**
     * Batch counterpart of cleanCache, sending SA_CLEAN_CACHE.
     */
    fun requestNetBatchCleanCache(deviceIds: List<String>): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.batchControl(CmsDeviceBatchControlRequest().apply {
                command = CmsDeviceBatchControlCommand.SA_CLEAN_CACHE.name
                devices = deviceIds
            }),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * Batch safe lock; besides the command and devices, it copies the enable flag and lock value
     * onto the request.
     */
    fun requestNetBatchSafeLock(deviceIds: List<String>, safeLockEnable: Boolean = false, safeLockValue: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.batchControl(
                CmsDeviceBatchControlRequest().apply {
                    command = CmsDeviceBatchControlCommand.SA_SAFE_LOCK_CONTROL.name
                    devices = deviceIds
                    // The this. qualifier is required because, inside apply, the bare name
                    // resolves to the function parameter, which is a val. Without the qualifier
                    // the line would not compile, rather than setting the request's field.
                    this.safeLockEnable = safeLockEnable
                    this.safeLockValue = safeLockValue
                }),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }


    /**
     * Carries both autoLight and light; with the defaults the request has autoLight = true and
     * light = 100, matching setLight.
     */
    fun requestNetBatchLight(deviceIds: List<String>, autoLight: Boolean = true, light: Int = 100): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.batchControl(CmsDeviceBatchControlRequest().apply {
                command = CmsDeviceBatchControlCommand.SA_LIGHT_CONTROL.name
                devices = deviceIds
                // As with safe lock, this. targets the request property; the unqualified name
                // would refer to the parameter.
                this.autoLight = autoLight
                this.light = light
            }),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * Beyond command and devices, only volume is set; its default of 100 matches setVoice.
     */
    fun requestNetBatchVolume(deviceIds: List<String>, volume: Int = 100): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.batchControl(CmsDeviceBatchControlRequest().apply {
                command = CmsDeviceBatchControlCommand.SA_VOLUME_CONTROL.name
                devices = deviceIds
                this.volume = volume
            }),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * powerList may be null and is stored on the request as given, with no null or empty check
     * here.
     */
    fun requestNetBatchPowerList(deviceIds: List<String>, powerList: List<Power>?): MutableLiveData<HttpUiChangeState<String>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            DeviceControlApi.batchControl(CmsDeviceBatchControlRequest().apply {
                command = CmsDeviceBatchControlCommand.SA_TIMER_POWER_CONTROL.name
                devices = deviceIds
                this.powerList = powerList
            }),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * 批量设备，截屏截图
     */
    fun requestNetBatchScreenShot(
        deviceIds: List<String>,
        groups: List<String>
    ): MutableLiveData<HttpUiChangeState<CmsDeviceScreenShot>> {
        // Uses CmsDeviceBatchCommandRequest so it can target devices and groups together. Its
        // result type is a non-null CmsDeviceScreenShot, unlike the nullable type in
        // requestNetQueryScreenShots.
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<CmsDeviceScreenShot>>()
        net(
            DeviceControlApi.batchScreenShot(CmsDeviceBatchCommandRequest().apply {
                devices = deviceIds
                this.groups = groups
                // command is set to null explicitly, so this request carries no command name,
                // unlike requestNetQueryDeviceInfo, which fills it from the enum.
                command = null
            }),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState

    }

    /**
     * 设备截屏截图
     */
    fun requestScreenShot(mac: String = ""): MutableLiveData<HttpUiChangeState<String?>> {
        // The result data is String?, so a successful call can deliver (true, null).
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String?>>()
        net(
            DeviceControlApi
                .screenShot(mac),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * 获取设备截图
     */
    fun requestNetQueryScreenShots(sn: String): MutableLiveData<HttpUiChangeState<CmsDeviceScreenShot?>> {
        // Keyed by sn instead of mac; the result is a nullable CmsDeviceScreenShot, so success may
        // carry no data.
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<CmsDeviceScreenShot?>>()
        net(
            DeviceControlApi
                .queryScreenShots(sn),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

    /**
     * Generic batch query: the caller chooses the command, and its name is written into the
     * request alongside the device and group lists. For example, passing SA_VOLUME_CONTROL sends
     * command "SA_VOLUME_CONTROL". The result is a nullable list whose entries may also be null,
     * so observers must check both levels.
     */
    fun requestNetQueryDeviceInfo(
        deviceIds: List<String>,
        groups: List<String>,
        controlCommand: CmsDeviceBatchControlCommand
    ): MutableLiveData<HttpUiChangeState<List<CmsDeviceCommandResponse?>?>> {
        var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<List<CmsDeviceCommandResponse?>?>>()
        net(
            DeviceControlApi
                .deviceListCommand(CmsDeviceBatchCommandRequest().apply {
                    devices = deviceIds
                    this.groups = groups
                    command = controlCommand.name
                }),
            { mHttpUiChangeState.value = HttpUiChangeState(true, it) },
            { mHttpUiChangeState.value = HttpUiChangeState(false, null) }
        )
        return mHttpUiChangeState
    }

}
