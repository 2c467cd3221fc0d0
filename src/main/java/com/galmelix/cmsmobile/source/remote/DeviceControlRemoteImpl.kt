/*
 * Implements DeviceControlApi as a stateless singleton that turns each device query or command
 * into one HTTP call and returns the reply as a typed Flow. Each method builds a request with
 * RxHttp, fills path placeholders such as {mac} with addPath, adds form fields or a body, and then
 * converts it with toFlowResponse to the declared type. Batch methods send a request object as the
 * body. Single-device methods name one device by mac in the path. No state is shared, so calls can
 * happen in any order.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.request.CmsDeviceBatchCommandRequest
import com.galmelix.cmsmobile.data.request.CmsDeviceBatchControlRequest
import com.galmelix.cmsmobile.data.request.PowerSingle
import com.galmelix.cmsmobile.data.response.CmsDeviceCommandResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsDeviceScreenShot

import kotlinx.coroutines.flow.Flow

import unnamed.DeviceControlApi
import unnamed.RxHttp
import unnamed.toFlowResponse

object DeviceControlRemoteImpl: DeviceControlApi {

    //查询远程截图
    override fun queryScreenShots(sn: String): Flow<CmsDeviceScreenShot> {
        // Here sn goes as a query parameter rather than a path segment, and the reply is parsed as
        // one CmsDeviceScreenShot.
        return RxHttp.get("/device/list/query/srceenshots")
            .addQuery("sn",sn)
            .toFlowResponse<CmsDeviceScreenShot>()
    }

    /**
     * 批量设备截图
     */
    override fun batchScreenShot(request: CmsDeviceBatchCommandRequest): Flow<CmsDeviceScreenShot> {
        // The whole request object is posted as the body, and the result is a single
        // CmsDeviceScreenShot, not a list.
        return RxHttp.postBody("/device/list/batch/srceenshot").setBody(request).toFlowResponse<CmsDeviceScreenShot>()
    }

    /**
     * 批量设备远程命令
     */
    override fun batchControl(request: CmsDeviceBatchControlRequest): Flow<String> {
        // This is sent as PUT, unlike the two POST batch calls, and the server reply is read as a
        // plain String.
        return RxHttp.putBody("/device/list/remoteCommand")
            .setBody(request)
            .toFlowResponse<String>()
    }

    /**
     * 设备远程命令
     * @param request 需要操作的设备及命令
     */
    override fun deviceListCommand(request: CmsDeviceBatchCommandRequest): Flow<List<CmsDeviceCommandResponse>> {
        // It takes the same body type as batchScreenShot but posts to another path and expects a
        // list of CmsDeviceCommandResponse.
        return RxHttp.postBody("/device/list/command")
            .setBody(request)
            .toFlowResponse<List<CmsDeviceCommandResponse>>()
    }

    /**
     * 设备查询
     */
    override fun deviceControlForQueryStatus(mac: String): Flow<CmsDeviceInfo> {
        // The path template is the same as in awake, with the last segment fixed to 1, so the URL
        // equals awake(mac, 1). The only difference is that mac is also added as a form field.
        return RxHttp.putForm("/device/list/deviceControlForAwaken/{mac}/1")
            .addPath("mac",mac)
            .add("mac",mac)
            .toFlowResponse<CmsDeviceInfo>()
    }

    /**
     * 唤醒设备
     */
    override fun awake(mac: String,isLooper:Int): Flow<String> {
        // isLooper fills the second path segment. For example, awake("m1", 0) puts to
        // /device/list/deviceControlForAwaken/m1/0.
        return RxHttp.putForm("/device/list/deviceControlForAwaken/{mac}/{islooper}")
            .addPath("mac",mac)
            .addPath("islooper",isLooper)
            .toFlowResponse<String>()
    }


    /**
     * 截图，读取超时设为45秒
     */
    override fun screenShot(mac: String): Flow<String> {
        // The read timeout is set on this request's builder, and 45000 matches the 45 seconds in
        // the doc comment.
        return RxHttp.postForm("/device/list/deviceControlForPrintScreen/{mac}")
            .readTimeout(45000)
            .addPath("mac",mac)
            .toFlowResponse<String>()
    }

    /**
     *    继电器控制
     */
    override fun deviceControlForTimePowerSwitch(mac: String, powerList: List<PowerSingle>): Flow<String> {
        // The PowerSingle list itself is the body, with no wrapping object.
        return RxHttp.putBody("/device/list/deviceControlForTimePowerSwitch/{mac}")
            .addPath("mac",mac)
            .setBody(powerList)
            .toFlowResponse<String>()
    }

    /**
     * 系统升级
    */
    override fun systemUpgrade(mac: String): Flow<String> {
        // Only the mac path segment identifies the device, and no form fields are added.
        return RxHttp.putForm("/device/list/deviceControlForSystemUpgrade/{mac}")
            .addPath("mac",mac)
            .toFlowResponse<String>()
    }

    /**
     * 休眠设备
    */
    override fun sleep(mac: String,isLooper:Int): Flow<String> {
        // Builds the path like awake but with the Dormancy path, and isLooper fills the second
        // segment the same way.
        return RxHttp.putForm("/device/list/deviceControlForDormancy/{mac}/{islooper}")
            .addPath("mac",mac)
            .addPath("islooper",isLooper)
            .toFlowResponse<String>()
    }

    /**
     * 重启
     */
    override fun reboot(mac: String): Flow<String> {
        return RxHttp.putForm("/device/list/deviceControlForReboot/{mac}")
            .addPath("mac",mac)
            .toFlowResponse<String>()
    }

    /**
     * 清除缓存
     */
    override fun cleanCache(mac: String): Flow<String> {
        return RxHttp.putForm("/device/list/deviceControlForCleanCache/{mac}")
            .addPath("mac",mac)
            .toFlowResponse<String>()
    }


    /**
    设置触摸屏开关 安全锁
     */
    override fun safeLock(mac: String, boolean: Boolean, safeLockValue: String): Flow<String> {
        // The Boolean is sent as safeLockEnable and the string as safeLockValue.
        return RxHttp.putForm("/device/list/deviceControlForSafeLock/{mac}")
            .addPath("mac",mac)
            .add("safeLockEnable",boolean)
            .add("safeLockValue",safeLockValue)
            .toFlowResponse<String>()
    }

    /**
     * 设置亮度
     */
    override fun setLight(mac: String, boolean: Boolean, backLight: Int): Flow<String> {
        // backLight is sent whatever the value of auto, because both fields are always added.
        return RxHttp.putForm("/device/list/deviceControlForBackLight/{mac}")
            .addPath("mac",mac)
            .add("auto",boolean)
            .add("backLight",backLight)
            .toFlowResponse<String>()
    }

    /**
     * 设置音量
     */
    override fun setVoice(mac: String, volume: Int): Flow<String> {
        // volume is passed through unchanged, and no range check happens here.
        return RxHttp.putForm("/device/list/deviceControlForVolume/{mac}")
            .addPath("mac",mac)
            .add("volume",volume)
            .toFlowResponse<String>()
    }
}
