/*
 * After a 300 ms pause, requests group creation with this name and the user's org id, or "0" when
 * no user info exists.
 */
package com.galmelix.cmsmobile.ui.fragment

import kotlinx.coroutines.delay
import unnamed.ServerConfig

internal suspend fun DeviceListFragment.showCreateFolderPopupDelayed(name: String) {
    delay(300)
    httpGroupCreateViewModel.getData(ServerConfig.userInfo?.orgId ?: "0", name)
}
