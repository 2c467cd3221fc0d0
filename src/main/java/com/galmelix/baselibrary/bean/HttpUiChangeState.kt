/*
 * Holds one request's result: success flag, returned data, error message and code.
 */
package com.galmelix.baselibrary.bean

data class HttpUiChangeState<T>(
    //是否成功
    var isSuccess: Boolean = true,
    //数据返回
    var data: T? = null,
    //错误信息
    var errorMsg: String = "",
    //错误码
    var errorCode: Int = -1
)
