/*
 * Collects initializers in two lists and runs them against the Application. Entries in the sync
 * list run on the caller's thread inside init. Entries in the async list run inside a task handed
 * to RxJavaUtils.doInIOThread. add and addAsync return the singleton so registrations can be
 * chained. unInit calls unInit on every entry, empties both lists and removes the task's pool
 * entry.
 */
package com.galmelix.baselibrary.app_init

import android.app.Application
import unnamed.AppInitializer2
import com.kyle.rxutil2.subscription.DisposablePool
import unnamed.InDataIoTask
import com.kyle.rxutil2.rxjava.RxJavaUtils

/**
 * 初始化所有的sdk
 *
 */
class AllSdkManager private constructor() {

    /**
     * Runs in insertion order before init returns, and a duplicate entry is initialized twice.
     */
    var mSdkMap: ArrayList<AppInitializer2> = ArrayList()
    /**
     * Iterated inside the background task, not at the moment init is called.
     */
    var mAsyncSdkMap: ArrayList<AppInitializer2> = ArrayList()
    //实现对象伴生
    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {//LazyThreadSafetyMode.SYNCHRONIZED 线程安全的创建对象
            AllSdkManager()
        }
    }
    //先初始化自己的入口函数
    fun add(sdkInit: AppInitializer2): AllSdkManager {
        mSdkMap.add(sdkInit)
        return this
    }
    //异步的通过线程池
    fun addAsync(sdkInit: AppInitializer2): AllSdkManager {
        mAsyncSdkMap.add(sdkInit)
        return this
    }

    fun init(baseApp: Application) {

        mSdkMap.forEach {
            it.init(baseApp)
        }

        //异步放进线程池的方式

        val sdkInitTask = RxJavaUtils.doInIOThread(object : InDataIoTask<Any>("") {
            override fun doInIOThread(t: Any?): Void? {
                mAsyncSdkMap.forEach {
                    it.init(baseApp)
                }
                return null
            }
        })
        // Keyed by the class's simple name, which is the same key that unInit removes.
        DisposablePool.get().add(javaClass.simpleName, sdkInitTask)
    }

    /**
     * Does not wait for the background task, so async entries can get unInit before or while their
     * init runs.
     */
    fun unInit() {
        mSdkMap.forEach {
            it.unInit()
        }
        mAsyncSdkMap.forEach {
            it.unInit()
        }
        mSdkMap.clear()
        mAsyncSdkMap.clear()
        DisposablePool.get().remove(javaClass.simpleName)
    }


}
