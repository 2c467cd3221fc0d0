/*
 * Checks for a newer build of the app and offers it to the user. A fresh view model's data is
 * observed. On success, a server version above the installed version code opens an update popup,
 * and confirming it opens a progress popup. When there is no update or the request fails, a toast
 * is shown only if isNeedToast is set.
 */
package com.galmelix.cmsmobile.utils

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.baselibrary.utils.DataUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.CmsUpdateApkInfo
import com.galmelix.cmsmobile.viewmodel.http.HttpAppUpdateViewModel
import unnamed.CmsPopupHelper
import unnamed.getString

object AppUpdateManager {

    fun checkUpdate(context: Context, isNeedToast: Boolean = false) {
        val updateViewModel = HttpAppUpdateViewModel()
        // observeForever has no lifecycle owner, so this observer stays registered after the
        // check, and each call adds another view model and observer.
        updateViewModel.data.observeForever { info: HttpUiChangeState<CmsUpdateApkInfo> ->
            if (info.isSuccess) {
                val upgradeApkInfo = info.data
                if (upgradeApkInfo == null) {
                    if (isNeedToast)
                        ToastUtils.showShort(getString(R.string.latest_version_no_update))
                    return@observeForever
                }
                // versionNo arrives as a string and is parsed by str2Int before the comparison, so
                // "105" against an installed 104 shows the popup, while "105" against 105 does
                // not.
                if (DataUtils.str2Int(upgradeApkInfo.versionNo) > AppUtils.getAppVersionCode()) {
                    CmsPopupHelper.showUpdatePop(context, upgradeApkInfo, {
                        CmsPopupHelper.showUpdateProgressPop(context, upgradeApkInfo, { })
                    })
                } else {
                    if (isNeedToast) {
                        ToastUtils.showShort(getString(R.string.latest_version_no_update))
                        return@observeForever
                    }
                }
            } else {
                if (isNeedToast)
                    ToastUtils.showShort(info.errorMsg)
            }
        }
    }

}
