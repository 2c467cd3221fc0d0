/*
 * Implements DeviceManagerRemoteSource by turning each call into one RxHttp request about devices,
 * device groups or device types, and handing back the parsed reply as a Flow. Every method follows
 * the same path: choose the HTTP verb and endpoint, fill any path placeholder, add query, form or
 * body fields, bind a parser class fixed to the expected reply type, then wrap the resulting await
 * in a flow that emits once. No state is kept between calls, so they may be made in any order.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsDeviceControlResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupDetailResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import com.galmelix.cmsmobile.data.response.DeviceDetailInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import rxhttp.toParser

import unnamed.DeviceManagerRemoteSource
import unnamed.ResponseParser
import unnamed.RxHttp
import unnamed.checkAddParameter

/**
 * A singleton object with no fields, so every method builds a fresh request builder and nothing is
 * shared between concurrent calls.
 */
object DeviceManagerRemoteSourceImpl: DeviceManagerRemoteSource {

  override fun getDeviceListPage(
    pageNo: Int,
    pageSize: Int,
    name: String?,
    mac: String?,
    width: String?,
    height: String?,
    orgId: String?,
    tagIds: String?,
    nowPlanId: String?,
    onlineStatus: String?,
    playStatus: String?,
    registerStatus: String?,
    deviceStatus: String?,
    id: String?,
    deviceIdsList: String?,
    sn: String?,
    upgradeState: String?,
    widthSub: String?,
    heightSub: String?,
    ip: String?,
    mask: String?,
    groupIds: String?,
    deviceProductType: String?,
    needScreenShot: Boolean?
  ): Flow<CmsPageResponse<CmsDeviceInfo>> {
    // Paging values are always added, whatever the filters; for example pageNo 1 and pageSize 20
    // put pageNo=1 and pageSize=20 into the query of this GET.
    val get = RxHttp.get("/device/list/listPage")
      .add("pageNo", pageNo)
      .add("pageSize", pageSize)
    // Each optional filter goes through checkAddParameter with the same builder, which receives
    // the key, the possibly null value and the request in that order.
    checkAddParameter("name", name, get)
    checkAddParameter("mac", mac, get)
    checkAddParameter("width", width, get)
    checkAddParameter("height", height, get)
    checkAddParameter("orgId", orgId, get)
    checkAddParameter("tagIds", tagIds, get)
    checkAddParameter("nowPlanId", nowPlanId, get)
    checkAddParameter("onlineStatus", onlineStatus, get)
    checkAddParameter("playStatus", playStatus, get)
    checkAddParameter("registerStatus", registerStatus, get)
    checkAddParameter("deviceStatus", deviceStatus, get)
    checkAddParameter("id", id, get)
    checkAddParameter("deviceIdsList", deviceIdsList, get)
    checkAddParameter("sn", sn, get)
    checkAddParameter("upgradeState", upgradeState, get)
    checkAddParameter("widthSub", widthSub, get)
    checkAddParameter("heightSub", heightSub, get)
    checkAddParameter("ip", ip, get)
    checkAddParameter("mask", mask, get)
    checkAddParameter("groupIds", groupIds, get)
    checkAddParameter("deviceProductType", deviceProductType, get)
    checkAddParameter("needScreenShot", needScreenShot, get)
    // await() runs only inside the flow builder, so nothing is awaited until a collector starts
    // the flow; the one emitted value is the parsed reply, and an exception from await reaches the
    // collector.
    return get
      .toParser(GetDeviceListPageParser())
      .let { await -> flow { emit(await.await()) } }
  }

  /**
   * An empty subclass keeps CmsPageResponse<CmsDeviceInfo> as a concrete type argument of its
   * superclass at runtime, unlike a generic instance created at the call site; the other parser
   * classes below repeat this for their own reply types.
   */
  class GetDeviceListPageParser: ResponseParser<CmsPageResponse<CmsDeviceInfo>>()

