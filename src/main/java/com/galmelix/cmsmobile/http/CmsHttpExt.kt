/*
 * Runs a Flow request in the view model's scope, passing each emitted value to success and any
 * upstream failure to tryCatch and then error, with an optional loading dialog posted on start and
 * dismissed on completion.
 */
package com.galmelix.cmsmobile.http

import androidx.lifecycle.viewModelScope
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.common_http.ext.getErrorCode
import com.galmelix.common_http.ext.getErrorMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.CommonErrorBean
import unnamed.getString

fun <T> BaseCmsViewModel.net(
    request: Flow<T>,
    success: (T) -> Unit = {},
    error: (CommonErrorBean) -> Unit = { _ -> },
    showDialog: Boolean = false,
    showToast: Boolean = true,
    dialogHint: String = getString(R.string.loading_dialog_message)
) {
    // The launch is tied to viewModelScope, so clearing the view model cancels collection.
    viewModelScope.launch {
        // Only the request runs on IO; catch sees only upstream failures, so exceptions thrown
        // inside success skip error.
        request.flowOn(Dispatchers.IO).catch {
            tryCatch(showToast, it)
            error(CommonErrorBean(it.getErrorCode(), it.getErrorMsg()))
        }.onStart {
            if (showDialog)
                loadingChange?.showDialog?.postValue(dialogHint)
        }.onCompletion {
            // onCompletion also runs after a caught failure or cancellation, so a shown dialog is
            // still dismissed.
            if (showDialog)
                loadingChange?.dismissDialog?.postValue(true)
        }.collect {
            success(it)
        }
    }
}
