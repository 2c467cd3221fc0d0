/*
 * Wraps the user-related HTTP endpoints as a singleton implementing UserRemoteSource, with no
 * fields of its own. Each method builds one request, attaching form fields, query parameters, path
 * placeholders or a serialized body, and converts it to a Flow or Await whose type argument is the
 * decoded payload. A Flow only describes the call: the request is sent when the caller collects
 * it.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.request.CmsSendSmsSimpleRequest
import com.galmelix.cmsmobile.data.request.CmsUpdateUserSimpleRequest
import com.galmelix.cmsmobile.data.request.CreateUserRequest
import com.galmelix.cmsmobile.data.request.UserLoginRequest
import com.galmelix.cmsmobile.data.response.AliyunGenerateTokenResponse
import com.galmelix.cmsmobile.data.response.ArticleResponse
import com.galmelix.cmsmobile.data.response.CmsLoginResponse
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import com.galmelix.cmsmobile.data.response.CmsUserInfo
import com.galmelix.cmsmobile.data.response.CmsUserInformation
import com.galmelix.cmsmobile.data.response.PageList
import com.galmelix.cmsmobile.db.bean.User

import kotlinx.coroutines.flow.Flow

import rxhttp.toAwaitResponse
import rxhttp.toFlow
import rxhttp.toFlowResponse

import rxhttp.wrapper.coroutines.Await
import unnamed.RequestFactory
import unnamed.RxHttp
import unnamed.UserRemoteSource

/**
 * 用户相关网络接口调用
 */
object UserRemoteSourceImpl : UserRemoteSource{

    /**
     * The payload type is given explicitly because this expression-bodied override has no declared
     * return type to infer it from.
     */
    override fun aliyunUploadGenerateToken() =
        RxHttp.get("/web-uploader/generateToken").toFlowResponse<AliyunGenerateTokenResponse>()

    override fun loginByAgree(nickname: String, password: String, isAgree: Int): Flow<CmsLoginResponse> {
        val loginRequest = RxHttp.putForm("/user/loginByAgree")
            .add("nickname",nickname)
            .add("password",password)
            .add("isAgree",isAgree)
        // Here the payload type is inferred from the declared return type Flow<CmsLoginResponse>.
        return loginRequest.toFlowResponse()
    }
    /**
     * Uses the same /user/login path as login below but sends only nickname and password, without
     * isAgree or aesPassword.
     */
    override fun loginByAes(nickname: String, password: String): Flow<CmsLoginResponse> {
        val loginRequest = RxHttp.putForm("/user/login")
            .add("nickname",nickname)
            .add("password",password)
        return loginRequest.toFlowResponse()
    }

    override fun login(loginRequest: UserLoginRequest): Flow<CmsLoginResponse> {
        // The local val shadows the parameter, but its initializer runs before the local is in
        // scope, so loginRequest.isAgree and the other reads refer to the UserLoginRequest
        // argument.
        val loginRequest=RxHttp.putForm("/user/login")
            .add("isAgree",loginRequest.isAgree)
            .add("nickname",loginRequest.nickname)
            .add("password",loginRequest.password)
            .add("aesPassword",loginRequest.aesPassword)
        return loginRequest.toFlowResponse()
    }

    override fun loginForScan(loginRequest: HashMap<String, String>): Flow<String>{
        // The map becomes the POST body, and the reply is decoded as a plain String.
        val loginRequest = RxHttp.postBody("/open/synLoginByApp").setBody(loginRequest)
        return loginRequest.toFlowResponse()
    }

    /**
     * Returns an Await instead of a Flow, so the caller awaits a single result inside a coroutine.
     */
    override fun getArticle(): Await<PageList<ArticleResponse>> {
        val loginRequest = RxHttp.get("/article/list/0/json")
        return loginRequest.toAwaitResponse()
    }

    override fun updateUserPassword(oldPassword: String, newPassword: String) =
        RxHttp.putForm("/user/password")
            .add("oldPassword", oldPassword)
            .add("newPassword", newPassword).toFlowResponse<Unit>()

    /**
     * addPath fills the {id} placeholder, so id 5 gives /user/delete/5.
     */
    override fun deleteUser(id: Int) =
        RxHttp.deleteForm("/user/delete/{id}")
            .addPath("id", id).toFlowResponse<Unit>()

    override fun updateUserPhoto(photo: String) =
        RxHttp.putForm("/user/updatephoto")
            .add("photo", photo).toFlowResponse<Unit>()

    /**
     * Each field goes out as a form field of a POST; the reply carries no payload, so it is
     * decoded as Unit.
     */
    override fun addUser(createUserRequest: CreateUserRequest) =
        RxHttp.postForm("/user/add")
            .add("orgId", createUserRequest.orgId)
            .add("nickname", createUserRequest.nickname)
            .add("username", createUserRequest.username)
            .add("password", createUserRequest.password)
            .add("email", createUserRequest.email)
            .add("roleId", createUserRequest.roleId)
            .add("userState", createUserRequest.userState)
            .add("systemDefaultFlag", createUserRequest.systemDefaultFlag)
            .toFlowResponse<Unit>()

    /**
     * Takes the same request type as addUser, but sends it as a PUT body and decodes the reply as
     * a String.
     */
    override fun updateUser(createUserRequest: CreateUserRequest) =
        RxHttp.putBody("/user/update")
            .setBody(createUserRequest)
            .toFlowResponse<String>()

    override fun disableUser(id: Int) =
        RxHttp.putForm("/user/disable/{id}")
            .addPath("id", id)
            .toFlowResponse<Unit>()

    override fun sendSmsSimple(createUserSimpleRequest: CmsSendSmsSimpleRequest) =
        RxHttp.postBody("/user/simpleSendSmsCode")
            .setBody(createUserSimpleRequest)
            .toFlowResponse<String>()

    override fun updateUserSimple(createUserSimpleRequest: CmsUpdateUserSimpleRequest) =
        RxHttp.putBody("/user/simpleUpdate")
            .setBody(createUserSimpleRequest)
            .toFlowResponse<String>()

    /**
     * Account removal is a DELETE carrying id, mobile and verifyCode as form fields, not as a path
     * placeholder.
     */
    override fun logOff(id: String, mobile: String, verifyCode: String) =
        RxHttp.deleteForm("/user/app/logout")
            .add("id", id)
            .add("mobile", mobile)
            .add("verifyCode", verifyCode)
            .toFlowResponse<Unit>()

    override fun getUserInfo() =
        RxHttp.get("/user/getUser").toFlowResponse<CmsUserInfo>()

    /**
     * pageNo and current are sent as separate query parameters with the caller's values; neither
     * is derived from the other.
     */
    override fun getUserList(pageNo: Int, current: Int, pageSize: Int) =
        RxHttp.get("/user/list")
            .addQuery("pageNo", pageNo).addQuery("current", current).addQuery("pageSize", pageSize)
            .toFlowResponse<CmsPageResponse<CmsUserInformation>>()

    /**
     * Uses RequestFactory and toFlow rather than toFlowResponse, so the body is decoded directly
     * as User.
     */
    override suspend fun queryUserByUsername(username: String?): Flow<User> =
        RequestFactory.get("/users/{username}")
            .addPath("username", username).toFlow<User>()
}
