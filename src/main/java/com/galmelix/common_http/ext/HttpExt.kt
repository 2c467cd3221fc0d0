/*
 * Extension helpers that turn request failures into a numeric code or a user-facing message, and
 * show messages as short toasts. getErrorCode and getErrorMsg branch on the throwable's type. For
 * an unknown host, the message also depends on isNetworkConnected. launchWithProgress runs a
 * coroutine block between optional show and dismiss events on a loading holder.
 */
package com.galmelix.common_http.ext

import android.content.Context
import android.net.ConnectivityManager

import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.bean.UiLoadingChange
import com.galmelix.school_bu.common_http.ext.CmsCodeException
import com.galmelix.school_bu.common_http.ext.NotLoginException
import com.google.gson.JsonSyntaxException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/*扩展错误信息*/
fun Throwable.getErrorCode(): Int {

    // -1 is returned for unmatched types, and also when a ParseException code is not numeric.
    var errorCode = -1
    when (this) {
        is HttpStatusCodeException -> {
            errorCode = statusCode
        }
        is ParseException -> {
            // For example, "500" gives 500, while "abc" leaves -1.
            errorCode = this.errorCode.toIntOrNull() ?: errorCode
        }
        is CmsCodeException -> {
            errorCode = code
        }
    }
    return errorCode
}

fun Throwable.getErrorMsg() : String {

    return when (this) {
        is UnknownHostException -> {
            // Separates having no active network from a host that cannot be resolved while a
            // network is up.
            if (!isNetworkConnected(IBaseApp.instance))
                "当前无网络，请检查你的网络设置"
            else
                "网络连接不可用，请稍后重试！"
        }

        is SocketTimeoutException, is TimeoutException , is TimeoutCancellationException -> "连接超时,请稍后再试"

        is ConnectException -> "网络不给力，请稍候重试！"

        is HttpStatusCodeException -> "Http状态码异常 $message"

        is JsonSyntaxException -> "数据解析失败,请检查数据是否正确"

        is NotLoginException -> {
            // This branch must stay above the CmsCodeException branch, because NotLoginException
            // is a subclass and would otherwise be matched there.
            detailMessage
        }
        is CmsCodeException -> {
            detailMessage ?: code.toString()
        }

        // msg 为空时显示 code
        is ParseException -> message ?: errorCode

        else -> message ?: toString()
    }

}

private fun isNetworkConnected(context: Context): Boolean {
    val mConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val mNetworkInfo = mConnectivityManager.activeNetworkInfo
    // A null activeNetworkInfo counts as not connected.
    return mNetworkInfo?.isAvailable ?: false
}

/**
 * 带 loading 框的协程启动
 * @param block 协程代码块
 * @param dialogEvent Loading    默认为null   不显示
 */
fun CoroutineScope.launchWithProgress(
    block: suspend CoroutineScope.() -> Unit,
    dialogEvent: UiLoadingChange? = null,
    showDialog: Boolean = false, dialogHint: String = "加载中"
) {
    launch {
        try {
            // Nothing is posted unless showDialog is true, even when dialogEvent is given.
            if (showDialog) dialogEvent?.showDialog?.postValue(dialogHint)
            block()
        } finally {
            // Running in finally means the dismiss event is posted even when block throws or is
            // cancelled.
            if (showDialog) dialogEvent?.dismissDialog?.postValue(false)
        }
    }
}

fun Throwable.show(){
    getErrorMsg().show()
}

fun String.show(){
    ToastUtils.showShort(this)
}
