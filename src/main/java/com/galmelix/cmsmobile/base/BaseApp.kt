/*
 * Application subclass that stores itself in a static instance on creation and sets model and
 * view-model ids. It then runs a chain of SDK initializers through AllSdkManager and registers a
 * ServerManager. On termination it un-initializes the SDKs, stops the server and unregisters it.
 * Screens start the server, or clear its start callback, through startPosterServer and
 * removePosterServerCallback.
 */
package com.galmelix.cmsmobile.base

import android.content.res.Configuration
import com.alibaba.sdk.android.oss.common.OSSLog
import com.galmelix.baselibrary.app_init.AllSdkManager
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.base.andserver.ServerManager
import com.galmelix.cmsmobile.init_manager.RefreshAndEmptyLayoutInitManager
import com.galmelix.cmsmobile.viewmodel.app.AppViewModel
import unnamed.AppInitializer
import unnamed.CommonInitManager
import unnamed.ComponentInitManager
import unnamed.CoreInitManager
import unnamed.CrashReportInitializer
import unnamed.LibraryInitManager
import unnamed.Project

class BaseApp : IBaseApp()  {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, as
         * with any lateinit property.
         */
        lateinit var instance: BaseApp
    }

    val mServerManager by lazy { ServerManager(this) }

    /**
     * Looked up from appViewModelProvider on every read rather than cached in this class.
     */
    val appViewModel: AppViewModel
        get() = appViewModelProvider[AppViewModel::class.java]


    private fun printlnLocale() {
        val config = Configuration(resources.configuration)
        println("locale ${config.locale} , ${config.locale.language}")
        println("locales ${config.locales} , ${config.locales.toLanguageTags()}")
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Project.setModelId(4)
        viewModelId = 10
        OSSLog.enableLog()

        // CrashReportInitializer is the only entry added through addAsync; all others go through
        // add, and nothing starts until init(this) is called.
        AllSdkManager.instance
            .add(CoreInitManager())
            .add(CommonInitManager())
            .add(LibraryInitManager())
            .add(ComponentInitManager())
            .addAsync(CrashReportInitializer())
            .add(RefreshAndEmptyLayoutInitManager())
            .add(AppInitializer())
            .init(this)
        // This first access also builds the lazy ServerManager, after all initializers are in
        // place.
        mServerManager.register()

    }

    override fun onTerminate() {
        super.onTerminate()
        AllSdkManager.instance.unInit()
        // The server is stopped before its registration is removed.
        mServerManager.stopServer()
        mServerManager.unRegister()
    }

    /**
     * 去除启动成功回调
     */
    fun removePosterServerCallback() {
        mServerManager.setServerCallback(null)
    }

    /**
     *开启服务器
     */
    fun startPosterServer(callback: ServerManager.ResultCallback?) {
        mServerManager.startServerAndCallback(callback)
    }
}
