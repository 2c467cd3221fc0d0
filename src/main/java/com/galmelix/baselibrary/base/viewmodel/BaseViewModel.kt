/*
 * Serves as a shared ViewModel base that also observes a lifecycle and shows toasts. Navigation is
 * not done here: each start or add method packs its arguments and posts them on an event of
 * controlChange, for a UI-side observer to act on. Every lifecycle callback stores the owner it
 * receives, so lifecycleOwner stays uninitialized until one of them has run. loadingChange and
 * controlChange are created lazily on first access.
 */
package com.galmelix.baselibrary.base.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.bean.UiLoadingChange
import com.galmelix.baselibrary.operate.UIControlChange
import com.galmelix.baselibrary.utils.LocaleHelper
import org.apache.log4j.Logger
import unnamed.ToastHandler

open class BaseViewModel : ViewModel(), DefaultLifecycleObserver, ToastHandler {

    val logger: Logger by lazy {
        org.apache.log4j.Logger.getLogger(
            javaClass.name
        )
    }

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    val controlChange: UIControlChange by lazy { UIControlChange() }

    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Uses the owner from the latest lifecycle callback, so calling this before any callback
     * throws UninitializedPropertyAccessException.
     */
    fun addObserver(observer: LifecycleObserver) {
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleOwner = owner
        logger.debug("onCreate")
    }

    override fun onPause(owner: LifecycleOwner) {
        lifecycleOwner = owner
        logger.debug("onPause")
    }

    override fun onResume(owner: LifecycleOwner) {
        lifecycleOwner = owner
        logger.debug("onResume")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner = owner
        logger.debug("onDestroy")
    }

    override fun onStart(owner: LifecycleOwner) {
        lifecycleOwner = owner
        logger.debug("onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        lifecycleOwner = owner
        logger.debug("onStop")
    }

    /**
     * 跳转activity
     */
    open fun startActivity(intent: Intent?) {
        controlChange.startIntentActivityEvent.postValue(intent)
    }

    open fun startContainerActivity(canonicalName: String?) {
        startContainerActivity(canonicalName, null)
    }

    /**
     * 跳转fragment 容器页面
     */
    open fun startContainerActivity(canonicalName: String?, bundle: Bundle?) {
        // The BUNDLE key is added only when a bundle is given, so a null bundle leaves just the
        // canonical name. Values are nullable because canonicalName may itself be null.
        val params = HashMap<String, Any?>()
        params[UIControlChange.ParameterField.CANONICAL_NAME] = canonicalName
        bundle?.let { params[UIControlChange.ParameterField.BUNDLE] = it }
        controlChange.startContainerActivityEvent.postValue(params)
    }

    open fun addFragment(canonicalName: String, bundle: Bundle?) {
        val params = HashMap<String, Any>()
        params[UIControlChange.ParameterField.CANONICAL_NAME] = canonicalName
        bundle?.let { params[UIControlChange.ParameterField.BUNDLE] = it }
        controlChange.startFragmentEvent.postValue(params)
    }

    open fun addFragmentForResult(canonicalName: String, bundle: Bundle?, requestCode:Int) {
        val params = HashMap<String, Any>()
        params[UIControlChange.ParameterField.CANONICAL_NAME] = canonicalName
        // Unlike addFragment, a null bundle becomes an empty Bundle, so BUNDLE is always present
        // beside the request code.
        params[UIControlChange.ParameterField.BUNDLE] = bundle ?: Bundle()
        params[UIControlChange.ParameterField.REQUESTCODE] = requestCode
        controlChange.startFragmentForResultEvent.postValue(params)
    }

    override fun showToast(text: String) {
        ToastUtils.showShort(text)
    }

    override fun showToast(resId: Int) {
        // The resource id is resolved through LocaleHelper and not passed straight to ToastUtils.
        ToastUtils.showShort(LocaleHelper.getString(resId))
    }
}