  override fun getGroupList(
    pageNo: Int,
    pageSize: Int,
    name: String?,
    orgId: String?
  ): Flow<CmsPageResponse<CmsDeviceGroupListResponse>> {
    /**
     * Same paging pattern as the device list, with only name and orgId as optional filters.
     */
    val get = RxHttp.get("/device/group/list")
      .add("pageNo", pageNo)
      .add("pageSize", pageSize)
    checkAddParameter("name", name, get)
    checkAddParameter("orgId", orgId, get)
    return get
      .toParser(GetGroupListParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class GetGroupListParser: ResponseParser<CmsPageResponse<CmsDeviceGroupListResponse>>()

  /**
   * mac地址
   */
  override fun clearDevice(mac: String): Flow<Unit> {
    /**
     * The mac is sent as a form field of a POST, and the reply is parsed as Unit, so collectors
     * only learn success or failure.
     */
    return RxHttp.postForm("/device/list/cleanDeviceInfo")
      .add("mac", mac)
      .toParser(ClearDeviceParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class ClearDeviceParser: ResponseParser<Unit>()

  /**
   * 根据设备ID删除
   */
  override fun deleteDevice(deviceId: String): Flow<Unit> {
    /**
     * addPath replaces the {deviceId} placeholder in the address, so the id travels in the path
     * rather than as a form field.
     */
    return RxHttp.deleteForm("/device/list/deleteDevice/{deviceId}")
      .addPath("deviceId", deviceId)
      .toParser(DeleteDeviceParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class DeleteDeviceParser: ResponseParser<Unit>()

  override fun addDevice(
    name: String,
    orgId: String,
    mac: String
  ): Flow<Unit> {
    /**
     * All three fields are non-null and added directly, without the checkAddParameter helper used
     * by the list queries.
     */
    return RxHttp.postForm("/device/list/addDevice")
      .add("name", name)
      .add("orgId", orgId)
      .add("mac", mac)
      .toParser(AddDeviceParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class AddDeviceParser: ResponseParser<Unit>()

  override fun updateDevice(
    id: String?,
    name: String?,
    groupId: String?,
    orgId: String?,
    sysFrom: String?,
    method: String?
  ): Flow<String> {
    /**
     * The id is used twice, once to fill the {id} placeholder and once as a key in the map that
     * putBody sends as the request body together with the other five values.
     */
    return RxHttp.putBody("/device/list/updateDevice/{id}")
      .addPath("id", id)
      .setBody(
        mapOf(
          "id" to id,
          "name" to name,
          "orgId" to orgId,
          "groupId" to groupId,
          "sysFrom" to sysFrom,
          "method" to method
        )
      )
      .toParser(TypeTokenString())
      .let { await -> flow { emit(await.await()) } }
  }

  /**
   * Parses the update reply as a plain String.
   */
  class TypeTokenString: ResponseParser<String>()

  override fun batchDeleteDevice(deviceIds: String): Flow<String> {
    /**
     * deviceIds is one String holding every id to delete, sent as a single form field on a DELETE
     * request.
     */
    return RxHttp.deleteForm("/device/list/batchDelDevices")
      .add("deviceIds", deviceIds)
      .toParser(BatchDeleteDeviceParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class BatchDeleteDeviceParser: ResponseParser<String>()

  override fun moveDevice(deviceIds: String, groupMoveId: String): Flow<String> {
    /**
     * Both values go into a map sent as the POST body rather than as form fields.
     */
    return RxHttp.postBody("/device/group/moveDevice")
      .setBody(
        mapOf(
          "deviceIds" to deviceIds,
          "groupMoveId" to groupMoveId
        )
      )
      .toParser(MoveDeviceParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class MoveDeviceParser: ResponseParser<String>()

  override fun appBinding(name: String, groupId: String, code: String): Flow<String> {
    /**
     * name, groupId and code are sent together as the map body of a POST, and the reply is read as
     * a String.
     */
    return RxHttp.postBody("/app/bunding")
      .setBody(
        mapOf(
          "name" to name,
          "groupId" to groupId,
          "code" to code
        )
      )
      .toParser(StringResponseTypeToken())
      .let { await -> flow { emit(await.await()) } }
  }

  class StringResponseTypeToken: ResponseParser<String>()

  override fun addDeviceGroup(
    name: String,
    orgId: String,
    description: String,
    deviceIds: String
  ): Flow<Unit> {
    /**
     * Creates a group and assigns its devices in one form POST; deviceIds is again a single
     * String.
     */
    return RxHttp.postForm("/device/group/add")
      .add("name", name)
      .add("orgId", orgId)
      .add("description", description)
      .add("deviceIds", deviceIds)
      .toParser(UnitResponseTypeToken())
      .let { await -> flow { emit(await.await()) } }
  }

  class UnitResponseTypeToken: ResponseParser<Unit>()

  override fun deleteGroup(groupId: String): Flow<Unit> {
    /**
     * Deletes by filling the {groupId} placeholder, the same path-parameter pattern as
     * deleteDevice.
     */
    return RxHttp.deleteForm("/device/group/deleteGroup/{groupId}")
      .addPath("groupId", groupId)
      .toParser(DeleteGroupParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class DeleteGroupParser: ResponseParser<Unit>()

  override fun queryApkVersion(deviceType: String): Flow<String> {
    /**
     * Unlike the other calls this one names a full address instead of a relative path, and
     * postJson places deviceType in a JSON body.
     */
    return RxHttp.postJson("https://api-test.example/api/device/list/apkVersionByDeviceType")
      .add("deviceType", deviceType)
      .toParser(QueryApkVersionParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class QueryApkVersionParser: ResponseParser<String>()

  override fun systemUpdate(mac: String, sessionId: String): Flow<Unit> {
    /**
     * The mac fills the path placeholder while sessionId is sent as a form field of the same POST.
     */
    return RxHttp.postForm("/device/list/systemUpgrade/{mac}")
      .addPath("mac", mac)
      .add("sessionId", sessionId)
      .toParser(TypeTokenUnitTwo())
      .let { await -> flow { emit(await.await()) } }
  }

  class TypeTokenUnitTwo: ResponseParser<Unit>()

  override fun devicePropForControl(id: String): Flow<CmsDeviceControlResponse> {
    /**
     * Fetches control properties for one device by path id; the reply is parsed into
     * CmsDeviceControlResponse.
     */
    return RxHttp.get("/device/list/devicePropForControl/{id}")
      .addPath("id", id)
      .toParser(DevicePropForControlParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class DevicePropForControlParser: ResponseParser<CmsDeviceControlResponse>()

  override fun setTag(deviceIds: String, tagIds: String): Flow<Unit> {
    /**
     * Both id lists are single Strings sent as form fields of a PUT.
     */
    return RxHttp.putForm("/device/list/setTag")
      .add("deviceIds", deviceIds)
      .add("tagIds", tagIds)
      .toParser(TypeTokenUnitOne())
      .let { await -> flow { emit(await.await()) } }
  }

  class TypeTokenUnitOne: ResponseParser<Unit>()

  /**
   * 设备ID
   */
  override fun deviceDetail(id: String): Flow<DeviceDetailInfo> {
    /**
     * Reads one device by filling the {id} placeholder; the reply is parsed into DeviceDetailInfo.
     */
    return RxHttp.get("/device/list/deviceDetail/{id}")
      .addPath("id", id)
      .toParser(DeviceDetailParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class DeviceDetailParser: ResponseParser<DeviceDetailInfo>()

  override fun addDeviceType(
    deviceType: String,
    boardModel: String,
    typeAbbr: String
  ): Flow<Unit> {
    /**
     * Adds a device type from three required form fields.
     */
    return RxHttp.postForm("/device/list/addDeviceType")
      .add("deviceType", deviceType)
      .add("boardModel", boardModel)
      .add("typeAbbr", typeAbbr)
      .toParser(UnitCallbackTypeToken())
      .let { await -> flow { emit(await.await()) } }
  }

  class UnitCallbackTypeToken: ResponseParser<Unit>()

  override fun batchDeleteDeviceType(ids: String): Flow<Unit> {
    /**
     * ids holds every type id in one String, mirroring batchDeleteDevice.
     */
    return RxHttp.deleteForm("/device/list/batchDelDeviceType")
      .add("ids", ids)
      .toParser(BatchDeleteDeviceTypeParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class BatchDeleteDeviceTypeParser: ResponseParser<Unit>()

  override fun deleteDeviceType(id: String): Flow<Unit> {
    /**
     * Unlike deleteDevice, the id is sent as a form field rather than in the path.
     */
    return RxHttp.deleteForm("/device/list/delDeviceType")
      .add("id", id)
      .toParser(DeleteDeviceTypeParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class DeleteDeviceTypeParser: ResponseParser<Unit>()

  override fun updateDeviceType(
    deviceType: String,
    boardModel: String,
    id: String
  ): Flow<Unit> {
    /**
     * The id fills the path while deviceType and boardModel go in the form; typeAbbr is not part
     * of an update.
     */
    return RxHttp.putForm("/device/list/updateDeviceType/{id}")
      .addPath("id", id)
      .add("deviceType", deviceType)
      .add("boardModel", boardModel)
      .toParser(TypeTokenUnitThree())
      .let { await -> flow { emit(await.await()) } }
  }

  class TypeTokenUnitThree: ResponseParser<Unit>()

  /**
   * 更新设备分组
   */
  override fun updateGroup(
    id: String,
    name: String,
    orgId: String,
    description: String,
    deviceIds: String,
    sysFrom: String
  ): Flow<Unit> {
    /**
     * Every field is passed through checkAddParameter on the PUT form builder, the same helper the
     * GET list queries use, even though all six parameters are non-null.
     */
    val putForm = RxHttp.putForm("/device/group/updateGroup")
    checkAddParameter("id", id, putForm)
    checkAddParameter("name", name, putForm)
    checkAddParameter("orgId", orgId, putForm)
    checkAddParameter("description", description, putForm)
    checkAddParameter("deviceIds", deviceIds, putForm)
    checkAddParameter("sysFrom", sysFrom, putForm)
    return putForm
      .toParser(TypeTokenUnitFour())
      .let { await -> flow { emit(await.await()) } }
  }

  /**
   * 设备分组
   */
  override fun getGroupDetail(id: String): Flow<CmsDeviceGroupDetailResponse> {
    // The group id is sent as a query field, not a path placeholder, unlike deleteGroup.
    return RxHttp.get("/device/group/groupDetail")
      .add("id", id)
      .toParser(GetGroupDetailParser())
      .let { await -> flow { emit(await.await()) } }
  }

  class GetGroupDetailParser: ResponseParser<CmsDeviceGroupDetailResponse>()

  /**
   * Parser used by updateGroup; its place after getGroupDetail has no effect, since nested classes
   * can be referenced from anywhere in the object.
   */
  class TypeTokenUnitFour: ResponseParser<Unit>()

}
