/*
 * Base view model that runs a Flow on the IO dispatcher and routes its values and failures to
 * callbacks. launchData wraps the flow with loading-dialog signals at start and completion, and
 * collects values through ValueCollector. On an exception it calls tryCatch, which may show a
 * toast and then hands the error to errorHandler. For NotLoginException the handler clears the
 * login flag in memory and in MMKV. It then opens LoginFragment at most once per two seconds,
 * unless that fragment is already on top.
 */
package com.galmelix.cmsmobile.base

import com.blankj.utilcode.util.ActivityUtils
import com.galmelix.baselibrary.base.activity.ContainerActivity
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.data.R
import com.galmelix.cmsmobile.ui.fragment.LoginFragment
import com.galmelix.cmsmobile.viewmodel.app.AppViewModel
import com.galmelix.common_http.ext.getErrorCode
import com.galmelix.common_http.ext.getErrorMsg
import com.galmelix.school_bu.common_http.ext.CmsCodeException
import com.galmelix.school_bu.common_http.ext.NotLoginException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import unnamed.getString

open class BaseCmsViewModel : BaseViewModel() {
    /**
     * Time in ms of the last login redirect; starting at 0 makes the first NotLoginException
     * always redirect.
     */
    private var lastLoginPromptTime = 0L
    /**
     * The receiver is the collector of the failing flow; exceptions other than the two listed are
     * only logged.
     */
    private var errorHandler: (suspend FlowCollector<*>.(Throwable) -> Unit)? =
        { throwable ->
            logger.error("net error: ${throwable.message}")
            when (throwable) {
                is NotLoginException -> {
                    handleNotLoginException(this)
                }

                is CmsCodeException -> {
                    handleCmsCodeException()
                }
            }

        }

    private suspend fun handleNotLoginException(collector: FlowCollector<*>) {
        AppViewModel.isLogin = false
        MMKVUtils.getInstance().put("LOGIN_FLAG", false)
        val now = System.currentTimeMillis()
        // Only redirects update the timestamp: after a redirect at 10000, a failure at 11500 (gap
        // 1500) is skipped, one at 12100 (gap 2100) redirects.
        if (now - lastLoginPromptTime > 2000) {
            lastLoginPromptTime = now
            ActivityUtils.getTopActivity().let {
                // The empty branch avoids stacking a second login screen when LoginFragment
                // already tops a ContainerActivity.
                if (it is ContainerActivity && it.getTopFragment() is LoginFragment) {
                } else {
                    this@BaseCmsViewModel.startContainerActivity(LoginFragment::class.java.canonicalName)
                }
            }
        }
    }


    private fun handleCmsCodeException() {

    }

    //扩展函数省略前面的flow

    suspend fun <T> Flow<T>.launchData(
        onSuccess: (T) -> Unit,
        error: ((Pair<Int, String?>) -> Unit) = { pair ->
        //这里可以显示错误信息一些操作
        },
        showDialog: Boolean = false,
        showToast: Boolean = true,
        dialogHint: String = getString(R.string.str_loading),
    ) {
        // flowOn moves only upstream emissions to IO; catch, onStart, onCompletion and onSuccess
        // run in the caller's context, and catch does not see exceptions thrown by onSuccess.
        this.flowOn(Dispatchers.IO)
            .catch { e ->
                tryCatch(showToast, e)
                // The Pair is code and message from the throwable, passed after the toast and
                // errorHandler have run.
                error(Pair(e.getErrorCode(), e.getErrorMsg()))
            }
            .onStart {
                if (showDialog) {
                    loadingChange.showDialog.postValue(dialogHint)
                }
            }
            .onCompletion {
                // onCompletion runs after success, a caught error or cancellation, so a dialog
                // shown in onStart is dismissed in each case.
                if (showDialog) {
                    loadingChange.dismissDialog.postValue(true)
                }
            }.collect(ValueCollector(onSuccess))
    }

    /**
     * Declared on FlowCollector so the collector can be passed to errorHandler as its receiver;
     * with a null errorHandler only the toast step runs.
     */
    suspend fun FlowCollector<*>.tryCatch(showErrorToast: Boolean, e: Throwable) {
        if (showErrorToast) {
            showToast(e.getErrorMsg())
        }
        errorHandler?.invoke(this, e)
    }
}
