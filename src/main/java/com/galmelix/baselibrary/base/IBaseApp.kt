/*
 * Base Application whose onCreate publishes itself as the static instance and creates the app-wide
 * ViewModelStore. It then configures logging from the default log path and initializes MMKV.
 * Because it is a ViewModelStoreOwner, appViewModelProvider scopes ViewModels to the whole process
 * rather than to one Activity. The companion fields hold process-wide values.
 */
package com.galmelix.baselibrary.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.galmelix.baselibrary.utils.LogConfiguration
import com.tencent.mmkv.MMKV
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * @describe：基类Application
 */
abstract class IBaseApp : Application(), ViewModelStoreOwner {

    /**
     * Lateinit, so getViewModelStore throws if it is called before onCreate has run.
     */
    private lateinit var mAppViewModelStore: ViewModelStore

    companion object {
        /**
         * Set in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: IBaseApp
            
        var viewModelId: Int = 0
        
        var token: String = ""
        
        var loginUserId: String = ""
        
        var language:String = "zh"
    }

    private var appFactory: ViewModelProvider.Factory? = null

    val mLogger by lazy { org.apache.log4j.Logger.getLogger(javaClass.name) }

    /**
     * Builds the AndroidViewModelFactory on the first call and reuses the cached one afterwards.
     */
    private fun getAppFactory(): ViewModelProvider.Factory {
        if (appFactory == null) {
            appFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return appFactory as ViewModelProvider.Factory
    }

    // Each read builds a new provider, but all share the app-wide store, so one ViewModel class
    // yields one shared instance.
    val appViewModelProvider: ViewModelProvider get() = ViewModelProvider(this, getAppFactory())

    /**
     * 实现  [ViewModelStoreOwner] 接口来为 Activity 提供 ViewModels
     */
    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Must be assigned before anything reads appViewModelProvider, because the provider reads
        // this store.
        mAppViewModelStore = ViewModelStore()
        //初始化日志输出
        val logConfiguration = LogConfiguration.obtainDefault(LogConfiguration.DEFAULT_LOG_PATH)
        logConfiguration.configure()
        //初始化mmkv配置
        val root = MMKV.initialize(this)
        mLogger.debug("mmkv = $root")
    }
}
